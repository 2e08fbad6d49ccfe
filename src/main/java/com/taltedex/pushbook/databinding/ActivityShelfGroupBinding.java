/*
 * Binds the shelf group screen's layout, activity_shelf_group, to a toolbar, a SmartRecyclerView,
 * a LinearLayoutCompat and two buttons. Instances come either from inflate, which inflates and
 * then binds, or from bind on an existing root. bind resolves five child ids in a fixed order. It
 * either returns a binding with all of them set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShelfGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final LinearLayoutCompat bottomLlc;

  /**
   * Found under R.id.dekete_btn. bind requires it, so a layout without that id cannot be bound at
   * all.
   */
  @NonNull
  public final Button deketeBtn;

  @NonNull
  public final Button moveBtn;

  @NonNull
  public final SmartRecyclerView srv;

  private ActivityShelfGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull LinearLayoutCompat bottomLlc,
      @NonNull Button deketeBtn, @NonNull Button moveBtn, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomLlc = bottomLlc;
    this.deketeBtn = deketeBtn;
    this.moveBtn = moveBtn;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not converted to LayoutParams
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams. The inflater never attaches
    // here; that happens in the next step.
    View root = inflater.inflate(R.layout.activity_shelf_group, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelfGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView. The order of the lookups decides
      // which id is named when more than one is absent.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_llc;
      LinearLayoutCompat bottomLlc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlc == null) {
        break missingId;
      }

      id = R.id.dekete_btn;
      Button deketeBtn = ViewBindings.findChildViewById(rootView, id);
      if (deketeBtn == null) {
        break missingId;
      }

      id = R.id.move_btn;
      Button moveBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveBtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Only reached with all five views found. The root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityShelfGroupBinding((ConstraintLayout) rootView, baseToolBar, bottomLlc,
          deketeBtn, moveBtn, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind without creating a binding, so callers never see an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
