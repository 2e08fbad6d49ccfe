/*
 * Binds the dialog_begin_layout layout to typed view references: inflate builds the view tree, and
 * bind looks up one Button and two TextViews by id and stores them with the root in one immutable
 * object. Callers show getRoot() and reach the children through the public final fields. bind
 * throws a NullPointerException naming the first id it cannot find, so an instance exists only
 * when all three views are present.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBeginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView cancalTv;

  @NonNull
  public final TextView contentTv;

  private DialogBeginLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button agreeBtn,
      @NonNull TextView cancalTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.cancalTv = cancalTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_begin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancal_tv;
      TextView cancalTv = ViewBindings.findChildViewById(rootView, id);
      if (cancalTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new DialogBeginLayoutBinding((LinearLayoutCompat) rootView, agreeBtn, cancalTv,
          contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
