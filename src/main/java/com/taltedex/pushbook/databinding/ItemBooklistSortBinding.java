/*
 * Binds item_booklist_sort, a ConstraintLayout root with two ImageButtons found under sort_itbn
 * and top_itbn. inflate builds the tree and calls bind. bind looks up both buttons, then casts the
 * root and returns the binding. If a button is missing, bind instead throws an exception that
 * names that button's id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBooklistSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout sortRoot;

  @NonNull
  public final ImageButton sortButton;

  @NonNull
  public final ImageButton topButton;

  private ItemBooklistSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton sortButton, @NonNull ImageButton topButton) {
    this.sortRoot = rootView;
    this.sortButton = sortButton;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return sortRoot;
  }

  @NonNull
  public static ItemBooklistSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added below only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_booklist_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // sort_itbn is looked up before top_itbn, so if both are absent the message names sort_itbn.
      id = R.id.sort_itbn;
      ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.top_itbn;
      ImageButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout throws ClassCastException here, after both
      // buttons were found.
      return new ItemBooklistSortBinding((ConstraintLayout) rootView, sortButton, topButton);
    }
    // getResourceName gives the full name of the missing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
