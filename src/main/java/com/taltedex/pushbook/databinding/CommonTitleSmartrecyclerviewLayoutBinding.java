/*
 * Binds a toolbar and a SmartRecyclerView under a LinearLayout root. inflate builds the tree from
 * the layout resource and passes its root to bind. bind finds the toolbar under the id barView and
 * the list under the id srv, throwing if either is missing. The recyclerView and srv fields hold
 * one reference.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

public final class CommonTitleSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /** The same view as recyclerView, under the name of its id. */
  public final SmartRecyclerView srv;

  @NonNull
  public final BaseToolBar toolBar;

  private CommonTitleSmartrecyclerviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRecyclerView recyclerView, @NonNull BaseToolBar toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srv = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is the addView below, so a parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so with both views missing the error names barView. The
      // constructor takes the list first.
      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CommonTitleSmartrecyclerviewLayoutBinding((LinearLayout) rootView, recyclerView,
          toolBar);
    }
    // The message carries the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
