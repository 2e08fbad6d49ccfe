/*
 * Holds typed references to the column-setting dialog's views: a close button and four text views
 * under a ConstraintLayout root. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind, and both routes end in bind. bind finds every child by ID
 * before it calls the private constructor, so an instance exists only with all five references
 * resolved.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogColumnSettingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView columnApplyText;

  @NonNull
  public final TextView columnClassText;

  @NonNull
  public final TextView columnSettingText;

  @NonNull
  public final TextView columnSpeakText;

  private DialogColumnSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView columnApplyText,
      @NonNull TextView columnClassText, @NonNull TextView columnSettingText,
      @NonNull TextView columnSpeakText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.columnApplyText = columnApplyText;
    this.columnClassText = columnClassText;
    this.columnSettingText = columnSettingText;
    this.columnSpeakText = columnSpeakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attaching is left to the step below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_column_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnSettingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // Lookups run in the order shown, so if both close_ibtn and column_speak_tv are absent, only
    // close_ibtn is reported.
    missingId: {
      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.column_apply_tv;
      TextView columnApplyText = ViewBindings.findChildViewById(rootView, id);
      if (columnApplyText == null) {
        break missingId;
      }

      id = R.id.column_class_tv;
      TextView columnClassText = ViewBindings.findChildViewById(rootView, id);
      if (columnClassText == null) {
        break missingId;
      }

      id = R.id.column_setting_tv;
      TextView columnSettingText = ViewBindings.findChildViewById(rootView, id);
      if (columnSettingText == null) {
        break missingId;
      }

      id = R.id.column_speak_tv;
      TextView columnSpeakText = ViewBindings.findChildViewById(rootView, id);
      if (columnSpeakText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogColumnSettingLayoutBinding((ConstraintLayout) rootView, closeButton,
          columnApplyText, columnClassText, columnSettingText, columnSpeakText);
    }
    // getResourceName returns the full package:type/entry name, such as <package>:id/close_ibtn,
    // so the message names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
