/*
 * Binds item_booklist_layout, a ConstraintLayout root holding a BookListView and a divider View.
 * Instances come from inflate, which creates the tree and calls bind, or from bind on an existing
 * root. bind fails on the first missing id before any instance exists, so a returned binding
 * always has both fields set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.BookListView;

import androidx.viewbinding.ViewBinding;

public final class ItemBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout booklistRoot;

  /**
   * Filled from book_list_rblv. A view there that is not a BookListView fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final BookListView bookListView;

  @NonNull
  public final View dividerView;

  private ItemBooklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookListView bookListView, @NonNull View dividerView) {
    this.booklistRoot = rootView;
    this.bookListView = bookListView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return booklistRoot;
  }

  @NonNull
  public static ItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params fit for that parent;
    // the manual addView below runs only on request.
    View root = inflater.inflate(R.layout.item_booklist_layout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // book_list_rblv is checked before divider_view, so a layout missing both reports
      // book_list_rblv.
      id = R.id.book_list_rblv;
      BookListView bookListView = ViewBindings.findChildViewById(rootView, id);
      if (bookListView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found; any other root
      // class throws ClassCastException here.
      return new ItemBooklistLayoutBinding((ConstraintLayout) rootView, bookListView, dividerView);
    }
    // The message carries the resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
