package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds nine required views of dialog_all_subscribe. Several ids ending in _btn are typed as
 * TextView here, and the Java types must match whatever the layout declares.
 */
public final class DialogAllSubscribeBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final Button allSubButton;

  @f0_2
  public final TextView balanceText;

  @f0_2
  public final TextView chapter20Text;

  @f0_2
  public final TextView chapterAllText;

  @f0_2
  public final TextView openCustomizeText;

  @f0_2
  public final TextView openSubText;

  @f0_2
  public final TextView payGoldText;

  @f0_2
  public final TextView titleText;

  @f0_2
  public final TextView toRechargeText;

  private DialogAllSubscribeBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 Button allSubButton, @f0_2 TextView balanceText, @f0_2 TextView chapter20Text,
      @f0_2 TextView chapterAllText, @f0_2 TextView openCustomizeText,
      @f0_2 TextView openSubText, @f0_2 TextView payGoldText, @f0_2 TextView titleText,
      @f0_2 TextView toRechargeText) {
    this.rootView = rootView;
    this.allSubButton = allSubButton;
    this.balanceText = balanceText;
    this.chapter20Text = chapter20Text;
    this.chapterAllText = chapterAllText;
    this.openCustomizeText = openCustomizeText;
    this.openSubText = openSubText;
    this.payGoldText = payGoldText;
    this.titleText = titleText;
    this.toRechargeText = toRechargeText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogAllSubscribeBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogAllSubscribeBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false and the parent only for layout params. Adding to the parent
    // happens once, below.
    View root = inflater.inflate(R.layout.dialog_all_subscribe, parent, false);
    // When attachToParent is true a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogAllSubscribeBinding bind(@f0_2 View rootView) {
    // The id of the current lookup is kept so that the first missing view can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.all_sub_btn;
      Button allSubButton = ViewBindings.findChildViewById(rootView, id);
      if (allSubButton == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The found view is cast to TextView on assignment. A Button in the layout still fits
      // because Button extends TextView, but a non-TextView would throw ClassCastException.
      id = R.id.chapter20_btn;
      TextView chapter20Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter20Text == null) {
        break missingId;
      }

      id = R.id.chapter_all_btn;
      TextView chapterAllText = ViewBindings.findChildViewById(rootView, id);
      if (chapterAllText == null) {
        break missingId;
      }

      id = R.id.open_customize_btn;
      TextView openCustomizeText = ViewBindings.findChildViewById(rootView, id);
      if (openCustomizeText == null) {
        break missingId;
      }

      id = R.id.open_sub_btn;
      TextView openSubText = ViewBindings.findChildViewById(rootView, id);
      if (openSubText == null) {
        break missingId;
      }

      id = R.id.pay_gold_tv;
      TextView payGoldText = ViewBindings.findChildViewById(rootView, id);
      if (payGoldText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeText == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogAllSubscribeBinding((ConstraintLayout) rootView, allSubButton, balanceText,
          chapter20Text, chapterAllText, openCustomizeText, openSubText, payGoldText, titleText,
          toRechargeText);
    }
    // The message uses the full resource name of the first missing id, for example
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
