/*
 * Binds the activity_customize_sub layout. inflate builds its view tree, and bind resolves the
 * toolbar, two text views and a SmartRecyclerView by id, returning a binding only when all four
 * exist. A missing one ends bind with a NullPointerException whose message holds the resource name
 * of the first absent id, such as package:id/gold_tv.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Field names differ from the layout ids: goldTextView is gold_tv, recyclerView is srv and
 * toSubTextView is to_sub_tv.
 */
public final class ActivityCustomizeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView goldTextView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final TextView toSubTextView;

  private ActivityCustomizeSubBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView goldTextView,
      @NonNull SmartRecyclerView recyclerView, @NonNull TextView toSubTextView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.goldTextView = goldTextView;
    this.recyclerView = recyclerView;
    this.toSubTextView = toSubTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only lends layout params to the root; getRoot on the returned binding
   * is always the inflated root, never parent.
   */
  @NonNull
  public static ActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customize_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in the order the ids are written, so if both srv and to_sub_tv are absent the
    // message names srv.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldTextView == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.to_sub_tv;
      TextView toSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (toSubTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root type this binding stores and returns from
      // getRoot.
      return new ActivityCustomizeSubBinding((LinearLayout) rootView, baseToolBar, goldTextView,
          recyclerView, toSubTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
