/*
 * Wraps the recharge screen's layout. `inflate` loads the layout resource and passes the root to
 * `bind`. `bind` finds six required children by id and stores them, with the ConstraintLayout
 * root, in final fields. The constructor is private and only `bind` calls it, so every public
 * field is non-null once an instance exists.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

/**
 * Each field is assigned once in the constructor, so an instance keeps pointing at the same views
 * for its whole life.
 */
public final class ActivityRechargeLayoutBinding implements ViewBinding {
  /**
   * `getRoot` returns this reference. `bind` fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alipayButton;

  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final TextView balanceCountText;

  @NonNull
  public final TextView balanceTitleText;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final Button wechatButton;

  private ActivityRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alipayButton, @NonNull RecyclerView amountRecycler,
      @NonNull TextView balanceCountText, @NonNull TextView balanceTitleText,
      @NonNull BaseToolBar toolBar, @NonNull Button wechatButton) {
    this.rootView = rootView;
    this.alipayButton = alipayButton;
    this.amountRecycler = amountRecycler;
    this.balanceCountText = balanceCountText;
    this.balanceTitleText = balanceTitleText;
    this.toolBar = toolBar;
    this.wechatButton = wechatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the view is added by hand afterwards, so the returned
    // view is the layout root itself. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_recharge_layout, parent, false);
    if (attachToParent) {
      // `parent` is `@Nullable`, but passing true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alipay_ibtn;
      Button alipayButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.amount_rv;
      RecyclerView amountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountRecycler == null) {
        break missingId;
      }

      id = R.id.balance_count_tv;
      TextView balanceCountText = ViewBindings.findChildViewById(rootView, id);
      if (balanceCountText == null) {
        break missingId;
      }

      id = R.id.balance_title_tv;
      TextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.wechat_ibtn;
      Button wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if `rootView` is not a ConstraintLayout, even when all
      // six children were found.
      return new ActivityRechargeLayoutBinding((ConstraintLayout) rootView, alipayButton,
          amountRecycler, balanceCountText, balanceTitleText, toolBar, wechatButton);
    }
    // Reached only through a break, so `id` holds the last id tried. If the first two lookups
    // succeed and `balance_count_tv` is missing, the message names `balance_count_tv` as resolved
    // by `getResourceName`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
