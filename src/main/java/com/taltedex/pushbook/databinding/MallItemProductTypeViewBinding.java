/*
 * Holds typed references to the views of the mall_item_product_type_view layout, whose
 * LinearLayout root carries a XQMUIFloatLayout and a TextView. Callers either call inflate, which
 * inflates the layout and hands the root to bind, or call bind on a root that is already inflated.
 * bind resolves both children by id and passes them to the private constructor, so an instance
 * exists only once every required view was found.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout;

import androidx.viewbinding.ViewBinding;

public final class MallItemProductTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XQMUIFloatLayout typeFloatLayout;

  @NonNull
  public final TextView typeText;

  private MallItemProductTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull XQMUIFloatLayout typeFloatLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.typeFloatLayout = typeFloatLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root with the parent's layout
    // params; attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_item_product_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MallItemProductTypeViewBinding((LinearLayout) rootView, typeFloatLayout,
          typeText);
    }
    // Example: if type_qfl is present but type_tv is not, id still equals R.id.type_tv and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
