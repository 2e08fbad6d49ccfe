package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.VButton;

import s.a_2;

/**
 * Typed references to the views of R.layout.activity_forget. bind either fills every field with a
 * non-null view or throws, so a built instance never holds a null field.
 */
public final class ActivityForgetBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final TextView fastLoginTv;

  @f0_2
  public final EditText passwordAginEt;

  @f0_2
  public final EditText passwordEt;

  @f0_2
  public final EditText phoneEt;

  @f0_2
  public final Button restBtn;

  @f0_2
  public final VButton vBtn;

  @f0_2
  public final EditText vCodeEt;

  private ActivityForgetBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 BaseToolBar baseToolBar, @f0_2 TextView fastLoginTv,
      @f0_2 EditText passwordAginEt, @f0_2 EditText passwordEt, @f0_2 EditText phoneEt,
      @f0_2 Button restBtn, @f0_2 VButton vBtn, @f0_2 EditText vCodeEt) {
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
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityForgetBinding inflate(@f0_2 LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root have no container to
    // resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityForgetBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityForgetBinding bind(@f0_2 View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The views are checked in this order, so when several are missing, the exception names the
    // first one listed here.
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityForgetBinding((ConstraintLayout) rootView, baseToolBar, fastLoginTv,
          passwordAginEt, passwordEt, phoneEt, restBtn, vBtn, vCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
