package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The root is itself a LinearLayoutCompat, and dataLlc is a separate nested one. Because lookups
 * skip the root, the two are never the same object.
 */
public final class ActivityColumnDataBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final TextView columnTitleTv;

  @f0_2
  public final LinearLayoutCompat dataLlc;

  private ActivityColumnDataBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 BaseToolBar baseToolBar, @f0_2 TextView columnTitleTv,
      @f0_2 LinearLayoutCompat dataLlc) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.columnTitleTv = columnTitleTv;
    this.dataLlc = dataLlc;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static ActivityColumnDataBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityColumnDataBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only and attaching is done by hand, so attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityColumnDataBinding bind(@f0_2 View rootView) {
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

      // The cast fails with ClassCastException if the layout's root is changed to another type.
      return new ActivityColumnDataBinding((LinearLayoutCompat) rootView, baseToolBar, columnTitleTv,
          dataLlc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
