/*
 * Binds the reply-feedback screen, whose root is a RelativeLayout. `bind` finds a toolbar and a
 * RecyclerView directly. For the `bottom_cl` child it builds a nested BottomFeedbackLayoutBinding
 * over that view and stores the nested binding instead of the view itself. Callers reach the
 * bottom section's views through that nested binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

public final class ActivityReplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * Holds the binding built over the `bottom_cl` subtree, not the raw view.
   */
  @NonNull
  public final BottomFeedbackLayoutBinding bottomFeedbackBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReplyFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseToolBar toolBar, @NonNull BottomFeedbackLayoutBinding bottomFeedbackBinding,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.bottomFeedbackBinding = bottomFeedbackBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, so `bind` always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_reply_feedback, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Built as soon as `bottom_cl` is found, before `rv` is checked. If `rv` then turns out to
      // be missing, this nested binding is discarded and the exception names `rv`.
      BottomFeedbackLayoutBinding bottomFeedbackBinding = BottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityReplyFeedbackBinding((RelativeLayout) rootView, toolBar,
          bottomFeedbackBinding, recyclerView);
    }
    // The reported id is the last one tried: `baseToolBar`, `bottom_cl` or `rv`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
