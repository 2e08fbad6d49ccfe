/*
 * Binds the scan-login screen. `inflate` loads `activity_scan_login`, and `bind` finds a
 * CircleImageView, a toolbar and a login Button under the ConstraintLayout root, failing on the
 * first absent one. The fields are final and set once in the private constructor, so an instance
 * always refers to the same views.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final Button loginButton;

  /**
   * Called only from `bind`, after all three views were found non-null.
   */
  private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull BaseToolBar toolBar,
      @NonNull Button loginButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.toolBar = toolBar;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so `bind` always receives the layout root.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if true is passed with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go avatar, toolbar, login button. The first one missing is the id reported.
      id = R.id.avatar_civ;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, avatarImage, toolBar,
          loginButton);
    }
    // If the avatar and toolbar are found but `login_btn` is not, `id` still holds `login_btn`,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
