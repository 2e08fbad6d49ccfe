/*
 * Wraps the views of one inflated product header: inflate builds the view tree and passes it to
 * bind, which looks up each child the header needs by id and fails at once if one is absent. The
 * root must be a LinearLayout, because bind casts it. The public view fields are set once in the
 * constructor and are never null, so callers use them without checks.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.mall.ui.widget.ProductTypeView;
import com.youth.banner.Banner;

public final class MallHeaderProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView marketPriceText;

  @NonNull
  public final ProductTypeView specView;

  private MallHeaderProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView marketPriceText, @NonNull ProductTypeView specView) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.marketPriceText = marketPriceText;
    this.specView = specView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so that the root's layout params come from it.
    // Attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mall_header_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches, so a break leaves id naming the first
    // missing view. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.market_price_text;
      TextView marketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceText == null) {
        break missingId;
      }

      id = R.id.spec_view;
      ProductTypeView specView = ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      return new MallHeaderProductLayoutBinding((LinearLayout) rootView, banner, titleText, subtitleText, priceText, marketPriceText, specView);
    }
    // The message carries the resource name of that id; for example, it names the spec_view entry
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
