package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.BookListView;

import s.a_2;

/**
 * Binding for item_booklist_layout. Both children are required, so neither field is null once
 * built.
 */
public final class ItemBooklistLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout booklistRoot;

  @f0_2
  public final BookListView bookListView;

  @f0_2
  public final View dividerView;

  private ItemBooklistLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 BookListView bookListView, @f0_2 View dividerView) {
    this.booklistRoot = rootView;
    this.bookListView = bookListView;
    this.dividerView = dividerView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return booklistRoot;
  }

  @f0_2
  public static ItemBooklistLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBooklistLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. addView runs only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBooklistLayoutBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_list_rblv;
      BookListView bookListView = ViewBindings.findChildViewById(rootView, id);
      if (bookListView == null) {
        break missingId;
      }

      // divider_view also appears in other item layouts. The lookup is scoped to this rootView, so
      // those do not clash.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBooklistLayoutBinding((ConstraintLayout) rootView, bookListView, dividerView);
    }
    // Reports only the first missing id, book_list_rblv before divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
