package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds mall_activity_payment. Its root must be a LinearLayout.
 */
public final class MallActivityPaymentBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final BaseToolBar barView;

  @f0_2
  public final ImageView aliIcon;

  @f0_2
  public final ImageView wechatIcon;

  @f0_2
  public final RelativeLayout aliLayout;

  @f0_2
  public final RelativeLayout wechatLayout;

  @f0_2
  public final TextView deductText;

  @f0_2
  public final TextView paymentText;

  @f0_2
  public final TextView priceText;

  /**
   * The two ImageViews, the two RelativeLayouts and the three TextViews share types in pairs and
   * triples. A swapped pair still compiles, so keep this order the same as the call in bind.
   */
  private MallActivityPaymentBinding(@f0_2 LinearLayout rootView,
      @f0_2 BaseToolBar barView, @f0_2 ImageView aliIcon, @f0_2 ImageView wechatIcon,
      @f0_2 RelativeLayout aliLayout, @f0_2 RelativeLayout wechatLayout,
      @f0_2 TextView deductText, @f0_2 TextView paymentText, @f0_2 TextView priceText) {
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
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallActivityPaymentBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallActivityPaymentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must not be null, and the
    // root is added before bind checks its children.
    View root = inflater.inflate(R.layout.mall_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallActivityPaymentBinding bind(@f0_2 View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups search only below rootView. barView and tv_deduct are ids shared with other
      // layouts, and they resolve within this root.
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

      // The cast runs only after all eight lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view message.
      return new MallActivityPaymentBinding((LinearLayout) rootView, barView, aliIcon, wechatIcon,
          aliLayout, wechatLayout, deductText, paymentText, priceText);
    }
    // id holds the first lookup that failed. If tv_price alone is absent, the message ends with
    // the resource name of tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
