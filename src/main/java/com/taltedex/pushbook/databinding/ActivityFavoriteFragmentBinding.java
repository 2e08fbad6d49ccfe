/*
 * Binds the activity_favorite_fragment layout: a ConstraintLayout root holding a toolbar, two
 * FrameLayout containers, a LinearLayoutCompat bar, and delete, ensure and move buttons. inflate
 * creates the views from the layout and calls bind with the root. bind resolves the seven ids in
 * turn and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * fragmentLayout (fragment_fl) and addRelationLayout (add_relation_fl) are plain FrameLayouts;
 * this class only exposes them and places nothing inside them.
 */
public final class ActivityFavoriteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addRelationLayout;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final Button moveButton;

  private ActivityFavoriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addRelationLayout, @NonNull BaseToolBar baseToolBar,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull Button deleteButton,
      @NonNull Button ensureButton, @NonNull FrameLayout fragmentLayout,
      @NonNull Button moveButton) {
    this.rootView = rootView;
    this.addRelationLayout = addRelationLayout;
    this.baseToolBar = baseToolBar;
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.ensureButton = ensureButton;
    this.fragmentLayout = fragmentLayout;
    this.moveButton = moveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_fragment, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params it got from
      // the inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // add_relation_fl is checked first, so if the layout lacked both it and bottom_llc, the error
    // would name add_relation_fl.
    missingId: {
      id = R.id.add_relation_fl;
      FrameLayout addRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRelationLayout == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // bottom_llc is bound as a container, and each button below is still looked up from
      // rootView, not from within it.
      id = R.id.bottom_llc;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.move_btn;
      Button moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type.
      return new ActivityFavoriteFragmentBinding((ConstraintLayout) rootView, addRelationLayout,
          baseToolBar, bottomLayout, deleteButton, ensureButton, fragmentLayout, moveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
