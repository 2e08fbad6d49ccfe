/*
 * Gives typed access to the nine views of the dialog_all_subscribe layout, among them a balance_tv
 * text, a pay_gold_tv text, the chapter20_btn and chapter_all_btn entries and an all_sub_btn
 * button. Callers inflate the layout through either inflate overload, which ends in bind. bind
 * resolves every child by ID in declaration order and builds the binding only when all nine exist.
 * A missing child aborts binding with a NullPointerException naming its resource, so no partly
 * filled instance is ever returned.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAllSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allSubButton;

  @NonNull
  public final TextView balanceText;

  /**
   * Bound from the view with ID chapter20_btn but held as a TextView, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView chapter20Text;

  @NonNull
  public final TextView chapterAllText;

  /**
   * Like chapter20Text and chapterAllText, this field and openSubText come from IDs ending in _btn
   * yet are typed TextView.
   */
  @NonNull
  public final TextView openCustomizeText;

  @NonNull
  public final TextView openSubText;

  @NonNull
  public final TextView payGoldText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toRechargeText;

  private DialogAllSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allSubButton, @NonNull TextView balanceText, @NonNull TextView chapter20Text,
      @NonNull TextView chapterAllText, @NonNull TextView openCustomizeText,
      @NonNull TextView openSubText, @NonNull TextView payGoldText, @NonNull TextView titleText,
      @NonNull TextView toRechargeText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the order fixed: layout params
    // from the parent first, then attach, then bind.
    View root = inflater.inflate(R.layout.dialog_all_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence; with, say, balance_tv and title_tv both absent, the block
    // exits at balance_tv because it comes earlier, and title_tv is never checked.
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

      // The argument order must match the private constructor's parameter order; the types alone
      // would not catch a swap among the seven TextView arguments.
      return new DialogAllSubscribeBinding((ConstraintLayout) rootView, allSubButton, balanceText,
          chapter20Text, chapterAllText, openCustomizeText, openSubText, payGoldText, titleText,
          toRechargeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
