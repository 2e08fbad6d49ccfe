package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.item_search_author_list. All three children are required, so a layout
 * missing any of them cannot be bound.
 */
public final class ItemSearchAuthorListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView authorNameTv;

  @f0_2
  public final LinearLayout bookListLl;

  @f0_2
  public final TextView countTv;

  private ItemSearchAuthorListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView authorNameTv, @f0_2 LinearLayout bookListLl, @f0_2 TextView countTv) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.bookListLl = bookListLl;
    this.countTv = countTv;
  }

  @f0_2
  @Override
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemSearchAuthorListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemSearchAuthorListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order. If both author_name_tv and count_tv are missing, the
   * exception names author_name_tv.
   */
  @f0_2
  public static ItemSearchAuthorListBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.author_name_tv;
      // The lookup searches only below rootView, so the root's own id never matches here.
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.book_list_ll;
      LinearLayout bookListLl = ViewBindings.findChildViewById(rootView, id);
      if (bookListLl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchAuthorListBinding((ConstraintLayout) rootView, authorNameTv, bookListLl,
          countTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
