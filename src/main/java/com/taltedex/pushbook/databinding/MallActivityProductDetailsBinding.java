/*
 * Gives typed, final references to the views of mall_activity_product_details: a root
 * ConstraintLayout, two ImageButtons, a bottom RelativeLayout, a SmartRecyclerView and four text
 * views. inflate builds the tree and passes its root to bind. bind finds the eight children by ID
 * in a fixed order and hands them to the private constructor. The first absent ID ends bind with a
 * NullPointerException naming it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the IDs: backButton comes from back_ibtn, optionButton from
   * option_ibtn, bottomLayout from bottom_rl, productList from product_srv, and the Text fields
   * from tv_ IDs.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageButton optionButton;

  /**
   * Declared as SmartRecyclerView, so the lookup in bind throws ClassCastException if product_srv
   * is any other view class.
   */
  @NonNull
  public final SmartRecyclerView productList;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView serviceText;

  /**
   * Parameter order must match the call in bind. The four adjacent TextView parameters share one
   * type, so a swap still compiles.
   */
  private MallActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageButton optionButton, @NonNull SmartRecyclerView productList,
      @NonNull TextView buyText, @NonNull TextView cartText, @NonNull TextView collectText,
      @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.optionButton = optionButton;
    this.productList = productList;
    this.buyText = buyText;
    this.cartText = cartText;
    this.collectText = collectText;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_product_details, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    // id is written before each lookup. With back_ibtn present but bottom_rl absent, the block is
    // left with id equal to R.id.bottom_rl, and that name is reported.
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.product_srv;
      SmartRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView cartText = ViewBindings.findChildViewById(rootView, id);
      if (cartText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      // tv_service also appears in the order details binding; this lookup searches only under this
      // rootView.
      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new MallActivityProductDetailsBinding((ConstraintLayout) rootView, backButton,
          bottomLayout, optionButton, productList, buyText, cartText, collectText, serviceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
