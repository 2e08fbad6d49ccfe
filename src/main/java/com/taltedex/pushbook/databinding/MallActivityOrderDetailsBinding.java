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
 * Binds mall_activity_order_details. Its root must be a LinearLayout. rootContainer is that same
 * root view, so rootContainer and h() return one object.
 */
public final class MallActivityOrderDetailsBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final BaseToolBar barView;

  @f0_2
  public final ImageView statusImage;

  @f0_2
  public final LinearLayout rootContainer;

  @f0_2
  public final LinearLayout optionLayout;

  @f0_2
  public final LinearLayout productLayout;

  @f0_2
  public final LinearLayout shipInfoLayout;

  @f0_2
  public final RelativeLayout topLayout;

  @f0_2
  public final TextView addressText;

  @f0_2
  public final TextView deductText;

  @f0_2
  public final TextView finalText;

  @f0_2
  public final TextView leftText;

  @f0_2
  public final TextView nameText;

  @f0_2
  public final TextView orderText;

  @f0_2
  public final TextView payTypeText;

  @f0_2
  public final TextView phoneText;

  @f0_2
  public final TextView rightText;

  @f0_2
  public final TextView serviceText;

  @f0_2
  public final TextView shipText;

  @f0_2
  public final TextView shipDescText;

  @f0_2
  public final TextView shipStatusText;

  @f0_2
  public final TextView shipTimeText;

  @f0_2
  public final TextView statusText;

  @f0_2
  public final TextView sumText;

  /**
   * Twenty-four arguments, sixteen of them TextView. The compiler cannot catch a swapped pair of
   * same-typed views, so this list, the assignments and the call in bind must keep one order.
   */
  private MallActivityOrderDetailsBinding(@f0_2 LinearLayout rootView,
      @f0_2 BaseToolBar barView, @f0_2 ImageView statusImage,
      @f0_2 LinearLayout rootContainer, @f0_2 LinearLayout optionLayout,
      @f0_2 LinearLayout productLayout, @f0_2 LinearLayout shipInfoLayout,
      @f0_2 RelativeLayout topLayout, @f0_2 TextView addressText,
      @f0_2 TextView deductText, @f0_2 TextView finalText, @f0_2 TextView leftText,
      @f0_2 TextView nameText, @f0_2 TextView orderText, @f0_2 TextView payTypeText,
      @f0_2 TextView phoneText, @f0_2 TextView rightText, @f0_2 TextView serviceText,
      @f0_2 TextView shipText, @f0_2 TextView shipDescText, @f0_2 TextView shipStatusText,
      @f0_2 TextView shipTimeText, @f0_2 TextView statusText, @f0_2 TextView sumText) {
    this.rootView = rootView;
    this.barView = barView;
    this.statusImage = statusImage;
    this.rootContainer = rootContainer;
    this.optionLayout = optionLayout;
    this.productLayout = productLayout;
    this.shipInfoLayout = shipInfoLayout;
    this.topLayout = topLayout;
    this.addressText = addressText;
    this.deductText = deductText;
    this.finalText = finalText;
    this.leftText = leftText;
    this.nameText = nameText;
    this.orderText = orderText;
    this.payTypeText = payTypeText;
    this.phoneText = phoneText;
    this.rightText = rightText;
    this.serviceText = serviceText;
    this.shipText = shipText;
    this.shipDescText = shipDescText;
    this.shipStatusText = shipStatusText;
    this.shipTimeText = shipTimeText;
    this.statusText = statusText;
    this.sumText = sumText;
  }

  /**
   * Returns the root LinearLayout, the same object as rootContainer.
   */
  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallActivityOrderDetailsBinding inflate(@f0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the layout's root view are not applied.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallActivityOrderDetailsBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must not be null. The root is added before bind runs, so a missing child throws
    // after the root is already in parent.
    View root = inflater.inflate(R.layout.mall_activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallActivityOrderDetailsBinding bind(@f0_2 View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.barView;
      BaseToolBar barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root is cast directly, not looked up by id. Because this cast runs before the later
      // lookups, a root of another type throws ClassCastException even when later views are also
      // missing. id still names iv_status here, but that view was already found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout shipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Each lookup searches only below rootView. tv_deduct and tv_service also appear in other
      // layouts without interfering here.
      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView deductText = ViewBindings.findChildViewById(rootView, id);
      if (deductText == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView shipText = ViewBindings.findChildViewById(rootView, id);
      if (shipText == null) {
        break missingId;
      }

      id = R.id.tv_ship_desc;
      TextView shipDescText = ViewBindings.findChildViewById(rootView, id);
      if (shipDescText == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView shipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (shipStatusText == null) {
        break missingId;
      }

      id = R.id.tv_ship_time;
      TextView shipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shipTimeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as rootContainer.
      return new MallActivityOrderDetailsBinding((LinearLayout) rootView, barView, statusImage,
          rootContainer, optionLayout, productLayout, shipInfoLayout, topLayout, addressText,
          deductText, finalText, leftText, nameText, orderText, payTypeText, phoneText, rightText,
          serviceText, shipText, shipDescText, shipStatusText, shipTimeText, statusText, sumText);
    }
    // id holds the first lookup that failed. If tv_sum alone is absent, the message ends with the
    // resource name of tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
