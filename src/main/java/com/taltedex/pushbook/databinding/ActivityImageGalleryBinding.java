/*
 * Binds the activity_image_gallery layout under a ConstraintLayout root: a BaseToolBar, a Button,
 * a FrameLayout and a SmartRecyclerView. inflate creates the layout and forwards the root to bind,
 * which looks each view up by id. bind returns an instance only when all four exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * bottomBtn and bottomFl are separate lookups; the binding does not check whether one sits
   * inside the other.
   */
  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final SmartRecyclerView srv;

  private ActivityImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull Button bottomBtn, @NonNull FrameLayout bottomFl,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomBtn = bottomBtn;
    this.bottomFl = bottomFl;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Four lookups run in the order baseToolBar, bottom_btn, bottom_fl, srv. A break from any of
    // them skips the return and goes straight to the error lines after the block.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_fl;
      FrameLayout bottomFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFl == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityImageGalleryBinding((ConstraintLayout) rootView, baseToolBar, bottomBtn,
          bottomFl, srv);
    }
    // Example: a layout lacking only srv passes three checks, then R.id.srv, still held in id, is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
