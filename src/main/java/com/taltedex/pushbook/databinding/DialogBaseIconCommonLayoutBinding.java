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

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 通用dialog
 */
public final class DialogBaseIconCommonLayoutBinding implements a_2 {
  /**
   * Same views as the common dialog plus a required icon_iv. A layout without the icon therefore
   * cannot be bound through this class.
   */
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
  public final ImageView iconImage;

  @f0_2
  public final TextView titleText;

  private DialogBaseIconCommonLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 Button cancelButton, @f0_2 ImageButton closeButton, @f0_2 TextView contentText,
      @f0_2 Button ensureButton, @f0_2 ImageView iconImage, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.ensureButton = ensureButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogBaseIconCommonLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogBaseIconCommonLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below performs the single attach.
    View root = inflater.inflate(R.layout.dialog_base_icon_common_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogBaseIconCommonLayoutBinding bind(@f0_2 View rootView) {
    // The latest id is kept across lookups, so a miss is reported by the id of the first view not
    // found.
    int id;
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

      // icon_iv is checked after ensure_btn. If both are missing, the exception names ensure_btn.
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

      // Every field is non-null when this line runs. The root cast throws if the layout root is
      // not a ConstraintLayout.
      return new DialogBaseIconCommonLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, contentText, ensureButton, iconImage, titleText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
