/*
 * Binds item_message_gift_list_layout, a ConstraintLayout with four TextViews, into typed final
 * fields. inflate turns the layout into views and hands the root to bind. bind finds every child
 * by id, casts the root and builds the object, and getRoot returns that root. A failed lookup ends
 * bind with a NullPointerException that names the id, so no partly filled binding can exist.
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

public final class ItemMessageGiftListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemMessageGiftListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countView, @NonNull TextView infoView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.infoView = infoView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens through addView, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_message_gift_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The order is count_tv, info_tv, time_tv, title_tv. For example, if info_tv is missing,
    // count_tv succeeds, the break leaves id equal to R.id.info_tv, and time_tv and title_tv are
    // never looked up.
    missingId: {
      id = R.id.count_tv;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      return new ItemMessageGiftListLayoutBinding((ConstraintLayout) rootView, countView, infoView,
          timeView, titleView);
    }
    // getResourceName maps the id back to its resource name, which is added to the end of the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
