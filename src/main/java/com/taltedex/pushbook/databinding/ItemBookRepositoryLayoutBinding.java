/*
 * Holds direct references to the views of item_book_repository_layout: a ConstraintLayout root
 * with a QMUIFloatLayout and a TextView beneath it. A caller gets an instance in one of two ways.
 * inflate builds the view tree and passes it to bind, or bind is called on a root that is already
 * inflated. bind resolves each child once, so later code reads the public fields instead of
 * searching the tree again.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBookRepositoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout repositoryRoot;

  /**
   * Filled from the view with id qpll. A view with that id that is not a QMUIFloatLayout fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final QMUIFloatLayout flowLayout;

  @NonNull
  public final TextView titleView;

  private ItemBookRepositoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFloatLayout flowLayout, @NonNull TextView titleView) {
    this.repositoryRoot = rootView;
    this.flowLayout = flowLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return repositoryRoot;
  }

  @NonNull
  public static ItemBookRepositoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRepositoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent build matching layout
    // params without adding the view; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.item_book_repository_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRepositoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, qpll before title_tv, so with both children absent the message
    // names qpll.
    missingId: {
      id = R.id.qpll;
      QMUIFloatLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children were found.
      return new ItemBookRepositoryLayoutBinding((ConstraintLayout) rootView, flowLayout,
          titleView);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
