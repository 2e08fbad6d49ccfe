/*
 * Inflates item_relation_book_list and binds four of its children, including a BookListCoverView,
 * to final fields on a ConstraintLayout root. Both inflate overloads create the tree and hand it
 * to bind, which can also be called on a view inflated elsewhere. bind resolves the ids one by one
 * and throws a NullPointerException naming the first one not found, so the private constructor is
 * reached only with all four views present.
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
import com.taltedex.pushbook.ui.widget.BookListCoverView;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id add_relation, which differs from the field name.
   */
  @NonNull
  public final TextView addRelationTv;

  @NonNull
  public final TextView authorTv;

  /**
   * Assigning the lookup result to this type throws ClassCastException if the view with id
   * cover_view is some other class.
   */
  @NonNull
  public final BookListCoverView coverView;

  @NonNull
  public final TextView titleTv;

  private ItemRelationBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRelationTv, @NonNull TextView authorTv,
      @NonNull BookListCoverView coverView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addRelationTv = addRelationTv;
    this.authorTv = authorTv;
    this.coverView = coverView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root for bind; attaching
    // is left to addView, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_relation_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBookListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so add_relation is the id reported if it and any later child are missing.
      id = R.id.add_relation;
      TextView addRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (addRelationTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_view;
      BookListCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemRelationBookListBinding((ConstraintLayout) rootView, addRelationTv, authorTv,
          coverView, titleTv);
    }
    // id is left at the value whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
