/*
 * Binds a search-tag chip, a ConstraintLayout root with a delete image button and a tag text.
 * inflate builds the view and passes it to bind. bind checks both children and then either
 * constructs the binding or throws a NullPointerException naming the missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteIbtn;

  @NonNull
  public final TextView tagTv;

  private ItemSearchTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteIbtn, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.deleteIbtn = deleteIbtn;
    this.tagTv = tagTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens in addView, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run delete_ibtn then tag_tv. If both are absent, the break after the first leaves id
    // at delete_ibtn, so only that name is reported.
    missingId: {
      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or this cast throws.
      return new ItemSearchTagViewBinding((ConstraintLayout) rootView, deleteIbtn, tagTv);
    }
    // Only a break reaches here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
