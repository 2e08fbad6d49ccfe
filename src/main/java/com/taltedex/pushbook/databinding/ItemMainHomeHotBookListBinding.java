/*
 * Binds item_main_home_hot_book_list, a ConstraintLayout holding an ImageFilterView and three
 * TextViews, into a holder with typed final fields. Callers either call inflate, which forwards
 * the new root to bind, or call bind on a root they already have. bind finds every child by id
 * before it builds the object, so the holder is never created with a child missing. In that case
 * bind instead throws a NullPointerException that names the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMainHomeHotBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView thumbView;

  @NonNull
  public final TextView anchorView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scoreView;

  private ItemMainHomeHotBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView thumbView, @NonNull TextView anchorView, @NonNull TextView nameView,
      @NonNull TextView scoreView) {
    this.rootView = rootView;
    this.thumbView = thumbView;
    this.anchorView = anchorView;
    this.nameView = nameView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeHotBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeHotBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached by the explicit addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_main_home_hot_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeHotBookListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The checks run in the order iv_book_thumb, tv_book_anchor, tv_book_name, tv_book_score. For
    // example, if all are present except tv_book_score, the first three succeed and the break
    // leaves id equal to R.id.tv_book_score.
    missingId: {
      id = R.id.iv_book_thumb;
      ImageFilterView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_book_anchor;
      TextView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException if it is
      // not.
      return new ItemMainHomeHotBookListBinding((ConstraintLayout) rootView, thumbView, anchorView,
          nameView, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
