/*
 * Wraps the inflated system-message screen and holds direct references to its toolbar, divider,
 * count and title text views and its SmartRecyclerView. An instance comes only from bind, which
 * both inflate methods call after inflating the layout. bind resolves every child view by ID up
 * front, so a layout missing one of them fails when the binding is created, not later when a field
 * is read.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  /** The same view as baseToolBar, under the name the screens use. */
  public final BaseToolBar toolBar;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView titleTv;

  private ActivitySystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull View divider2, @NonNull TextView messageCountTv,
      @NonNull SmartRecyclerView srv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    // toolBar has no lookup of its own, so it is non-null whenever baseToolBar passes its check in
    // bind.
    this.toolBar = baseToolBar;
    this.divider2 = divider2;
    this.messageCountTv = messageCountTv;
    this.srv = srv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the exact view that bind received, typed as the layout's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent can supply layout parameters without the view being attached.
    // Attaching by hand below means bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. Only the path
    // where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, R.id.message_count_tv);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, R.id.srv);
      if (srv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((ConstraintLayout) rootView, baseToolBar, divider2,
          messageCountTv, srv, titleTv);
    }
    // Example: if divider2 is absent, id still holds R.id.divider2, so the message ends with that
    // resource's full name, in the form package:id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
