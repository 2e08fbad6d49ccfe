package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * All four children are required; indicatorView is typed as plain View, so any view class with
 * that id is accepted.
 */
public final class ItemMainHomeHotBookViewPagerBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView moreButton;

  @f0_2
  public final View indicatorView;

  @f0_2
  public final RecyclerView recyclerView;

  @f0_2
  public final TextView titleView;

  private ItemMainHomeHotBookViewPagerBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView moreButton, @f0_2 View indicatorView,
      @f0_2 RecyclerView recyclerView, @f0_2 TextView titleView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemMainHomeHotBookViewPagerBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemMainHomeHotBookViewPagerBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_main_home_hot_book_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemMainHomeHotBookViewPagerBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // If several ids are absent, only the first in order btn_more_1, indicator, recycler_view,
    // tv_title is named.
    missingId: {
      id = R.id.btn_more_1;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every field is non-null past this point; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemMainHomeHotBookViewPagerBinding((ConstraintLayout) rootView, moreButton,
          indicatorView, recyclerView, titleView);
    }
    // Resource name is looked up only on failure, producing the "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
