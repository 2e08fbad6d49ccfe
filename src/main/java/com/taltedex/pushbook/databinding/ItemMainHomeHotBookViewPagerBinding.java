/*
 * Binds item_main_home_hot_book_view_pager, a ConstraintLayout holding two TextViews, a plain View
 * and a RecyclerView. inflate creates the tree and hands it to bind, which looks up the four
 * children by id in a fixed order, casts the root and stores everything in final fields. If any
 * child is missing, bind stops with a NullPointerException that names that child's id, so every
 * field of a returned binding is set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMainHomeHotBookViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ItemMainHomeHotBookViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreButton, @NonNull View indicatorView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeHotBookViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeHotBookViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_main_home_hot_book_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeHotBookViewPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_more_1;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      // indicatorView is typed only as View, so a view of any class with this id passes the
      // lookup.
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The value is cast to the declared type on assignment. A child with this id that is not a
      // RecyclerView therefore fails with ClassCastException, not with the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemMainHomeHotBookViewPagerBinding((ConstraintLayout) rootView, moreButton,
          indicatorView, recyclerView, titleView);
    }
    // Only a break reaches this line, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
