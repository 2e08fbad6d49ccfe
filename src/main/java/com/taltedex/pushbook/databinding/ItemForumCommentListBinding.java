/*
 * Wraps the item_forum_comment_list layout without binding any of its children, so the holder only
 * carries the ConstraintLayout root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForumCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemForumCommentListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumCommentListBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id error. A null view throws here with the message
    // rootView, and a non-ConstraintLayout root throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForumCommentListBinding((ConstraintLayout) rootView);
  }
}
