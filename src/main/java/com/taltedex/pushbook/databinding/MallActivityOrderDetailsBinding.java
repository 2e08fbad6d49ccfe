/*
 * Gives typed, final references to the views of mall_activity_order_details. inflate builds the
 * tree and passes its root to bind. bind looks up twenty-two child views by resource ID in a fixed
 * order, takes the root itself as rootContainer, and hands everything to the private constructor.
 * Lookup stops at the first absent ID with a NullPointerException naming it, so a binding exists
 * only when every view was found.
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

/**
 * Binds mall_activity_order_details. Its root must be a LinearLayout. rootContainer is that same
 * root view, so rootContainer and getRoot() return one object.
 */
public final class MallActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar barView;

  /**
   * Field names do not match the layout IDs: statusImage comes from iv_status, the Layout fields
   * from ll_ and rl_ IDs, and the Text fields from tv_ IDs. Search the layout by the IDs used in
   * bind.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * Unlike the other fields it needs no ID lookup, so it can never be the view named in a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout shipInfoLayout;

  /**
   * The only RelativeLayout here; if the layout changes the class of rl_top, the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView finalText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView shipText;

  @NonNull
  public final TextView shipDescText;

  @NonNull
  public final TextView shipStatusText;

  @NonNull
  public final TextView shipTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sumText;

  /**
   * Parameter order must match the call in bind. Sixteen adjacent TextView parameters share one
   * type, so a swapped argument still compiles and silently binds the wrong view.
   */
  private MallActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar barView, @NonNull ImageView statusImage,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout productLayout, @NonNull LinearLayout shipInfoLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView addressText,
      @NonNull TextView deductText, @NonNull TextView finalText, @NonNull TextView leftText,
      @NonNull TextView nameText, @NonNull TextView orderText, @NonNull TextView payTypeText,
      @NonNull TextView phoneText, @NonNull TextView rightText, @NonNull TextView serviceText,
      @NonNull TextView shipText, @NonNull TextView shipDescText, @NonNull TextView shipStatusText,
      @NonNull TextView shipTimeText, @NonNull TextView statusText, @NonNull TextView sumText) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.mall_activity_order_details, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    // id is written before each lookup. With barView and iv_status present but ll_option absent,
    // the block is left with id equal to R.id.ll_option, and that name is reported.
    missingId: {
      id = R.id.barView;
      // The lookup's result type comes from the variable, so a view of a different class under an
      // ID throws ClassCastException rather than the missing-view error.
      BaseToolBar barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a LinearLayout throws
      // ClassCastException here even when later IDs are missing, and id is not updated because
      // nothing is looked up.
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

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // tv_deduct is also looked up by the payment binding. Each bind searches only under its own
      // rootView, so the shared ID does not mix the two layouts.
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

      // The earlier cast to rootContainer already succeeded, so this cast cannot fail and both
      // fields receive the same reference.
      return new MallActivityOrderDetailsBinding((LinearLayout) rootView, barView, statusImage,
          rootContainer, optionLayout, productLayout, shipInfoLayout, topLayout, addressText,
          deductText, finalText, leftText, nameText, orderText, payTypeText, phoneText, rightText,
          serviceText, shipText, shipDescText, shipStatusText, shipTimeText, statusText, sumText);
    }
    // getResourceName gives the package:type/entry form of id. An ID the resources do not know
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
