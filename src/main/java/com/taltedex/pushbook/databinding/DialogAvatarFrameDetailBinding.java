package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The root of dialog_avatar_frame_detail is a LinearLayout, unlike the ConstraintLayout roots of
 * the other dialogs. All five child views are required.
 */
public final class DialogAvatarFrameDetailBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final ImageView closeButton;

  @f0_2
  public final ImageView frameImage;

  @f0_2
  public final TextView endTimeText;

  @f0_2
  public final TextView tipText;

  @f0_2
  public final TextView titleText;

  private DialogAvatarFrameDetailBinding(@f0_2 LinearLayout rootView,
      @f0_2 ImageView closeButton, @f0_2 ImageView frameImage, @f0_2 TextView endTimeText,
      @f0_2 TextView tipText, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameImage = frameImage;
    this.endTimeText = endTimeText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogAvatarFrameDetailBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogAvatarFrameDetailBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root is added to the parent only by the addView below.
    View root = inflater.inflate(R.layout.dialog_avatar_frame_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogAvatarFrameDetailBinding bind(@f0_2 View rootView) {
    // Each lookup overwrites id first, so after a break it holds the id of the view that was
    // absent.
    int id;
    missingId: {
      // btn_close is typed as ImageView, so an ImageView or any subclass such as ImageButton in
      // the layout satisfies the assignment.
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

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogAvatarFrameDetailBinding((LinearLayout) rootView, closeButton, frameImage,
          endTimeText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
