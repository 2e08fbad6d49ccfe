/*
 * Binds the item_log_layout layout, a ConstraintLayout with three TextViews, into one holder with
 * typed public fields. Both inflate overloads end in bind, which looks up the children in a fixed
 * order and only then casts the root and builds the object. The constructor is reached only after
 * every lookup succeeds, so each field of a returned binding is set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prizeView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemLogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView prizeView,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.prizeView = prizeView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The lookup order is prize_tv, time_tv, title_tv, and only the first missing one is reported.
    // If both time_tv and title_tv are absent, the message names time_tv.
    missingId: {
      id = R.id.prize_tv;
      TextView prizeView = ViewBindings.findChildViewById(rootView, id);
      if (prizeView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemLogLayoutBinding((ConstraintLayout) rootView, prizeView, timeView, titleView);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
