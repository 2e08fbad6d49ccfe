package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_collection_list. Both text views are required, so neither field is null once
 * built.
 */
public final class ItemCollectionListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout collectionRoot;

  @f0_2
  public final TextView detailsView;

  @f0_2
  public final TextView titleView;

  private ItemCollectionListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView detailsView, @f0_2 TextView titleView) {
    this.collectionRoot = rootView;
    this.detailsView = detailsView;
    this.titleView = titleView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return collectionRoot;
  }

  @f0_2
  public static ItemCollectionListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemCollectionListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. addView runs only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemCollectionListBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // details_tv is checked before title_tv, so it is named if both are missing.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCollectionListBinding((ConstraintLayout) rootView, detailsView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
