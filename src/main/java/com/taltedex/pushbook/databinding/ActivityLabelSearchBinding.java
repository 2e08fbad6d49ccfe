/*
 * Binds the activity_label_search layout's views to typed fields. The inflate overloads build the
 * view tree without attaching it, optionally add it to a parent, and pass its root to bind. bind
 * checks six required children in a fixed order and either returns a binding or throws, naming the
 * first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references into one inflated tree, fixed at construction and never reassigned.
 */
public final class ActivityLabelSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView btnFiller;

  @NonNull
  public final LinearLayout llLabelFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvLabelTitle;

  /**
   * Reached only from bind, after every view has been found non-null.
   */
  private ActivityLabelSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView btnFiller,
      @NonNull LinearLayout llLabelFilter, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnFiller = btnFiller;
    this.llLabelFilter = llLabelFilter;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvLabelTitle = tvLabelTitle;
  }

  /**
   * Returns the root given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root itself, which
    // bind needs as the search root.
    View root = inflater.inflate(R.layout.activity_label_search, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first missing id aborts the whole binding.
   */
  @NonNull
  public static ActivityLabelSearchBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Any break leaves id set to the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.btn_filler;
      TextView btnFiller = ViewBindings.findChildViewById(rootView, id);
      if (btnFiller == null) {
        break missingId;
      }

      id = R.id.ll_label_filter;
      LinearLayout llLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (llLabelFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityLabelSearchBinding((ConstraintLayout) rootView, baseToolBar, btnFiller,
          llLabelFilter, recyclerView, scrollView, tvLabelTitle);
    }
    // Resolves the int id to its package:type/entry name. For example, a missing tv_label_title is
    // named after that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
