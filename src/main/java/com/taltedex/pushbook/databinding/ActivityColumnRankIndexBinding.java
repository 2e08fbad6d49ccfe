/*
 * Binds the activity_column_rank_index layout, whose CoordinatorLayout root holds an AppBarLayout,
 * toolbar, MagicIndicator and ViewPager2. The inflate overloads lead to bind, which looks up four
 * ids and treats the root itself as coorParent. Only a full set of views reaches the private
 * constructor; otherwise bind throws, naming the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnRankIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * Not found by id: it is the root view, so it equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coorParent;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityColumnRankIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull BaseToolBar baseToolBar,
      @NonNull CoordinatorLayout coorParent, @NonNull MagicIndicator tab,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.baseToolBar = baseToolBar;
    this.coorParent = coorParent;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnRankIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnRankIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the layout root, which is why false is passed and addView attaches
    // separately.
    View root = inflater.inflate(R.layout.activity_column_rank_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnRankIndexBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root of the wrong type fails with
      // ClassCastException only after abl and baseToolBar are found.
      CoordinatorLayout coorParent = (CoordinatorLayout) rootView;

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Four lookups succeeded; the root is cast once more for the rootView parameter.
      return new ActivityColumnRankIndexBinding((CoordinatorLayout) rootView, abl, baseToolBar,
          coorParent, tab, viewpager2);
    }
    // Example: with abl present and baseToolBar missing, id holds R.id.baseToolBar, and tab and
    // viewpager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
