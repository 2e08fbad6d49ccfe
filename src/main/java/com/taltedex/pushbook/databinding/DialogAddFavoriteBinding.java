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

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds five children of dialog_add_favorite. Every one is required, so a successful bind never
 * leaves a field null.
 */
public final class DialogAddFavoriteBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView addTagText;

  @f0_2
  public final ImageButton closeButton;

  @f0_2
  public final EditText editText;

  @f0_2
  public final Button ensureButton;

  @f0_2
  public final TextView titleText;

  private DialogAddFavoriteBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView addTagText, @f0_2 ImageButton closeButton, @f0_2 EditText editText,
      @f0_2 Button ensureButton, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.addTagText = addTagText;
    this.closeButton = closeButton;
    this.editText = editText;
    this.ensureButton = ensureButton;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogAddFavoriteBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogAddFavoriteBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes the root's layout params. The explicit addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.dialog_add_favorite, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogAddFavoriteBinding bind(@f0_2 View rootView) {
    // The id is set before each lookup, so the exception below names the first view that was not
    // found.
    int id;
    missingId: {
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

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogAddFavoriteBinding((ConstraintLayout) rootView, addTagText, closeButton,
          editText, ensureButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
