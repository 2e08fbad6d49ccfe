package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds the views of dialog_column_setting_layout. Every field is set once in the private
 * constructor, which only bind reaches, so none is null.
 */
public final class DialogColumnSettingLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton closeButton;

  @f0_2
  public final TextView columnApplyText;

  @f0_2
  public final TextView columnClassText;

  @f0_2
  public final TextView columnSettingText;

  @f0_2
  public final TextView columnSpeakText;

  private DialogColumnSettingLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton closeButton, @f0_2 TextView columnApplyText,
      @f0_2 TextView columnClassText, @f0_2 TextView columnSettingText,
      @f0_2 TextView columnSpeakText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.columnApplyText = columnApplyText;
    this.columnClassText = columnClassText;
    this.columnSettingText = columnSettingText;
    this.columnSpeakText = columnSpeakText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogColumnSettingLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogColumnSettingLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, while
    // a given parent still supplies the layout params. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_column_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogColumnSettingLayoutBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.close_ibtn;
      // The lookup only searches under rootView, so close_ibtn used in other layouts does not
      // collide.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all five children are found.
      return new DialogColumnSettingLayoutBinding((ConstraintLayout) rootView, closeButton,
          columnApplyText, columnClassText, columnSettingText, columnSpeakText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
