/*
 * Binds item_collection_list, a ConstraintLayout root with two TextViews under details_tv and
 * title_tv. inflate creates the tree and calls bind. bind resolves both children, details_tv
 * first, and then either returns the binding or throws with the first missing id.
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

import androidx.viewbinding.ViewBinding;

public final class ItemCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout collectionRoot;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView titleView;

  private ItemCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsView, @NonNull TextView titleView) {
    this.collectionRoot = rootView;
    this.detailsView = detailsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return collectionRoot;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because details_tv is checked before title_tv, a layout missing both reports details_tv.
      id = R.id.details_tv;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCollectionListBinding((ConstraintLayout) rootView, detailsView, titleView);
    }
    // The missing id is turned into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
