package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds the close, content, ensure and title views of dialog_base_layout. There is no cancel
 * button here, unlike the common layout.
 */
public final class DialogBaseLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton closeButton;

  @f0_2
  public final TextView contentText;

  @f0_2
  public final Button ensureButton;

  @f0_2
  public final TextView titleText;

  private DialogBaseLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton closeButton, @f0_2 TextView contentText, @f0_2 Button ensureButton,
      @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.ensureButton = ensureButton;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogBaseLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogBaseLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only determines its layout params.
    View root = inflater.inflate(R.layout.dialog_base_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogBaseLayoutBinding bind(@f0_2 View rootView) {
    // Lookups run in a fixed order, and id keeps the first one that fails for the exception
    // message.
    int id;
    missingId: {
      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogBaseLayoutBinding((ConstraintLayout) rootView, closeButton, contentText,
          ensureButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
