package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds item_prop_layout: two children found by id, plus the root, which is exposed as
 * propContainer.
 */
public final class ItemPropLayoutBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final ImageView propIv;

  /**
   * propContainer is the root itself, not a child found by id. It and h() return the same object.
   */
  @f0_2
  public final LinearLayoutCompat propContainer;

  @f0_2
  public final TextView propTv;

  private ItemPropLayoutBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 ImageView propIv, @f0_2 LinearLayoutCompat propContainer,
      @f0_2 TextView propTv) {
    this.rootView = rootView;
    this.propIv = propIv;
    this.propContainer = propContainer;
    this.propTv = propTv;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static ItemPropLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemPropLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemPropLayoutBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A missing prop_iv is reported before the root type is checked.
    missingId: {
      id = R.id.prop_iv;
      ImageView propIv = ViewBindings.findChildViewById(rootView, id);
      if (propIv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException before prop_tv is looked for.
      LinearLayoutCompat propContainer = (LinearLayoutCompat) rootView;

      id = R.id.prop_tv;
      TextView propTv = ViewBindings.findChildViewById(rootView, id);
      if (propTv == null) {
        break missingId;
      }

      return new ItemPropLayoutBinding((LinearLayoutCompat) rootView, propIv, propContainer,
          propTv);
    }
    // Names whichever of the two ids was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
