/*
 * Binds the dialog_bottom_comment layout, exposing only its ConstraintLayout root with no child
 * fields. inflate builds the tree and passes it to bind, which checks for null and wraps the root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogBottomCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommentBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView here. A cast of null would succeed silently, so this
    // check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new DialogBottomCommentBinding((ConstraintLayout) rootView);
  }
}
