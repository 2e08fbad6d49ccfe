/*
 * Binds the fragment_forum_list layout: a SmartRecyclerView and an ImageButton inside a
 * FrameLayout root. inflate creates the tree and hands its root to bind. bind finds the list first
 * and the button second, and fails with the name of the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentForumListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the id forum_srv with FragmentForumHomeBinding; each binding searches only its own
   * tree.
   */
  @NonNull
  public final SmartRecyclerView forumSrv;

  @NonNull
  public final ImageButton pushBtn;

  private FragmentForumListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRecyclerView forumSrv, @NonNull ImageButton pushBtn) {
    this.rootView = rootView;
    this.forumSrv = forumSrv;
    this.pushBtn = pushBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // The list is searched first; if it is absent, push_btn is never searched, so the error names
    // forum_srv even when both are missing.
    missingId: {
      id = R.id.forum_srv;
      SmartRecyclerView forumSrv = ViewBindings.findChildViewById(rootView, id);
      if (forumSrv == null) {
        break missingId;
      }

      id = R.id.push_btn;
      ImageButton pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentForumListBinding((FrameLayout) rootView, forumSrv, pushBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
