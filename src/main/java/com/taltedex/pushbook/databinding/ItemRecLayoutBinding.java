package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.RecBookListView;

import s.a_2;

/**
 * Binds item_rec_layout. Both children must exist under a ConstraintLayout root.
 */
public final class ItemRecLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final View dividerView;

  @f0_2
  public final RecBookListView similarRecListView;

  private ItemRecLayoutBinding(@f0_2 ConstraintLayout rootView, @f0_2 View dividerView,
      @f0_2 RecBookListView similarRecListView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.similarRecListView = similarRecListView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemRecLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemRecLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemRecLayoutBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // divider_view is checked before similar_rec_rblv, so if both are absent only divider_view is
    // reported.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The layout id is similar_rec_rblv, not the field name. Renaming the field does not change
      // the id, and the two must be kept matched by hand.
      id = R.id.similar_rec_rblv;
      RecBookListView similarRecListView = ViewBindings.findChildViewById(rootView, id);
      if (similarRecListView == null) {
        break missingId;
      }

      return new ItemRecLayoutBinding((ConstraintLayout) rootView, dividerView,
          similarRecListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
