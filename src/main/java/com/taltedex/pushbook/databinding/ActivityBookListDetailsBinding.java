/*
 * Holds typed references to the views of the book list details layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up each required child by id,
 * wraps the two included sub-layouts in their own bindings, and throws a NullPointerException
 * naming the first id it cannot find. Callers take getRoot as the content view and read the
 * children from the public fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookListDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included bottom input layout, built by its own bind from the view with
   * id bottom_cl.
   */
  @NonNull
  public final BottomInputLayoutBinding bottomCl;

  @NonNull
  public final LayoutCommentBottomBinding commentBottom;

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final Button addBookBtn;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookListDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomInputLayoutBinding bottomCl, @NonNull LayoutCommentBottomBinding commentBottom,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout contentCl,
      @NonNull Button addBookBtn, @NonNull BaseToolBar baseToolBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.commentBottom = commentBottom;
    this.coordinatorLayout = coordinatorLayout;
    this.contentCl = contentCl;
    this.addBookBtn = addBookBtn;
    this.baseToolBar = baseToolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root its layout params; the view is attached by the addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_book_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the message names the earliest missing id: with add_book_btn
      // present and baseToolBar absent, it carries the resource name of baseToolBar.
      id = R.id.add_book_btn;
      Button addBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBookBtn == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Delegates to the included layout's binding, which can throw its own missing-view exception
      // before the lookups below run.
      BottomInputLayoutBinding binding_bottomCl = BottomInputLayoutBinding.bind(bottomCl);

      // The layout root must itself be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      // The commentBottom field is bound from the ll_bottom_sheet id, not from an id matching its
      // name.
      id = R.id.ll_bottom_sheet;
      View commentBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentBottom == null) {
        break missingId;
      }
      LayoutCommentBottomBinding binding_commentBottom = LayoutCommentBottomBinding.bind(commentBottom);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBookListDetailsBinding((CoordinatorLayout) rootView, binding_bottomCl,
          binding_commentBottom, coordinatorLayout, contentCl, addBookBtn, baseToolBar,
          recyclerView);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
