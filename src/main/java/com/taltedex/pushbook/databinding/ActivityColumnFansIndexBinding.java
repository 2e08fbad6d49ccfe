package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.f0_2;
import b.h0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import s.a_2;

/**
 * Binding for the column fans index layout, rooted at a CoordinatorLayout that holds an app bar, a
 * tab indicator and a pager.
 */
public final class ActivityColumnFansIndexBinding implements a_2 {
  @f0_2
  private final CoordinatorLayout rootView;

  @f0_2
  public final AppBarLayout appBarLayout;

  @f0_2
  public final ConstraintLayout appBarConstraintLayout;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final View bgView;

  /**
   * This is the same object as rootView and as the value h() returns, not a separate child.
   */
  @f0_2
  public final CoordinatorLayout coordinatorLayout;

  @f0_2
  public final TextView fontNumberTv;

  @f0_2
  public final MagicIndicator tabIndicator;

  @f0_2
  public final TextView typeTv;

  @f0_2
  public final LinearLayoutCompat urgeLlc;

  @f0_2
  public final TextView urgeNumberTv;

  @f0_2
  public final ViewPager2 viewPager2;

  private ActivityColumnFansIndexBinding(@f0_2 CoordinatorLayout rootView,
      @f0_2 AppBarLayout appBarLayout, @f0_2 ConstraintLayout appBarConstraintLayout,
      @f0_2 BaseToolBar baseToolBar, @f0_2 View bgView,
      @f0_2 CoordinatorLayout coordinatorLayout, @f0_2 TextView fontNumberTv,
      @f0_2 MagicIndicator tabIndicator, @f0_2 TextView typeTv,
      @f0_2 LinearLayoutCompat urgeLlc, @f0_2 TextView urgeNumberTv,
      @f0_2 ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarConstraintLayout = appBarConstraintLayout;
    this.baseToolBar = baseToolBar;
    this.bgView = bgView;
    this.coordinatorLayout = coordinatorLayout;
    this.fontNumberTv = fontNumberTv;
    this.tabIndicator = tabIndicator;
    this.typeTv = typeTv;
    this.urgeLlc = urgeLlc;
    this.urgeNumberTv = urgeNumberTv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @f0_2
  public CoordinatorLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityColumnFansIndexBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityColumnFansIndexBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so bind gets the layout
    // root. attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_column_fans_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityColumnFansIndexBinding bind(@f0_2 View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      // The ids are short and differ from the fields: abl is appBarLayout, abl_cl is
      // appBarConstraintLayout, and tab is tabIndicator.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.abl_cl;
      ConstraintLayout appBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById skips the view
      // it is called on. This cast runs before the remaining lookups, so a root of another type
      // throws ClassCastException even when later views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.font_number_tv;
      TextView fontNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fontNumberTv == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.urge_llc;
      LinearLayoutCompat urgeLlc = ViewBindings.findChildViewById(rootView, id);
      if (urgeLlc == null) {
        break missingId;
      }

      id = R.id.urge_number_tv;
      TextView urgeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeNumberTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast a second time here, which cannot fail because the cast above already
      // succeeded.
      return new ActivityColumnFansIndexBinding((CoordinatorLayout) rootView, appBarLayout,
          appBarConstraintLayout, baseToolBar, bgView, coordinatorLayout, fontNumberTv, tabIndicator,
          typeTv, urgeLlc, urgeNumberTv, viewPager2);
    }
    // id holds the last id tried; the cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
