/*
 * Binds the search tag screen's layout, activity_search_tag, to three typed fields: a BaseToolBar,
 * a SmartRecyclerView and an XQMUIFloatLayout. inflate builds the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and throws, naming the first id that is
 * absent. Otherwise it returns a binding whose fields never change.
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
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * bind assigns the found view to this type through an unchecked cast, so the view under tag_qfl
   * must be an XQMUIFloatLayout or a ClassCastException follows.
   */
  @NonNull
  public final XQMUIFloatLayout tagQfl;

  private ActivitySearchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull SmartRecyclerView srv,
      @NonNull XQMUIFloatLayout tagQfl) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.srv = srv;
    this.tagQfl = tagQfl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams to the root. Attaching is left to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups go toolbar, then list, then tag layout. If several are missing, only the first in
      // this order is named in the exception.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tag_qfl;
      XQMUIFloatLayout tagQfl = ViewBindings.findChildViewById(rootView, id);
      if (tagQfl == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivitySearchTagBinding((ConstraintLayout) rootView, baseToolBar, srv, tagQfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry string, so the message names
    // the missing view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
