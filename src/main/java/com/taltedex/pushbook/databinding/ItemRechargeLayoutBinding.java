/*
 * Inflates the item_recharge_layout resource and holds typed references to five of its child
 * views, so callers read them as fields instead of looking them up by id. Both inflate overloads
 * end in bind, which resolves each child id under the given root in a fixed order and builds an
 * instance only when all five are found. A missing child aborts with a NullPointerException naming
 * that id's resource, and a root that is not a FrameLayout fails the cast in bind.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView giveAwayTv;

  @NonNull
  public final ImageView hookIv;

  /**
   * Filled from the view whose id is llc, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  private ItemRechargeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView countTv, @NonNull TextView giveAwayTv, @NonNull ImageView hookIv,
      @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.giveAwayTv = giveAwayTv;
    this.hookIv = hookIv;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachToRoot stays false so
    // the returned view is the item root rather than the parent. Attaching is then done by
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so with both amount_tv and count_tv absent the error names
      // amount_tv.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.give_away_tv;
      TextView giveAwayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayTv == null) {
        break missingId;
      }

      id = R.id.hook_iv;
      ImageView hookIv = ViewBindings.findChildViewById(rootView, id);
      if (hookIv == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other view passed to bind
      // throws ClassCastException here.
      return new ItemRechargeLayoutBinding((FrameLayout) rootView, amountTv, countTv, giveAwayTv,
          hookIv, linearLayout);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
