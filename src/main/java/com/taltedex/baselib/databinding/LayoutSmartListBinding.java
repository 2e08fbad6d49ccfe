/*
 * Binds a layout that is a single SmartRecyclerView, with no child lookups. The root is exposed
 * three ways, through getRoot, smartRecyclerView and srv, all referring to one object.
 */
package com.taltedex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.R;
import com.taltedex.baselib.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutSmartListBinding implements ViewBinding {
  @NonNull
  private final SmartRecyclerView rootView;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The name the screens use for smartRecyclerView. */
  @NonNull
  public final SmartRecyclerView srv;

  private LayoutSmartListBinding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
    // srv gets the same reference, so changes through either field act on the one view.
    this.srv = smartRecyclerView;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartListBinding bind(@NonNull View rootView) {
    // Guards against null up front, since the cast below would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SmartRecyclerView throws ClassCastException here.
    SmartRecyclerView smartRecyclerView = (SmartRecyclerView) rootView;

    return new LayoutSmartListBinding((SmartRecyclerView) rootView, smartRecyclerView);
  }
}
