/*
 * Binds the column fans index layout, whose root is a CoordinatorLayout: inflate builds the tree
 * from activity_column_fans_index, and bind resolves the app bar, its inner ConstraintLayout, the
 * toolbar, the tabs, the pager and the text views by id. The coordinatorLayout field takes the
 * root itself and needs no lookup. As in the other bindings, the first id that is absent ends bind
 * with a NullPointerException naming it.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnFansIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the id abl.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the id abl_cl, a view distinct from the AppBarLayout held in appBarLayout.
   */
  @NonNull
  public final ConstraintLayout appBarConstraintLayout;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final View bgView;

  /**
   * This is the same object as rootView and as the value getRoot() returns, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Filled from the id font_number_tv; the field name is used here as it stands.
   */
  @NonNull
  public final TextView fontNumberTv;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayoutCompat urgeLlc;

  @NonNull
  public final TextView urgeNumberTv;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityColumnFansIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout appBarConstraintLayout,
      @NonNull BaseToolBar baseToolBar, @NonNull View bgView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView fontNumberTv,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView typeTv,
      @NonNull LinearLayoutCompat urgeLlc, @NonNull TextView urgeNumberTv,
      @NonNull ViewPager2 viewPager2) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnFansIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnFansIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout root for bind; when
    // attachToParent is true, parent must then be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_column_fans_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnFansIndexBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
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

      // There is no lookup and no assignment to id here, so this step cannot end the block; if the
      // root is not a CoordinatorLayout, the cast throws ClassCastException at this point, before
      // the remaining children are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.font_number_tv;
      TextView fontNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fontNumberTv == null) {
        break missingId;
      }

      // The id tab is the same name the collection index layout uses; each binding searches only
      // its own tree, so the two do not clash.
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

      // rootView is passed twice, once as the root and once, through coordinatorLayout, as a
      // public field.
      return new ActivityColumnFansIndexBinding((CoordinatorLayout) rootView, appBarLayout,
          appBarConstraintLayout, baseToolBar, bgView, coordinatorLayout, fontNumberTv, tabIndicator,
          typeTv, urgeLlc, urgeNumberTv, viewPager2);
    }
    // If, for example, urge_llc is missing, id is still R.id.urge_llc here, because the
    // coordinatorLayout step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
