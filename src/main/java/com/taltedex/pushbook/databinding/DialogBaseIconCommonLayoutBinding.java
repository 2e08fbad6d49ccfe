/*
 * Typed view references for dialog_base_icon_common_layout, which has the same cancel, close,
 * content, ensure and title views as the common dialog binding plus an icon image. inflate builds
 * the view tree and hands it to bind. bind looks up all six children by ID in alphabetical order
 * of their IDs and returns a binding only if none is missing; otherwise it throws, naming the
 * first absent ID. getRoot yields the ConstraintLayout root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 通用dialog
 */
public final class DialogBaseIconCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button ensureButton;

  /**
   * Bound from icon_iv; this is the one view this binding has beyond the plain common dialog
   * binding.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private DialogBaseIconCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageButton closeButton, @NonNull TextView contentText,
      @NonNull Button ensureButton, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.ensureButton = ensureButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseIconCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseIconCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation and before bind, so
    // bind sees the attached view.
    View root = inflater.inflate(R.layout.dialog_base_icon_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseIconCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup; with icon_iv missing, id is left at
    // icon_iv and title_tv is never searched.
    missingId: {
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

      id = R.id.icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogBaseIconCommonLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, contentText, ensureButton, iconImage, titleText);
    }
    // Only reached via break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
