/*
 * Binds the mall_view_refund layout: a LinearLayout root with six plain View fields line0 to
 * line5, four ImageViews progress0 to progress3 and four TextViews progressText0 to progressText3.
 * inflate inflates the layout and passes the root to bind. bind resolves all fourteen children by
 * id in a fixed order and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Fields are set once in the private constructor
 * and are never null afterward.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallViewRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered views are separate fields, not arrays, so code working on index n must pick the
   * line, progress and progressText fields by name; there are six lines against four progress
   * images and four texts.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView progress0;

  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progress2;

  @NonNull
  public final ImageView progress3;

  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  /**
   * Fifteen parameters in three same-typed runs; the call in bind must keep this order, since
   * swapping two of the same type still compiles.
   */
  private MallViewRefundBinding(@NonNull LinearLayout rootView, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull ImageView progress0, @NonNull ImageView progress1,
      @NonNull ImageView progress2, @NonNull ImageView progress3, @NonNull TextView progressText0,
      @NonNull TextView progressText1, @NonNull TextView progressText2,
      @NonNull TextView progressText3) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressText0 = progressText0;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_view_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is lines, then progress images, then progress texts; the first null stops the
      // sequence, so later views are not checked.
      id = R.id.line_0;
      // Line views are bound as plain View, so any view type with this id is accepted.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.progress_0;
      // Progress views are typed ImageView; a view with this id that is not an ImageView fails
      // with ClassCastException at this assignment rather than a NullPointerException.
      ImageView progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_0;
      TextView progressText0 = ViewBindings.findChildViewById(rootView, id);
      if (progressText0 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups; the root must be a LinearLayout for the cast.
      return new MallViewRefundBinding((LinearLayout) rootView, line0, line1, line2, line3, line4,
          line5, progress0, progress1, progress2, progress3, progressText0, progressText1,
          progressText2, progressText3);
    }
    // Example: if every line and progress view exists but tv_progress_2 is missing, id is
    // R.id.tv_progress_2 and the message names it; tv_progress_3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
