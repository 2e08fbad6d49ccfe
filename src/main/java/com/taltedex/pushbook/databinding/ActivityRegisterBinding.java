/*
 * Binds the registration screen's layout. `bind` fetches eight required children in a fixed order:
 * a toolbar, four EditTexts, a ProtocolView, a Button and a VButton. The constructor stores them,
 * giving five of them a second field named after their layout id. Both names of a pair refer to
 * one view, so text or listeners set through one are seen through the other. `inflate` feeds
 * `bind` a freshly inflated root, and `bind` can also wrap a view that already exists.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ProtocolView;
import com.taltedex.pushbook.ui.widget.VButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final EditText passwordAgainEdit;

  /** The same view as passwordAgainEdit, under the name of its id. */
  public final EditText passwordAginEt;

  @NonNull
  public final EditText passwordEdit;

  /** The same view as passwordEdit, under the name of its id. */
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEdit;

  /** The same view as phoneEdit, under the name of its id. */
  public final EditText phoneEt;

  @NonNull
  public final ProtocolView protocolView;

  /** The same view as protocolView, under the name of its id. */
  public final ProtocolView protocolCb;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final VButton verifyButton;

  @NonNull
  public final EditText verifyCodeEdit;

  /** The same view as verifyCodeEdit, under the name of its id. */
  public final EditText vCodeEt;

  /**
   * Each alias is set right after its primary field from the same argument. A new view that needs
   * an alias has to be assigned twice here.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar toolBar, @NonNull EditText passwordAgainEdit,
      @NonNull EditText passwordEdit, @NonNull EditText phoneEdit,
      @NonNull ProtocolView protocolView, @NonNull Button registerButton,
      @NonNull VButton verifyButton, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.passwordAgainEdit = passwordAgainEdit;
    this.passwordAginEt = passwordAgainEdit;
    this.passwordEdit = passwordEdit;
    this.passwordEt = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.phoneEt = phoneEdit;
    this.protocolView = protocolView;
    this.protocolCb = protocolView;
    this.registerButton = registerButton;
    this.verifyButton = verifyButton;
    this.verifyCodeEdit = verifyCodeEdit;
    this.vCodeEt = verifyCodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling `addView` separately keeps the return value the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if true is passed with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. With both
      // `password_et` and `v_code_et` absent, the break happens at `password_et`, so that is the
      // id named.
      id = R.id.password_agin_et;
      EditText passwordAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainEdit == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The verify button is looked up as a VButton, so a different view type under this id fails
      // when the result is assigned.
      id = R.id.v_btn;
      VButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.v_code_et;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other layout type throws ClassCastException here
      // after all eight lookups succeed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, toolBar, passwordAgainEdit,
          passwordEdit, phoneEdit, protocolView, registerButton, verifyButton,
          verifyCodeEdit);
    }
    // `id` still holds the id whose lookup returned null. `getResourceName` turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
