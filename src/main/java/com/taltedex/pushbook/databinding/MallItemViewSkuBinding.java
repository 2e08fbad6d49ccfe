/*
 * Binds the mall_item_view_sku layout, whose root is a RelativeLayout holding an ImageFilterView,
 * a LinearLayout, a Button and four TextViews. inflate inflates the layout and hands the root to
 * bind. bind resolves the seven children by id in declaration order and passes them to the private
 * constructor only when all are present; otherwise it throws a NullPointerException naming the
 * first id it failed to find. The resulting public fields are final and never null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemViewSkuBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is private and reached through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView attrsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order must match the call in bind; four parameters are TextViews, so a swapped pair
   * would compile and bind the wrong views.
   */
  private MallItemViewSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView posterImage, @NonNull LinearLayout priceLayout,
      @NonNull Button refundButton, @NonNull TextView attrsText, @NonNull TextView countText,
      @NonNull TextView payText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.priceLayout = priceLayout;
    this.refundButton = refundButton;
    this.attrsText = attrsText;
    this.countText = countText;
    this.payText = payText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; addView then attaches
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemViewSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      // priceLayout is typed LinearLayout, so a price_ll view of another type fails this
      // assignment with ClassCastException rather than reaching the missing-id branch.
      id = R.id.price_ll;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      Button refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView attrsText = ViewBindings.findChildViewById(rootView, id);
      if (attrsText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to RelativeLayout, matching getRoot.
      return new MallItemViewSkuBinding((RelativeLayout) rootView, posterImage, priceLayout,
          refundButton, attrsText, countText, payText, titleText);
    }
    // Example: with iv_poster, price_ll and refund_btn present but tv_attrs absent, id is
    // R.id.tv_attrs here and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
