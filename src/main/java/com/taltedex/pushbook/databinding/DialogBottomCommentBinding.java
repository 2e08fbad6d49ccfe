package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.MaybeNull;
import annotation.NeverNull;

import com.taltedex.pushbook.R;

import binding.RootBinding;

/**
 * This layout exposes no child views with ids, so the binding holds only its root.
 */
public final class DialogBottomCommentBinding implements RootBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  private DialogBottomCommentBinding(@NeverNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static DialogBottomCommentBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static DialogBottomCommentBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static DialogBottomCommentBinding bind(@NeverNull View rootView) {
    // With no lookups to dereference rootView, a null would pass the cast and produce a binding
    // with a null root. This check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBottomCommentBinding((ConstraintLayout) rootView);
  }
}
