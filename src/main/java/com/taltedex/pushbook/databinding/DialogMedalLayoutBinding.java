/*
 * Binds the medal dialog layout to typed fields: a background view, a close button, an info text,
 * a medal image and a title under a ConstraintLayout root. Whether it starts from an inflate
 * overload or a direct bind call, construction goes through bind. bind resolves all five children
 * in order and throws on the first one absent, so the fields are never null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMedalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view type under bg_view.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView titleText;

  private DialogMedalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageButton closeButton, @NonNull TextView infoText,
      @NonNull ImageView medalImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.infoText = infoText;
    this.medalImage = medalImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding the root to it is a separate step gated by
    // attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // If bg_view and medal_iv are both absent, checking stops at bg_view and reports only it.
    missingId: {
      id = R.id.bg_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      // The found view is cast to ImageView on assignment; a view of another type under medal_iv
      // throws ClassCastException.
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogMedalLayoutBinding((ConstraintLayout) rootView, backgroundView, closeButton,
          infoText, medalImage, titleText);
    }
    // id holds the ID of the lookup that failed, which is turned into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
