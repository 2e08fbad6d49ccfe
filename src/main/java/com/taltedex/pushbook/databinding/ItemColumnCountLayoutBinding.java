/*
 * Gives typed access to the two text views of item_column_count_layout. Both inflate paths end in
 * bind, which requires both views under a ConstraintLayout root. If either is missing, bind throws
 * before any binding exists.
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

public final class ItemColumnCountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnCountTv;

  @NonNull
  public final TextView columnNameTv;

  private ItemColumnCountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnCountTv, @NonNull TextView columnNameTv) {
    this.rootView = rootView;
    this.columnCountTv = columnCountTv;
    this.columnNameTv = columnNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attach stays false, so the returned view is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_column_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnCountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The count view is checked before the name view, so if both are missing the error names
      // column_count_tv.
      id = R.id.column_count_tv;
      TextView columnCountTv = ViewBindings.findChildViewById(rootView, id);
      if (columnCountTv == null) {
        break missingId;
      }

      id = R.id.column_name_tv;
      TextView columnNameTv = ViewBindings.findChildViewById(rootView, id);
      if (columnNameTv == null) {
        break missingId;
      }

      return new ItemColumnCountLayoutBinding((ConstraintLayout) rootView, columnCountTv,
          columnNameTv);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
