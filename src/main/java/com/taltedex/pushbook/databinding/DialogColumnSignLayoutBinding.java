/*
 * Binds the sign dialog's layout, a button, a content text, an icon image and a title text under a
 * ConstraintLayout root, to typed fields. Both inflate overloads feed into bind, which resolves
 * the four children in a fixed order and only then builds the instance. A missing child stops
 * construction with an exception instead of leaving a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogColumnSignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button signButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private DialogColumnSignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button signButton, @NonNull TextView contentText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.signButton = signButton;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_column_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnSignLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // The first absent ID in this order is the one reported: if btn and title_tv are both missing,
    // the message names btn.
    missingId: {
      id = R.id.btn;
      // The generic lookup casts to the declared type, so a view with this ID that is not a Button
      // throws ClassCastException rather than yielding null.
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      // Reaching this line means all four lookups succeeded; the cast requires a ConstraintLayout
      // root.
      return new DialogColumnSignLayoutBinding((ConstraintLayout) rootView, signButton,
          contentText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
