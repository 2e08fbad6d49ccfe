package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for mall_item_refund_list: a LinearLayout root with one poster image and seven text
 * views, all required.
 */
public final class MallItemRefundListBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final ImageFilterView posterImage;

  @f0_2
  public final TextView attrText;

  @f0_2
  public final TextView coinText;

  @f0_2
  public final TextView descText;

  @f0_2
  public final TextView fundMoneyText;

  @f0_2
  public final TextView moneyText;

  @f0_2
  public final TextView statusText;

  @f0_2
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build one, and it passes only non-null views.
   */
  private MallItemRefundListBinding(@f0_2 LinearLayout rootView,
      @f0_2 ImageFilterView posterImage, @f0_2 TextView attrText, @f0_2 TextView coinText,
      @f0_2 TextView descText, @f0_2 TextView fundMoneyText, @f0_2 TextView moneyText,
      @f0_2 TextView statusText, @f0_2 TextView titleText) {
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
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallItemRefundListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallItemRefundListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.mall_item_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallItemRefundListBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first absent child. Only that id reaches
    // the exception, even when several are missing.
    missingId: {
      // Ids such as tv_desc and tv_title are also used by other layouts. The search only covers
      // views below rootView, so each id resolves within this layout alone.
      id = R.id.iv_poster;
      // findChildViewById returns whatever type the target declares. A view with this id that is
      // not an ImageFilterView throws ClassCastException here, not the missing-view error.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallItemRefundListBinding((LinearLayout) rootView, posterImage, attrText, coinText,
          descText, fundMoneyText, moneyText, statusText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
