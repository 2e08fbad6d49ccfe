/*
 * Binds the activity_forum_details layout: a BaseToolBar, a SmartRecyclerView, and a nested
 * BottomInputLayoutBinding built around the bottom_cl view. Instances come from inflate, which
 * builds the layout and passes its root to bind, or from bind directly. bind either returns an
 * object with all three fields set or throws, naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityForumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * Holds a nested binding object, not a View; it is created from the bottom_cl view during bind.
   */
  @NonNull
  public final BottomInputLayoutBinding bottomInput;

  @NonNull
  public final SmartRecyclerView forumSrv;

  private ActivityForumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull BottomInputLayoutBinding bottomInput,
      @NonNull SmartRecyclerView forumSrv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomInput = bottomInput;
    this.forumSrv = forumSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_forum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // bottom_cl is fetched as a plain View because this method only needs it to exist.
      // BottomInputLayoutBinding.bind then binds from it, and anything that call throws propagates
      // as it is rather than through the missingId path.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      BottomInputLayoutBinding bottomInput = BottomInputLayoutBinding.bind(bottomCl);

      id = R.id.forum_srv;
      SmartRecyclerView forumSrv = ViewBindings.findChildViewById(rootView, id);
      if (forumSrv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is some other
      // type.
      return new ActivityForumDetailsBinding((ConstraintLayout) rootView, baseToolBar, bottomInput,
          forumSrv);
    }
    // Example: without forum_srv, the toolbar and bottom_cl checks pass, id ends as
    // R.id.forum_srv, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
