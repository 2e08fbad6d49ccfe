package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding that exposes only its ConstraintLayout root. No child views are looked up.
 */
public final class ItemForumCommentListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  private ItemForumCommentListBinding(@f0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemForumCommentListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemForumCommentListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemForumCommentListBinding bind(@f0_2 View rootView) {
    // The explicit null check is needed because, with no child lookups, nothing else would reject
    // null before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemForumCommentListBinding((ConstraintLayout) rootView);
  }
}
