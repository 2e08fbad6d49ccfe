/*
 * Binds the column data layout, whose root is a LinearLayoutCompat: inflate builds the tree from
 * activity_column_data, and bind finds the toolbar, the column title text and the inner dataLlc
 * container by id. At the first id that is absent, bind throws a NullPointerException naming it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView columnTitleTv;

  /**
   * This is a child container found by the id data_llc, a different view from the root, although
   * both share the type LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat dataLlc;

  private ActivityColumnDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView columnTitleTv,
      @NonNull LinearLayoutCompat dataLlc) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.columnTitleTv = columnTitleTv;
    this.dataLlc = dataLlc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDataBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      id = R.id.data_llc;
      LinearLayoutCompat dataLlc = ViewBindings.findChildViewById(rootView, id);
      if (dataLlc == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all three lookups succeed, so a different
      // root type fails here.
      return new ActivityColumnDataBinding((LinearLayoutCompat) rootView, baseToolBar, columnTitleTv,
          dataLlc);
    }
    // For example, a tree lacking data_llc reaches this point with id equal to R.id.data_llc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
