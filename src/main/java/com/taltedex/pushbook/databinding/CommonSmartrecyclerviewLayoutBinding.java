/*
 * Binds a layout whose root is itself a SmartRecyclerView. bind does no child lookup and only
 * casts the root, so rootView, recyclerView and srv all refer to one view.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

public final class CommonSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRecyclerView rootView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /** The same view as recyclerView, under the name the screens use. */
  public final SmartRecyclerView srv;

  private CommonSmartrecyclerviewLayoutBinding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srv = recyclerView;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would succeed in Java, so this check stops a null root early with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    SmartRecyclerView recyclerView = (SmartRecyclerView) rootView;

    return new CommonSmartrecyclerviewLayoutBinding((SmartRecyclerView) rootView, recyclerView);
  }
}
