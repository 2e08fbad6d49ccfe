/*
 * Binds the fragment_forum_home layout, whose only required child is a SmartRecyclerView inside a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds forum_srv or throws
 * an exception naming it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentForumHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child view that bind checks and stores.
   */
  @NonNull
  public final SmartRecyclerView forumSrv;

  private FragmentForumHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView forumSrv) {
    this.rootView = rootView;
    this.forumSrv = forumSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // With only one lookup, the error path can only ever report forum_srv.
    missingId: {
      id = R.id.forum_srv;
      SmartRecyclerView forumSrv = ViewBindings.findChildViewById(rootView, id);
      if (forumSrv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentForumHomeBinding((ConstraintLayout) rootView, forumSrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
