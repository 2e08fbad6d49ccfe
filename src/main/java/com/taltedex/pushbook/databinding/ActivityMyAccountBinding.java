/*
 * Binds the account layout: inflate builds the layout and calls bind, which looks up eight child
 * views in a fixed order and then builds the binding through the private constructor. The first
 * missing view stops bind with a NullPointerException naming its id, and the root must be a
 * ConstraintLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

/**
 * Holds only views; it keeps no listeners or state of its own.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; every field below is found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The title bar widget, so the screen uses BaseToolBar's setters for title and right buttons.
   */
  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final Button toRechargeBtn;

  @NonNull
  public final ImageButton rechargeIbtn;

  @NonNull
  public final ImageButton subscriptionIbtn;

  @NonNull
  public final ImageButton rewardIbtn;

  @NonNull
  public final ImageButton urgeIbtn;

  @NonNull
  public final ImageButton giftIbtn;

  /**
   * Private, so every instance has passed bind's lookups and its fields are all non-null.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar toolBar, @NonNull TextView rechargeTv, @NonNull Button toRechargeBtn, @NonNull ImageButton rechargeIbtn, @NonNull ImageButton subscriptionIbtn, @NonNull ImageButton rewardIbtn, @NonNull ImageButton urgeIbtn, @NonNull ImageButton giftIbtn) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.rechargeTv = rechargeTv;
    this.toRechargeBtn = toRechargeBtn;
    this.rechargeIbtn = rechargeIbtn;
    this.subscriptionIbtn = subscriptionIbtn;
    this.rewardIbtn = rewardIbtn;
    this.urgeIbtn = urgeIbtn;
    this.giftIbtn = giftIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes wait for
    // whoever attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // break missingId anywhere below jumps straight to the error code after this block, with id
    // still set to the failed lookup.
    missingId: {
      // tool_bar is checked first, so it is reported even if later views are also missing.
      id = R.id.tool_bar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_ibtn;
      ImageButton rechargeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIbtn == null) {
        break missingId;
      }

      id = R.id.subscription_ibtn;
      ImageButton subscriptionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIbtn == null) {
        break missingId;
      }

      id = R.id.reward_ibtn;
      ImageButton rewardIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardIbtn == null) {
        break missingId;
      }

      id = R.id.urge_ibtn;
      ImageButton urgeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (urgeIbtn == null) {
        break missingId;
      }

      id = R.id.gift_ibtn;
      ImageButton giftIbtn = ViewBindings.findChildViewById(rootView, id);
      if (giftIbtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException for any
      // other root type.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, toolBar, rechargeTv, toRechargeBtn, rechargeIbtn, subscriptionIbtn, rewardIbtn, urgeIbtn, giftIbtn);
    }
    // Turns the numeric id into its package:id/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
