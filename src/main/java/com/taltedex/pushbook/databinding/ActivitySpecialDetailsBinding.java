/*
 * Binds the special details screen's layout, activity_special_details, which is rooted at a
 * CoordinatorLayout. Besides a toolbar and a SmartRecyclerView, it holds two nested bindings. The
 * views found under bottom_cl and ll_bottom_sheet are passed to BottomInputLayoutBinding.bind and
 * LayoutCommentBottomBinding.bind, so callers reach the children of those sub-layouts through
 * them. bind fails on the first missing id in lookup order. clContainer is not looked up; it is
 * the root itself.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpecialDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final SmartRecyclerView booklistSrv;

  /**
   * A binding, not a view: it wraps the view found under bottom_cl and exposes that sub-layout's
   * own fields.
   */
  @NonNull
  public final BottomInputLayoutBinding bottomCl;

  /**
   * Refers to the same object as rootView, so getRoot and clContainer return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final LayoutCommentBottomBinding llBottomSheet;

  private ActivitySpecialDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull SmartRecyclerView booklistSrv,
      @NonNull BottomInputLayoutBinding bottomCl, @NonNull CoordinatorLayout clContainer,
      @NonNull LayoutCommentBottomBinding llBottomSheet) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.booklistSrv = booklistSrv;
    this.bottomCl = bottomCl;
    this.clContainer = clContainer;
    this.llBottomSheet = llBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.booklist_srv;
      SmartRecyclerView booklistSrv = ViewBindings.findChildViewById(rootView, id);
      if (booklistSrv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // Fetched as a plain View because only the nested binding built from it is stored, never the
      // view itself.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Runs before ll_bottom_sheet is looked up, so any failure raised inside this nested bind
      // comes before that lookup.
      BottomInputLayoutBinding binding_bottomCl = BottomInputLayoutBinding.bind(bottomCl);

      // No lookup here, because the container is the root itself. findChildViewById searches only
      // descendants, so it could not return the root.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.id.ll_bottom_sheet;
      View llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }
      // The second nested binding is built the same way, from the view under ll_bottom_sheet.
      LayoutCommentBottomBinding binding_llBottomSheet = LayoutCommentBottomBinding.bind(llBottomSheet);

      return new ActivitySpecialDetailsBinding((CoordinatorLayout) rootView, baseToolBar,
          booklistSrv, binding_bottomCl, clContainer, binding_llBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when baseToolBar, booklist_srv, bottom_cl or ll_bottom_sheet is absent, since
    // clContainer needs no lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
