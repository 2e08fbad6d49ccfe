/*
 * Provides typed handles to the five views of dialog_base_common_layout: cancelButton,
 * closeButton, contentText, ensureButton and titleText under a ConstraintLayout root. Either
 * inflate overload produces the root and passes it to bind. bind fetches each child by ID and
 * returns a fully populated binding, or throws with the name of the first missing ID.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
public final class DialogBaseCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID cancle_btn, so a layout edit must keep that exact ID or bind will throw.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views already verified by bind; nothing here checks for null again.
   */
  private DialogBaseCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageButton closeButton, @NonNull TextView contentText,
      @NonNull Button ensureButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.ensureButton = ensureButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params; the real attach happens below, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.dialog_base_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before searching, so when a search returns null the break carries
    // that exact ID to the error path below.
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

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new DialogBaseCommonLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, contentText, ensureButton, titleText);
    }
    // For an absent content_tv, the message reads "Missing required view with ID:" followed by
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
