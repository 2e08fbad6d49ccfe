/*
 * Binds item_prop_layout: a LinearLayoutCompat root holding an image and a text view. inflate
 * builds the tree and bind finds the two children. bind also exposes the root a second time as
 * propContainer. Either child being absent makes bind throw with that child's id name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPropLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView propIv;

  /**
   * propContainer is the root itself, not a child found by id. It and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat propContainer;

  @NonNull
  public final TextView propTv;

  private ItemPropLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView propIv, @NonNull LinearLayoutCompat propContainer,
      @NonNull TextView propTv) {
    // rootView and propContainer are the same object when built by bind.
    this.rootView = rootView;
    this.propIv = propIv;
    this.propContainer = propContainer;
    this.propTv = propTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object as propContainer.
    return rootView;
  }

  @NonNull
  public static ItemPropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means root is always the LinearLayoutCompat itself, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.prop_iv;
      ImageView propIv = ViewBindings.findChildViewById(rootView, id);
      if (propIv == null) {
        break missingId;
      }

      // Taken from the root by a cast because findChildViewById searches only beneath rootView.
      // The cast does not change id, so a later failure still reports prop_tv correctly.
      LinearLayoutCompat propContainer = (LinearLayoutCompat) rootView;

      id = R.id.prop_tv;
      TextView propTv = ViewBindings.findChildViewById(rootView, id);
      if (propTv == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayoutCompat.
      return new ItemPropLayoutBinding((LinearLayoutCompat) rootView, propIv, propContainer,
          propTv);
    }
    // id is prop_iv or prop_tv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
