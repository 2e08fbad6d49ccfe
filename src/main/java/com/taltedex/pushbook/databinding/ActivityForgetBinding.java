/*
 * Binds the views of the activity_forget layout to typed public final fields, so callers reach
 * them without doing their own lookups. A caller gets an instance from an inflate method, which
 * builds the layout and hands its root to bind, or calls bind directly on a root it already holds.
 * bind looks up eight child views in a fixed order. It either returns an object whose public
 * fields are all non-null or throws, and no partly filled instance is ever created.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView fastLoginTv;

  @NonNull
  public final EditText passwordAginEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button restBtn;

  @NonNull
  public final VButton vBtn;

  @NonNull
  public final EditText vCodeEt;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null before calling this.
   */
  private ActivityForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView fastLoginTv,
      @NonNull EditText passwordAginEt, @NonNull EditText passwordEt, @NonNull EditText phoneEt,
      @NonNull Button restBtn, @NonNull VButton vBtn, @NonNull EditText vCodeEt) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.fastLoginTv = fastLoginTv;
    this.passwordAginEt = passwordAginEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.restBtn = restBtn;
    this.vBtn = vBtn;
    this.vCodeEt = vCodeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind; nothing is looked up or copied
    // here.
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and parent only
    // supplies layout params; any attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its search, so a break from this labeled block leaves id naming the
    // view that was not found. Reaching the return inside means all eight lookups succeeded.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.fast_login_tv;
      TextView fastLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (fastLoginTv == null) {
        break missingId;
      }

      id = R.id.password_agin_et;
      EditText passwordAginEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAginEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.rest_btn;
      Button restBtn = ViewBindings.findChildViewById(rootView, id);
      if (restBtn == null) {
        break missingId;
      }

      id = R.id.v_btn;
      VButton vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.v_code_et;
      EditText vCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (vCodeEt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgetBinding((ConstraintLayout) rootView, baseToolBar, fastLoginTv,
          passwordAginEt, passwordEt, phoneEt, restBtn, vBtn, vCodeEt);
    }
    // Example: if fast_login_tv is absent, baseToolBar is found, id still holds
    // R.id.fast_login_tv, and the message ends with that id's resource name in
    // package:id/fast_login_tv form. The six later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
