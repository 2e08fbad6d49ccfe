/*
 * Builds a typed holder for the inner book-list item, a ConstraintLayout holding a thumbnail image
 * and a name text. Both inflate overloads pass the inflated root to bind. bind finds the two
 * children in turn and builds the holder only when both exist, otherwise it throws naming the
 * absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class ItemBookListInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bookThumbImage;

  @NonNull
  public final TextView bookNameTextView;

  private ItemBookListInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bookThumbImage, @NonNull TextView bookNameTextView) {
    this.rootView = rootView;
    this.bookThumbImage = bookThumbImage;
    this.bookNameTextView = bookNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching happens below when requested. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_book_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListInnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The thumbnail is checked first. When both views are absent, iv_book_thumb is the id
    // reported.
    missingId: {
      id = R.id.iv_book_thumb;
      ImageFilterView bookThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (bookThumbImage == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBookListInnerBinding((ConstraintLayout) rootView, bookThumbImage,
          bookNameTextView);
    }
    // id holds the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
