package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.mall_activity_express. All four child views are required.
 */
public final class MallActivityExpressBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final BaseToolBar toolBar;

  @f0_2
  public final EditText shipEdit;

  @f0_2
  public final TextView confirmText;

  @f0_2
  public final TextView shipText;

  private MallActivityExpressBinding(@f0_2 LinearLayout rootView, @f0_2 BaseToolBar toolBar,
      @f0_2 EditText shipEdit, @f0_2 TextView confirmText, @f0_2 TextView shipText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.shipEdit = shipEdit;
    this.confirmText = confirmText;
    this.shipText = shipText;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallActivityExpressBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallActivityExpressBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so that the returned root, not the parent, is bound.
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallActivityExpressBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and id keeps that view's id.
    missingId: {
      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.et_ship;
      EditText shipEdit = ViewBindings.findChildViewById(rootView, id);
      if (shipEdit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView shipText = ViewBindings.findChildViewById(rootView, id);
      if (shipText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new MallActivityExpressBinding((LinearLayout) rootView, toolBar, shipEdit,
          confirmText, shipText);
    }
    // For example, if tv_confirm is absent, the message names tv_confirm, and tv_ship is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
