/*
 * Binds the dialog_add_shelf_group layout: a close image button, an edit text, an ensure button
 * and a title text inside a ConstraintLayout root. The inflate overloads build the view tree and
 * delegate to bind. bind resolves the four children by ID, stops at the first one not found and
 * throws a NullPointerException carrying its resource name.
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

public final class DialogAddShelfGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final TextView titleText;

  private DialogAddShelfGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EditText editText, @NonNull Button ensureButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static DialogAddShelfGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShelfGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked, happens in the next
    // step, so bind runs on the attached root.
    View root = inflater.inflate(R.layout.dialog_add_shelf_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShelfGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup scheme is the same as in the other dialog bindings: id is reassigned before
      // each search, so the failure path below knows which view was missing.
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

      // All four lookups succeeded; the root is cast to ConstraintLayout, matching the type
      // getRoot returns.
      return new DialogAddShelfGroupBinding((ConstraintLayout) rootView, closeButton, editText,
          ensureButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
