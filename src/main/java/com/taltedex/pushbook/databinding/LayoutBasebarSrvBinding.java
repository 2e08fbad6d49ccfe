/*
 * Binds a ConstraintLayout-rooted layout that pairs a toolbar and a background view with a
 * SmartRecyclerView. Callers either inflate, which creates the tree and calls bind, or call bind
 * on an existing tree. bind checks the three children by id in order and throws a
 * NullPointerException naming the first one absent. The recycler view is reachable through both
 * smartRecyclerView and srv, and the root through both getRoot and layout.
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

/** View binding for `layout_basebar_srv.xml`. */
public final class LayoutBasebarSrvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  public final BaseToolBar baseToolBar;
  @NonNull
  public final View bgView;
  /**
   * This is always the root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layout;
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The same view as smartRecyclerView, under the name of its id. */
  public final SmartRecyclerView srv;
  private LayoutBasebarSrvBinding(@NonNull ConstraintLayout root,
      @NonNull BaseToolBar baseToolBar, @NonNull View bgView, @NonNull ConstraintLayout layout,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.root = root;
    this.baseToolBar = baseToolBar;
    this.bgView = bgView;
    this.layout = layout;
    this.smartRecyclerView = smartRecyclerView;
    this.srv = smartRecyclerView;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBasebarSrvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static LayoutBasebarSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_basebar_srv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static LayoutBasebarSrvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }
      // This cast runs after the toolbar and background lookups but before the srv lookup. So a
      // root that is not a ConstraintLayout and lacks srv reports ClassCastException, not the
      // missing id.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }
      return new LayoutBasebarSrvBinding((ConstraintLayout) rootView, baseToolBar, bgView, layout,
          smartRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
