/*
 * Binds the activity_hot_book layout, rooted at a CoordinatorLayout. It holds an AppBarLayout, a
 * FrameLayout, an ImageView, a MagicIndicator, an androidx Toolbar, two TextViews and a
 * ViewPager2. Instances come only from bind, reached directly or through inflate. bind looks up
 * the eight views in a fixed order and returns an object holding all of them, or it throws on the
 * first id it cannot find, so no object with a missing field is ever built.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityHotBookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bgTopView;

  /**
   * Typed as a TextView, bound from R.id.btn_hot_book_frequency.
   */
  @NonNull
  public final TextView btnHotBookFrequency;

  @NonNull
  public final ImageView mainBackdrop;

  @NonNull
  public final MagicIndicator tab;

  /**
   * An androidx.appcompat Toolbar; tvToolbarTitle is a separate TextView that is looked up on its
   * own.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHotBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bgTopView,
      @NonNull TextView btnHotBookFrequency, @NonNull ImageView mainBackdrop,
      @NonNull MagicIndicator tab, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgTopView = bgTopView;
    this.btnHotBookFrequency = btnHotBookFrequency;
    this.mainBackdrop = mainBackdrop;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, not the AppBarLayout or the Toolbar.
    return rootView;
  }

  @NonNull
  public static ActivityHotBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CoordinatorLayout itself, and parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.activity_hot_book, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotBookBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Checked in the order app_bar_layout, bg_top_view, btn_hot_book_frequency, main_backdrop,
    // tab, toolbar, tv_toolbar_title, viewpager2. ViewBindings.findChildViewById searches below
    // each child of rootView, so views nested inside the AppBarLayout are still found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_top_view;
      FrameLayout bgTopView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.btn_hot_book_frequency;
      TextView btnHotBookFrequency = ViewBindings.findChildViewById(rootView, id);
      if (btnHotBookFrequency == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView mainBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (mainBackdrop == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root type other than CoordinatorLayout.
      return new ActivityHotBookBinding((CoordinatorLayout) rootView, appBarLayout, bgTopView,
          btnHotBookFrequency, mainBackdrop, tab, toolbar, tvToolbarTitle, viewPager2);
    }
    // Example: if only toolbar is missing, the first five lookups succeed, id holds R.id.toolbar,
    // and the message names that resource; the last two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
