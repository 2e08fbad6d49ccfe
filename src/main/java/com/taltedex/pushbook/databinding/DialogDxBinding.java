package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dx.mobile.captcha.DXCaptchaView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds dialog_dx and its single DXCaptchaView.
 */
public final class DialogDxBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final DXCaptchaView dxCaptcha;

  private DialogDxBinding(@f0_2 ConstraintLayout rootView, @f0_2 DXCaptchaView dxCaptcha) {
    this.rootView = rootView;
    this.dxCaptcha = dxCaptcha;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogDxBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogDxBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogDxBinding bind(@f0_2 View rootView) {
    // A missing required child leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dxCaptcha;
      DXCaptchaView dxCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (dxCaptcha == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogDxBinding((ConstraintLayout) rootView, dxCaptcha);
    }
    // Reached only when dxCaptcha is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
