/*
 * Binds the four TextViews of R.layout.dialog_rank_select_bubble, for all, day, month and week,
 * under a LinearLayoutCompat root. inflate creates the layout and calls bind. bind looks the four
 * ids up in order and throws a NullPointerException naming the first missing one; otherwise it
 * returns a binding whose fields are never null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRankSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.all_tv.
   */
  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  /**
   * Bound to R.id.week_tv.
   */
  @NonNull
  public final TextView weekText;

  private DialogRankSelectBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView allText, @NonNull TextView dayText, @NonNull TextView monthText,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.allText = allText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached and has no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout's root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankSelectBubbleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here.
    int id;
    missingId: {
      // The order is all_tv, day_tv, month_tv, week_tv. If day_tv and week_tv are missing, the
      // error names day_tv.
      id = R.id.all_tv;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The cast follows all four lookups; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new DialogRankSelectBubbleBinding((LinearLayoutCompat) rootView, allText, dayText,
          monthText, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
