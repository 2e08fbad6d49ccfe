/*
 * Holds typed references to the five required views of the dialog_add_favorite layout: the
 * add_tag_tv text, close_ibtn image button, edit_et field, ensure_btn button and title_tv text.
 * inflate loads the layout and calls bind. bind fetches each child by ID in a fixed order and
 * constructs the binding only once all are found; otherwise it throws, naming the missing ID.
 * getRoot exposes the ConstraintLayout root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every view field is final and set once by the private constructor, so a binding always refers to
 * the same inflated tree.
 */
public final class DialogAddFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTagText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final TextView titleText;

  private DialogAddFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTagText, @NonNull ImageButton closeButton, @NonNull EditText editText,
      @NonNull Button ensureButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addTagText = addTagText;
    this.closeButton = closeButton;
    this.editText = editText;
    this.ensureButton = ensureButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; if both add_tag_tv and close_ibtn were absent, the break here
      // leaves id at add_tag_tv, and that is the name in the exception.
      id = R.id.add_tag_tv;
      TextView addTagText = ViewBindings.findChildViewById(rootView, id);
      if (addTagText == null) {
        break missingId;
      }

      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      return new DialogAddFavoriteBinding((ConstraintLayout) rootView, addTagText, closeButton,
          editText, ensureButton, titleText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this runs
    // only when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
