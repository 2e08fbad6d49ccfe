/*
 * Binds the login layout: inflate builds R.layout.activity_login and passes its root to bind,
 * which finds each named view by id and hands them all to the private constructor. bind checks the
 * views in a fixed order and stops at the first one missing, turning its id into a resource name
 * for the error. The root must be a ConstraintLayout, and the fields never change after
 * construction.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The shared title bar, so the screen sets its title and back action through BaseToolBar's
   * setters.
   */
  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageButton passwordEyeIbtn;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final ImageButton phoneIbtn;

  @NonNull
  public final ImageButton wechatIbtn;

  @NonNull
  public final ImageButton qqIbtn;

  @NonNull
  public final ImageButton weiboIbtn;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar toolBar, @NonNull EditText phoneEt, @NonNull EditText passwordEt, @NonNull ImageButton passwordEyeIbtn, @NonNull TextView forgetPasswordTv, @NonNull Button loginBtn, @NonNull TextView registerTv, @NonNull CheckBox protocolCb, @NonNull ImageButton phoneIbtn, @NonNull ImageButton wechatIbtn, @NonNull ImageButton qqIbtn, @NonNull ImageButton weiboIbtn) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.phoneEt = phoneEt;
    this.passwordEt = passwordEt;
    this.passwordEyeIbtn = passwordEyeIbtn;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.registerTv = registerTv;
    this.protocolCb = protocolCb;
    this.phoneIbtn = phoneIbtn;
    this.wechatIbtn = wechatIbtn;
    this.qqIbtn = qqIbtn;
    this.weiboIbtn = weiboIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from until
    // the root is attached, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the root is added at most once, below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A labeled block: every break missingId skips the return and lands on the shared error code
    // after the block.
    missingId: {
      id = R.id.tool_bar;
      // findChildViewById searches the root's descendants for the id and gives null when none has
      // it.
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_eye_ibtn;
      ImageButton passwordEyeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyeIbtn == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = ViewBindings.findChildViewById(rootView, id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.phone_ibtn;
      ImageButton phoneIbtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneIbtn == null) {
        break missingId;
      }

      id = R.id.wechat_ibtn;
      ImageButton wechatIbtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatIbtn == null) {
        break missingId;
      }

      id = R.id.qq_ibtn;
      ImageButton qqIbtn = ViewBindings.findChildViewById(rootView, id);
      if (qqIbtn == null) {
        break missingId;
      }

      id = R.id.weibo_ibtn;
      ImageButton weiboIbtn = ViewBindings.findChildViewById(rootView, id);
      if (weiboIbtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, toolBar, phoneEt, passwordEt, passwordEyeIbtn, forgetPasswordTv, loginBtn, registerTv, protocolCb, phoneIbtn, wechatIbtn, qqIbtn, weiboIbtn);
    }
    // getResourceName gives the package:id/entry form, so a missing tool_bar is reported by name
    // rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than as a null dereference later on the
    // screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
