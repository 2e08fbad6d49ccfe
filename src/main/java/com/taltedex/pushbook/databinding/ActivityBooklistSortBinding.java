/*
 * Binds the book list sort layout: a ConstraintLayout root with a BaseToolBar, a count TextView, a
 * SmartRecyclerView and a top title TextView. inflate builds the tree from
 * R.layout.activity_booklist_sort and bind resolves the four children by id, throwing a
 * NullPointerException with the resource name of the first one absent.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBooklistSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final SmartRecyclerView sortSrv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView topTitleTv;

  private ActivityBooklistSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull SmartRecyclerView sortSrv,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.sortSrv = sortSrv;
    this.baseToolBar = baseToolBar;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooklistSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_booklist_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistSortBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // If baseToolBar is found but count_tv is not, the block exits here with id still holding
      // count_tv, and that is the name the message reports.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.sort_srv;
      // The generic lookup is assigned to a SmartRecyclerView, so the view with id sort_srv must
      // be of that type or the assignment throws ClassCastException.
      SmartRecyclerView sortSrv = ViewBindings.findChildViewById(rootView, id);
      if (sortSrv == null) {
        break missingId;
      }

      id = R.id.top_title_tv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBooklistSortBinding((ConstraintLayout) rootView, countTv, sortSrv,
          baseToolBar, topTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
