/*
 * Inflates or wraps the item_ad_list layout and exposes its cover image, formatted info view and
 * title as fields, checking that each exists before it builds the binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_ad_list. The root must be a QMUIConstraintLayout, and it is exposed twice: as
 * rootLayout and through getRoot().
 */
public final class ItemAdListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The same object as rootView, kept as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final TextView titleTv;

  private ItemAdListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout rootLayout, @NonNull ImageView coverIv,
      @NonNull FormatContentView infoTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.coverIv = coverIv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent-specific LayoutParams until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // that parent's type. Attaching then happens through addView only when asked, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error below.
      QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      FormatContentView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdListBinding((QMUIConstraintLayout) rootView, rootLayout, coverIv, infoTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
