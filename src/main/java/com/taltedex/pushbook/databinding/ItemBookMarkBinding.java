/*
 * Builds a typed holder for the bookmark item layout, a LinearLayout holding a checkbox, a title
 * text and a time text. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up the three children in a set order, builds the holder when all are found, and otherwise
 * throws naming the first one that is missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class ItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView markTitleTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemBookMarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView markTitleTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.markTitleTextView = markTitleTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays unattached and uses only the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the branch below. That branch calls addView on parent, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run checkbox, title, time. For example, a tree lacking only time_tv passes two
    // checks and then reports time_tv.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mark_title_tv;
      TextView markTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (markTitleTextView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws here.
      return new ItemBookMarkBinding((LinearLayout) rootView, checkBox, markTitleTextView,
          timeTextView);
    }
    // Only reachable through break. The resource name of the failed id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
