/*
 * Binds the item_font_layout row: a RelativeLayout root holding a divider, a ProgressBar and a
 * title TextView. bind finds the three by id in that order and either returns an immutable holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFontLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider_view id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView fontTitleTv;

  private ItemFontLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ProgressBar downloadPb, @NonNull TextView fontTitleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.downloadPb = downloadPb;
    this.fontTitleTv = fontTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. addView runs only when attachToParent is true,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Unlike dividerView, this lookup expects a ProgressBar. A view of another type with this id
      // fails with ClassCastException at the assignment rather than being reported as missing.
      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.font_title_tv;
      TextView fontTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTv == null) {
        break missingId;
      }

      return new ItemFontLayoutBinding((RelativeLayout) rootView, dividerView, downloadPb,
          fontTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
