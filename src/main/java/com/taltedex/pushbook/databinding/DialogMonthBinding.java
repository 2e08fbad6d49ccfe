package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.dialog_month. Each field is assigned once, in bind, and is never null after
 * construction.
 */
public final class DialogMonthBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton ivClose;

  @f0_2
  public final ConstraintLayout container;

  @f0_2
  public final RecyclerView recyclerView;

  @f0_2
  public final TextView tvTitle;

  private DialogMonthBinding(@f0_2 ConstraintLayout rootView, @f0_2 ImageButton ivClose,
      @f0_2 ConstraintLayout container, @f0_2 RecyclerView recyclerView,
      @f0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogMonthBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogMonthBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and keeps the returned view as the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_month, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogMonthBinding bind(@f0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // container is the root itself, so it has no id of its own and h() returns the same object.
      // The cast runs before recyclerView is looked up, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMonthBinding((ConstraintLayout) rootView, ivClose, container, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
