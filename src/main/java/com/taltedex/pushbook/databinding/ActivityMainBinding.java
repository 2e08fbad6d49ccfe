/*
 * Follows the same inflate, bind, constructor path as the other bindings: bind looks up five views
 * in a fixed order and throws for the first one absent, and the root must be a ConstraintLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltedex.pushbook.R;

/**
 * Binds activity_main: the five tab pages, the bottom bar, and the floating ad with its close
 * button.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Handed out by getRoot; the five view fields below are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final LinearLayout adLl;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIv,
      @NonNull LinearLayout adLl, @NonNull BottomNavigationView bottomNav,
      @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.adLl = adLl;
    this.bottomNav = bottomNav;
    this.ivClose = ivClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the only attachment is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can name the view that was missing.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports when several views are missing; ad_iv is
      // checked first here.
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.ad_ll;
      LinearLayout adLl = ViewBindings.findChildViewById(rootView, id);
      if (adLl == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root element
      // changes type.
      return new ActivityMainBinding((ConstraintLayout) rootView, adIv, adLl, bottomNav, ivClose,
          viewPager2);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
