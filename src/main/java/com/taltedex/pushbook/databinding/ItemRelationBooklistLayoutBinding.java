/*
 * Inflates item_relation_booklist_layout and binds its author text, SmallBookListCoverView and
 * title text to fields on a QMUIConstraintLayout root. Both inflate overloads pass the new tree to
 * bind, which also serves views inflated elsewhere. bind resolves ids in a fixed order and throws
 * a NullPointerException naming the first absent one, so every field of a built instance refers to
 * a real child.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * Throws ClassCastException at bind if the view with id booklist_cover_view is not a
   * SmallBookListCoverView.
   */
  @NonNull
  public final SmallBookListCoverView booklistCoverView;

  @NonNull
  public final TextView titleTv;

  private ItemRelationBooklistLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull SmallBookListCoverView booklistCoverView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.booklistCoverView = booklistCoverView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which throws for
    // attachToParent true with a null parent.
    View root = inflater.inflate(R.layout.item_relation_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBooklistLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // author_tv is checked first, so if it and title_tv are both absent the error names
      // author_tv.
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.booklist_cover_view;
      SmallBookListCoverView booklistCoverView = ViewBindings.findChildViewById(rootView, id);
      if (booklistCoverView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a QMUIConstraintLayout.
      return new ItemRelationBooklistLayoutBinding((QMUIConstraintLayout) rootView, authorTv,
          booklistCoverView, titleTv);
    }
    // The resource name is read only on this failure path, from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
