/*
 * Wraps the dialog layout that hosts a single captcha view under a ConstraintLayout root. Both
 * inflate overloads end in bind, which requires that one child and throws if it is absent.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx.mobile.captcha.DXCaptchaView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DXCaptchaView dxCaptcha;

  private DialogDxBinding(@NonNull ConstraintLayout rootView, @NonNull DXCaptchaView dxCaptcha) {
    this.rootView = rootView;
    this.dxCaptcha = dxCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching can follow attachToParent; a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDxBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dxCaptcha;
      // A view with this ID of any type other than DXCaptchaView fails the generic cast with
      // ClassCastException.
      DXCaptchaView dxCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (dxCaptcha == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here.
      return new DialogDxBinding((ConstraintLayout) rootView, dxCaptcha);
    }
    // Reached only when the captcha view is absent, so the message always names dxCaptcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
