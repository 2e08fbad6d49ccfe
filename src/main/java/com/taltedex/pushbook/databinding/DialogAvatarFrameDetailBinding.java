/*
 * Binds the dialog_avatar_frame_detail layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to its close image, frame image, end time text, tip text and title text.
 * inflate loads the tree and calls bind, which checks each child by ID and constructs the binding
 * only when all five are present. getRoot returns the LinearLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAvatarFrameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close control is a plain ImageView bound from btn_close, not an ImageButton as in the
   * other dialog bindings here.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private DialogAvatarFrameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView frameImage, @NonNull TextView endTimeText,
      @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameImage = frameImage;
    this.endTimeText = endTimeText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, because the root is added to it with
    // addView below.
    View root = inflater.inflate(R.layout.dialog_avatar_frame_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarFrameDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves id at that view's ID and jumps past the return to the throw; if
    // btn_close were found but iv_frame were absent, the message names iv_frame.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to LinearLayout here, so a root of another type throws ClassCastException before any
      // binding exists.
      return new DialogAvatarFrameDetailBinding((LinearLayout) rootView, closeButton, frameImage,
          endTimeText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
