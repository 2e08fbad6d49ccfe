package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Typed references to the views of R.layout.activity_image_gallery. bind gives either all four
 * child views or an exception.
 */
public final class ActivityImageGalleryBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final Button bottomBtn;

  @f0_2
  public final FrameLayout bottomFl;

  @f0_2
  public final SmartRecyclerView srv;

  private ActivityImageGalleryBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 BaseToolBar baseToolBar, @f0_2 Button bottomBtn, @f0_2 FrameLayout bottomFl,
      @f0_2 SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomBtn = bottomBtn;
    this.bottomFl = bottomFl;
    this.srv = srv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityImageGalleryBinding inflate(@f0_2 LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityImageGalleryBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityImageGalleryBinding bind(@f0_2 View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Views are checked in this order, and the first null ends the block with its id left in id
    // for the message.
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityImageGalleryBinding((ConstraintLayout) rootView, baseToolBar, bottomBtn,
          bottomFl, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
