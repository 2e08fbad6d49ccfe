/*
 * Binds item_rec_layout: a ConstraintLayout root with a divider view and a RecBookListView.
 * inflate creates the tree and bind finds both children by id. bind then wraps them, or throws
 * with the name of the first one missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.RecBookListView;

import androidx.viewbinding.ViewBinding;

public final class ItemRecLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Its field name does not match its id: bind finds it under R.id.similar_rec_rblv. Renaming
   * either one needs the other side checked.
   */
  @NonNull
  public final RecBookListView similarRecListView;

  private ItemRecLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull RecBookListView similarRecListView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.similarRecListView = similarRecListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the item's own ConstraintLayout; attachment, if
    // requested, follows by addView.
    View root = inflater.inflate(R.layout.item_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // divider_view is checked before similar_rec_rblv; if both are absent, only divider_view is
    // reported.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.similar_rec_rblv;
      // The cast to RecBookListView happens on assignment; a view of another class under this id
      // throws ClassCastException.
      RecBookListView similarRecListView = ViewBindings.findChildViewById(rootView, id);
      if (similarRecListView == null) {
        break missingId;
      }

      return new ItemRecLayoutBinding((ConstraintLayout) rootView, dividerView,
          similarRecListView);
    }
    // id still names the lookup that returned null, and the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
