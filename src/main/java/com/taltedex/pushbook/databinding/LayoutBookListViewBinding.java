/*
 * Gives typed access to the views of layout_book_list_view: a name text view and three cover image
 * views under a ConstraintLayout root. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. As a result, every instance holds all four children, each
 * found once by ID. If a required child is missing, bind throws instead of returning a partly
 * filled object. The fields are fixed at bind time and do not follow later changes to the view
 * tree.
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

public final class LayoutBookListViewBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a root of any other type
   * fails with ClassCastException once all four children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookListNameTv;

  @NonNull
  public final ImageFilterView cover1Iv;

  @NonNull
  public final ImageFilterView cover2Iv;

  @NonNull
  public final ImageFilterView cover3Iv;

  private LayoutBookListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookListNameTv, @NonNull ImageFilterView cover1Iv,
      @NonNull ImageFilterView cover2Iv, @NonNull ImageFilterView cover3Iv) {
    this.rootView = rootView;
    this.bookListNameTv = bookListNameTv;
    this.cover1Iv = cover1Iv;
    this.cover2Iv = cover2Iv;
    this.cover3Iv = cover3Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and attaches in
    // a separate step. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_book_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the first view
    // that was not found. For example, if cover2_iv is absent, the name and cover1 lookups
    // succeed, the break happens with id = cover2_iv, and the thrown message names that resource.
    missingId: {
      id = R.id.book_list_name_tv;
      TextView bookListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookListNameTv == null) {
        break missingId;
      }

      id = R.id.cover1_iv;
      ImageFilterView cover1Iv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Iv == null) {
        break missingId;
      }

      id = R.id.cover2_iv;
      ImageFilterView cover2Iv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Iv == null) {
        break missingId;
      }

      id = R.id.cover3_iv;
      ImageFilterView cover3Iv = ViewBindings.findChildViewById(rootView, id);
      if (cover3Iv == null) {
        break missingId;
      }

      return new LayoutBookListViewBinding((ConstraintLayout) rootView, bookListNameTv, cover1Iv,
          cover2Iv, cover3Iv);
    }
    // Turns the int ID into its resource name for the error text. Resources.getResourceName throws
    // NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
