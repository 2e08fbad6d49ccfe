package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.mall_activity_cart_list. Its five child views are all required and final.
 */
public final class MallActivityCartListBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final BaseToolBar toolBar;

  @f0_2
  public final SmartRecyclerView cartList;

  @f0_2
  public final TextView checkText;

  @f0_2
  public final TextView selectText;

  @f0_2
  public final TextView sumText;

  private MallActivityCartListBinding(@f0_2 LinearLayout rootView,
      @f0_2 BaseToolBar toolBar, @f0_2 SmartRecyclerView cartList,
      @f0_2 TextView checkText, @f0_2 TextView selectText, @f0_2 TextView sumText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.cartList = cartList;
    this.checkText = checkText;
    this.selectText = selectText;
    this.sumText = sumText;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallActivityCartListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallActivityCartListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. The parent only supplies the layout
    // params.
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallActivityCartListBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The first missing id in lookup order is the one reported. The order runs barView, cart_srv,
    // tv_check, tv_select, then tv_sum.
    missingId: {
      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.cart_srv;
      SmartRecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallActivityCartListBinding((LinearLayout) rootView, toolBar, cartList, checkText,
          selectText, sumText);
    }
    // The failure is raised as NullPointerException, so callers never receive a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
