/*
 * Binds the subscribe settings screen's layout, activity_subscribe_set, to a toolbar, a
 * FrameLayout, a Button and a SmartRecyclerView. The layout is rooted at a LinearLayout. inflate
 * builds the layout and hands the root to bind. bind resolves four ids in order and throws, naming
 * the first one that is missing. The toolbar is stored under two fields, both filled from the same
 * lookup.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscribeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.baseToolBar and also copied into toolBar, so both fields refer to one view.
   */
  @NonNull
  public final BaseToolBar baseToolBar;

  /** The same view as baseToolBar, under the name the screens use. */
  public final BaseToolBar toolBar;

  @NonNull
  public final FrameLayout buttonFl;

  @NonNull
  public final Button cancleSubBtn;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Both toolbar fields are final and set here from the single baseToolBar argument, so nothing
   * can later point them at different views.
   */
  private ActivitySubscribeSetBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull FrameLayout buttonFl,
      @NonNull Button cancleSubBtn, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.toolBar = baseToolBar;
    this.buttonFl = buttonFl;
    this.cancleSubBtn = cancleSubBtn;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams. The attach step below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups search only descendants of rootView. If several ids are absent, the first in this
      // order is the one named.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.button_fl;
      FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonFl == null) {
        break missingId;
      }

      id = R.id.cancle_sub_btn;
      Button cancleSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleSubBtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Only reached with all four views found. The root is cast to LinearLayout, so a layout with
      // another top element type fails here.
      return new ActivitySubscribeSetBinding((LinearLayout) rootView, baseToolBar, buttonFl,
          cancleSubBtn, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resolved resource name of the failed id, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
