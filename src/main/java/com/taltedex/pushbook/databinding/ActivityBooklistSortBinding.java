package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds activity_booklist_sort. All four child views are required, and a missing one stops binding
 * with an exception.
 */
public final class ActivityBooklistSortBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView countTv;

  @f0_2
  public final SmartRecyclerView sortSrv;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final TextView topTitleTv;

  private ActivityBooklistSortBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView countTv, @f0_2 SmartRecyclerView sortSrv,
      @f0_2 BaseToolBar baseToolBar, @f0_2 TextView topTitleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.sortSrv = sortSrv;
    this.baseToolBar = baseToolBar;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityBooklistSortBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityBooklistSortBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_booklist_sort, parent, false);
    // Needs a non-null parent, otherwise NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityBooklistSortBinding bind(@f0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked alphabetically, so if both baseToolBar and count_tv are missing, only
      // baseToolBar is reported.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.sort_srv;
      SmartRecyclerView sortSrv = ViewBindings.findChildViewById(rootView, id);
      if (sortSrv == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // countTv and topTitleTv are both TextView, so swapping them here would still compile but
      // bind the wrong views.
      return new ActivityBooklistSortBinding((ConstraintLayout) rootView, countTv, sortSrv,
          baseToolBar, topTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
