/*
 * Binds the mall_activity_cart_list layout to a BaseToolBar, a SmartRecyclerView and three
 * TextViews held in final fields under a LinearLayout root. inflate loads the layout and passes
 * the root to bind. bind checks five ids in order and returns the binding only when all exist. On
 * the first absent id it throws, naming that id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * A SmartRecyclerView bound from cart_srv; the assignment in bind casts to this type.
   */
  @NonNull
  public final SmartRecyclerView cartList;

  /**
   * Bound from tv_check; the buy-order binding uses the same id name, but this lookup searches
   * only under this layout's root.
   */
  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView sumText;

  /**
   * Only bind calls this, after all five views are found, so the fields are never null.
   */
  private MallActivityCartListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar toolBar, @NonNull SmartRecyclerView cartList,
      @NonNull TextView checkText, @NonNull TextView selectText, @NonNull TextView sumText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.cartList = cartList;
    this.checkText = checkText;
    this.selectText = selectText;
    this.sumText = sumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCartListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id on that view; for example, barView and cart_srv
    // found but tv_check missing reports tv_check.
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

      // The cast requires rootView itself to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups pass.
      return new MallActivityCartListBinding((LinearLayout) rootView, toolBar, cartList, checkText,
          selectText, sumText);
    }
    // Converts the failing int id to its package:id/name string so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
