/*
 * Builds a typed holder for the book-list detail layout, with a LinearLayout root holding a
 * book-info container, a tag list and a remark text. The inflate overloads pass the inflated root
 * to bind. bind resolves the three children in order and builds the holder once all are present. A
 * missing child ends the lookup at once, and its id name goes into a NullPointerException.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;

public final class ItemBookListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bookInfoLayout;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView remarkTextView;

  private ItemBookListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bookInfoLayout, @NonNull TagListView tagListView,
      @NonNull TextView remarkTextView) {
    this.rootView = rootView;
    this.bookInfoLayout = bookInfoLayout;
    this.tagListView = tagListView;
    this.remarkTextView = remarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere, so the root's layout params come only from
    // the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but false defers attaching. The following branch adds the
    // view manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is fixed as book info, tag list, remark. If both the tag list and the remark are
    // missing, only tag_list_view is reported, because the search stops at the first gap.
    missingId: {
      id = R.id.layout_book_info;
      ConstraintLayout bookInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoLayout == null) {
        break missingId;
      }

      id = R.id.tag_list_view;
      TagListView tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws ClassCastException here, not
      // the missing-view error.
      return new ItemBookListDetailBinding((LinearLayout) rootView, bookInfoLayout, tagListView,
          remarkTextView);
    }
    // Reached only through break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
