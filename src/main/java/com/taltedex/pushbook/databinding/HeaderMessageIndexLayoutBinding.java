/*
 * Gives typed access to the message index header: an ADBannerView, the lineView, and the
 * newCountTv and titleTv TextViews under a ConstraintLayout root. A caller either inflates the
 * layout, which creates it and then binds it, or calls bind on a view it already holds. Both paths
 * end in bind, which finds each child by id and stops at the first one that is absent.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import androidx.viewbinding.ViewBinding;

public final class HeaderMessageIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView newCountTv;

  @NonNull
  public final TextView titleTv;

  private HeaderMessageIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull View lineView, @NonNull TextView newCountTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.lineView = lineView;
    this.newCountTv = newCountTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMessageIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout parameters; the view is added below
    // only on request.
    View root = inflater.inflate(R.layout.header_message_index_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMessageIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below with id left at its value. Lookups run in the order
    // listed, so the first missing id is the one reported.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.new_count_tv;
      TextView newCountTv = ViewBindings.findChildViewById(rootView, id);
      if (newCountTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // bind requires the root to be a ConstraintLayout; any other root type fails on this cast,
      // after every lookup has passed.
      return new HeaderMessageIndexLayoutBinding((ConstraintLayout) rootView, adBanner, lineView,
          newCountTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
