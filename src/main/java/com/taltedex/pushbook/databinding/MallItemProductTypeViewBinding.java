package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout;

import s.a_2;

/**
 * Holds the root LinearLayout of mall_item_product_type_view and its two required children.
 * Instances come only from bind, which never passes a null view.
 */
public final class MallItemProductTypeViewBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final XQMUIFloatLayout typeFloatLayout;

  @f0_2
  public final TextView typeText;

  private MallItemProductTypeViewBinding(@f0_2 LinearLayout rootView,
      @f0_2 XQMUIFloatLayout typeFloatLayout, @f0_2 TextView typeText) {
    this.rootView = rootView;
    this.typeFloatLayout = typeFloatLayout;
    this.typeText = typeText;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallItemProductTypeViewBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallItemProductTypeViewBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not the
    // parent. Attaching is done by hand below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.mall_item_product_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallItemProductTypeViewBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are looked up in a fixed order, and the first absent one ends the search. The
    // exception then names only that id, even if both are missing.
    missingId: {
      id = R.id.type_qfl;
      XQMUIFloatLayout typeFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFloatLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, and only after both children
      // were found.
      return new MallItemProductTypeViewBinding((LinearLayout) rootView, typeFloatLayout,
          typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
