/*
 * Gives typed, final references to the views of mall_activity_payment: a toolbar, two icon and two
 * row views keyed by ali and wechat, and three text views. inflate builds the tree and passes its
 * root to bind. bind finds all eight children by ID in a fixed order before the private
 * constructor stores them. The first absent ID ends bind with a NullPointerException naming it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar barView;

  /**
   * Filled from iv_ali and iv_wechat. The two RelativeLayouts below come from rl_ali and
   * rl_wechat, and the Text fields from tv_ IDs.
   */
  @NonNull
  public final ImageView aliIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RelativeLayout aliLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView priceText;

  /**
   * Parameter order must match the call in bind. Same-typed neighbours such as aliIcon and
   * wechatIcon would swap silently if reordered.
   */
  private MallActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar barView, @NonNull ImageView aliIcon, @NonNull ImageView wechatIcon,
      @NonNull RelativeLayout aliLayout, @NonNull RelativeLayout wechatLayout,
      @NonNull TextView deductText, @NonNull TextView paymentText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.barView = barView;
    this.aliIcon = aliIcon;
    this.wechatIcon = wechatIcon;
    this.aliLayout = aliLayout;
    this.wechatLayout = wechatLayout;
    this.deductText = deductText;
    this.paymentText = paymentText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. Attaching, if asked, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    // id is written before each lookup. If barView is found but iv_ali is not, id is R.id.iv_ali
    // when the block is left, and that name is reported.
    missingId: {
      id = R.id.barView;
      BaseToolBar barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView aliIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // tv_deduct also appears in the order details binding. The lookup searches only under this
      // rootView, so the shared ID stays local to this layout.
      id = R.id.tv_deduct;
      TextView deductText = ViewBindings.findChildViewById(rootView, id);
      if (deductText == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new MallActivityPaymentBinding((LinearLayout) rootView, barView, aliIcon, wechatIcon,
          aliLayout, wechatLayout, deductText, paymentText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
