/*
 * Binds R.layout.dialog_move_group_list: two TextViews, a divider View and a RecyclerView looked
 * up under a ConstraintLayout root. Callers obtain a binding through inflate, which inflates the
 * layout detached and can add the root to a parent, or through bind on a view that is already
 * inflated. bind stops at the first absent id and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMoveGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.add_tv.
   */
  @NonNull
  public final TextView addText;

  @NonNull
  public final View dividerView;

  /**
   * Bound to R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private DialogMoveGroupListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addText,
      @NonNull View dividerView, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout and not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_move_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveGroupListBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on the error path it holds the id that failed.
    int id;
    missingId: {
      // Lookups run add_tv, divider_view, rv, title_tv. If only rv and title_tv are missing, the
      // message names rv.
      id = R.id.add_tv;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogMoveGroupListBinding((ConstraintLayout) rootView, addText, dividerView,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
