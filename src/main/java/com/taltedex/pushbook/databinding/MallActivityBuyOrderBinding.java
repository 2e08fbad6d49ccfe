/*
 * Binds the mall_activity_buy_order layout to fifteen typed views under a LinearLayout root. These
 * are text, edit, image, nested layout, a RecyclerView and a BaseToolBar. Both inflate overloads
 * end in bind, which resolves the ids one after another in a fixed order. bind builds the binding
 * only if all are found and otherwise throws on the first missing id. Ids such as barView,
 * tv_check and tv_sum also appear in other mall bindings, but each bind searches only under its
 * own root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class MallActivityBuyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from address_tv, a TextView in this layout, unlike the EditText fields in the
   * add-address binding.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * Bound from et_extra; the only editable field in this layout.
   */
  @NonNull
  public final EditText extraEdit;

  /**
   * An ImageView bound from iv_deduct, kept apart from deductText and deductTipText, which come
   * from tv_deduct and tv_deduct_tip.
   */
  @NonNull
  public final ImageView deductIcon;

  /**
   * A LinearLayout found under the root from ll_coin; it is a child container, separate from
   * rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout coinLayout;

  /**
   * A plain androidx RecyclerView bound from order_rv, not the SmartRecyclerView used by the list
   * screens, so it exposes only RecyclerView's API.
   */
  @NonNull
  public final RecyclerView orderList;

  /**
   * A RelativeLayout bound from rl_deduct; the assignment in bind casts to this type, so the
   * layout must declare that id on a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout deductLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView deductTipText;

  @NonNull
  public final TextView orderDescText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView sumText;

  /**
   * Takes the root plus fifteen views in the same order bind looks them up; only bind calls it.
   */
  private MallActivityBuyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull BaseToolBar toolBar, @NonNull EditText extraEdit, @NonNull ImageView deductIcon,
      @NonNull LinearLayout coinLayout, @NonNull RecyclerView orderList,
      @NonNull RelativeLayout deductLayout, @NonNull TextView accountText,
      @NonNull TextView chargeText, @NonNull TextView checkText, @NonNull TextView deductText,
      @NonNull TextView deductTipText, @NonNull TextView orderDescText,
      @NonNull TextView privacyText, @NonNull TextView sumText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.toolBar = toolBar;
    this.extraEdit = extraEdit;
    this.deductIcon = deductIcon;
    this.coinLayout = coinLayout;
    this.orderList = orderList;
    this.deductLayout = deductLayout;
    this.accountText = accountText;
    this.chargeText = chargeText;
    this.checkText = checkText;
    this.deductText = deductText;
    this.deductTipText = deductTipText;
    this.orderDescText = orderDescText;
    this.privacyText = privacyText;
    this.sumText = sumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds layout params from it while attachToRoot stays false, so
   * the returned root is the layout and not the parent; parent must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups share one exit: any null breaks out with id set to that lookup, so, for
    // example, finding address_tv through order_rv but not rl_deduct reports rl_deduct.
    missingId: {
      id = R.id.address_tv;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.et_extra;
      EditText extraEdit = ViewBindings.findChildViewById(rootView, id);
      if (extraEdit == null) {
        break missingId;
      }

      id = R.id.iv_deduct;
      ImageView deductIcon = ViewBindings.findChildViewById(rootView, id);
      if (deductIcon == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.order_rv;
      // The found view is cast to androidx RecyclerView on assignment; a view of another type
      // under order_rv throws ClassCastException rather than breaking out.
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.rl_deduct;
      RelativeLayout deductLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView deductText = ViewBindings.findChildViewById(rootView, id);
      if (deductText == null) {
        break missingId;
      }

      id = R.id.tv_deduct_tip;
      TextView deductTipText = ViewBindings.findChildViewById(rootView, id);
      if (deductTipText == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView orderDescText = ViewBindings.findChildViewById(rootView, id);
      if (orderDescText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root must itself be a LinearLayout for the cast
      // to pass.
      return new MallActivityBuyOrderBinding((LinearLayout) rootView, addressText, toolBar,
          extraEdit, deductIcon, coinLayout, orderList, deductLayout, accountText, chargeText,
          checkText, deductText, deductTipText, orderDescText, privacyText, sumText);
    }
    // id holds the failed lookup's value; getResourceName gives its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
