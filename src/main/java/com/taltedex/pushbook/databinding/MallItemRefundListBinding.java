/*
 * Binds the mall_item_refund_list layout: a LinearLayout root holding one ImageFilterView and
 * seven TextViews, all exposed as public final fields. inflate inflates the layout and delegates
 * to bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * once all eight are found, so no field of a built instance is null. Any missing view aborts with
 * a NullPointerException naming that view's resource.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final TextView attrText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fundMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that bind, after its null checks, is the only way to build the binding; the
   * argument order must match the call in bind, since seven parameters share the TextView type and
   * a swap would still compile.
   */
  private MallItemRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView posterImage, @NonNull TextView attrText, @NonNull TextView coinText,
      @NonNull TextView descText, @NonNull TextView fundMoneyText, @NonNull TextView moneyText,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.attrText = attrText;
    this.coinText = coinText;
    this.descText = descText;
    this.fundMoneyText = fundMoneyText;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument applies parent's layout params without attaching; attachment
    // happens through addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mall_item_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRefundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView attrText = ViewBindings.findChildViewById(rootView, id);
      if (attrText == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_fund_money;
      TextView fundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (fundMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new MallItemRefundListBinding((LinearLayout) rootView, posterImage, attrText, coinText,
          descText, fundMoneyText, moneyText, statusText, titleText);
    }
    // Example: if iv_poster and tv_attr exist but tv_coin does not, the break after the tv_coin
    // lookup leaves id at R.id.tv_coin and the message names that resource; later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
