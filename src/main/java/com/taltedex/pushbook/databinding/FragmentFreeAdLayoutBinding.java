/*
 * Binds the fragment_free_ad_layout layout, which holds four image views, a plain background View,
 * a count text and five item texts under a ConstraintLayout root. inflate builds the tree and
 * passes the root to bind. bind looks up all eleven ids in a fixed order and throws at the first
 * one missing, so a binding exists only when every view is present. Fields are final and set once
 * from bind's results, so callers can use them without null checks.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFreeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arrow fields map one to one to the ids arrow_1 to arrow_4, and the item fields to
   * free_item_1 to free_item_5.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  /**
   * Typed as plain View, so bind accepts a view of any class under bg_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView freeCountTv;

  @NonNull
  public final TextView freeItem1;

  @NonNull
  public final TextView freeItem2;

  @NonNull
  public final TextView freeItem3;

  @NonNull
  public final TextView freeItem4;

  @NonNull
  public final TextView freeItem5;

  /**
   * The parameter order matches the lookup order in bind and the order of the assignments below.
   */
  private FragmentFreeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull View bgView, @NonNull TextView freeCountTv,
      @NonNull TextView freeItem1, @NonNull TextView freeItem2, @NonNull TextView freeItem3,
      @NonNull TextView freeItem4, @NonNull TextView freeItem5) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.bgView = bgView;
    this.freeCountTv = freeCountTv;
    this.freeItem1 = freeItem1;
    this.freeItem2 = freeItem2;
    this.freeItem3 = freeItem3;
    this.freeItem4 = freeItem4;
    this.freeItem5 = freeItem5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the root gets layout parameters from parent but is attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAdLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // The eleven lookups run in order; e.g. if free_item_3 is absent, the first eight succeed, the
    // ninth breaks out, and free_item_4 and free_item_5 are never searched.
    missingId: {
      id = R.id.arrow_1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.free_count_tv;
      TextView freeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (freeCountTv == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, so free_item_1 becomes freeItem1.
      id = R.id.free_item_1;
      TextView freeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (freeItem1 == null) {
        break missingId;
      }

      id = R.id.free_item_2;
      TextView freeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (freeItem2 == null) {
        break missingId;
      }

      id = R.id.free_item_3;
      TextView freeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (freeItem3 == null) {
        break missingId;
      }

      id = R.id.free_item_4;
      TextView freeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (freeItem4 == null) {
        break missingId;
      }

      id = R.id.free_item_5;
      TextView freeItem5 = ViewBindings.findChildViewById(rootView, id);
      if (freeItem5 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentFreeAdLayoutBinding((ConstraintLayout) rootView, arrow1, arrow2, arrow3,
          arrow4, bgView, freeCountTv, freeItem1, freeItem2, freeItem3, freeItem4, freeItem5);
    }
    // The message holds the resource name of the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
