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
 * 通用dialog
 */
public final class DialogBaseCommonLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final Button cancelButton;

  @f0_2
  public final ImageButton closeButton;

  @f0_2
  public final TextView contentText;

  @f0_2
  public final Button ensureButton;

  @f0_2
  public final TextView titleText;

  private DialogBaseCommonLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 Button cancelButton, @f0_2 ImageButton closeButton, @f0_2 TextView contentText,
      @f0_2 Button ensureButton, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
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
  public static DialogBaseCommonLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogBaseCommonLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView so that
    // it happens at most once.
    View root = inflater.inflate(R.layout.dialog_base_common_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogBaseCommonLayoutBinding bind(@f0_2 View rootView) {
    // id tracks the lookup in progress, so the exception below reports the first view the layout
    // lacks.
    int id;
    missingId: {
      // cancle_btn must match the id spelling in the layout exactly. Renaming it on only one side
      // makes every bind throw.
      id = R.id.cancle_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // All five views were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogBaseCommonLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, contentText, ensureButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
