package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Layout whose root is itself the RecyclerView; both fields reference one instance.
 */
public final class ItemMainHomeBookZoneViewPagerBinding implements a_2 {
  @f0_2
  private final RecyclerView rootView;

  @f0_2
  public final RecyclerView recyclerView;

  private ItemMainHomeBookZoneViewPagerBinding(@f0_2 RecyclerView rootView,
      @f0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @f0_2
  public RecyclerView h() {
    return rootView;
  }

  @f0_2
  public static ItemMainHomeBookZoneViewPagerBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemMainHomeBookZoneViewPagerBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_book_zone_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemMainHomeBookZoneViewPagerBinding bind(@f0_2 View rootView) {
    // The root view is itself the only bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would not throw, hence the explicit check above; a non-RecyclerView root throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemMainHomeBookZoneViewPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
