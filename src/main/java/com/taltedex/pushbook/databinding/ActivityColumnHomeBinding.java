/*
 * Holds typed references to the views of the activity_column_home layout so an activity can use
 * them without its own id lookups. The inflate overloads build the tree and pass its root to bind.
 * bind finds each required child, and only when all nine are present hands them to the private
 * constructor. getRoot returns the root, which is also exposed as coorParent. Any missing id makes
 * bind throw, so no field is ever null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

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

public final class ActivityColumnHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * Same object as rootView: bind takes it from the root cast instead of an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout coorParent;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final ImageButton searchIbtn;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvCreation;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so an instance exists only after bind has null-checked every argument.
   */
  private ActivityColumnHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull BaseToolBar baseToolBar, @NonNull CoordinatorLayout coorParent,
      @NonNull ConstraintLayout headerCl, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull ImageButton searchIbtn,
      @NonNull MagicIndicator tab, @NonNull TextView tvCreation, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.baseToolBar = baseToolBar;
    this.coorParent = coorParent;
    this.headerCl = headerCl;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.searchIbtn = searchIbtn;
    this.tab = tab;
    this.tvCreation = tvCreation;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than the parent;
    // the parent still supplies layout params, and addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_column_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnHomeBinding bind(@NonNull View rootView) {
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

      // id is left unchanged here; a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout coorParent = (CoordinatorLayout) rootView;

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
        break missingId;
      }

      id = R.id.search_ibtn;
      ImageButton searchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchIbtn == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_creation;
      TextView tvCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvCreation == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityColumnHomeBinding((CoordinatorLayout) rootView, abl, baseToolBar,
          coorParent, headerCl, messageCountTv, messageIbtn, searchIbtn, tab, tvCreation,
          viewpager2);
    }
    // Example: if the views up to search_ibtn exist but tab does not, id still holds R.id.tab and
    // the message ends with a name of the form package:id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
