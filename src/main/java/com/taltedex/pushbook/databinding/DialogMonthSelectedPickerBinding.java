/*
 * Binds the two buttons, the divider and the month and year WheelViews of
 * R.layout.dialog_month_selected_picker. inflate creates the layout and hands the root to bind,
 * which must find all five children before it builds the binding. The first missing child ends the
 * search with a NullPointerException naming its id. The view fields are final, so they stay fixed
 * for the life of the binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.zyyoona7.wheel.WheelView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.dialog_month_selected_picker. All five views are required, and the same
 * rootView is returned from getRoot().
 */
public final class DialogMonthSelectedPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cancle_btn; the field name and the id are spelled differently.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button ensureButton;

  /**
   * Bound to R.id.line and typed only as View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  private DialogMonthSelectedPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button ensureButton, @NonNull View divider,
      @NonNull WheelView monthWheel, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ensureButton = ensureButton;
    this.divider = divider;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthSelectedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthSelectedPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attaching waits until after inflation, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_month_selected_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthSelectedPickerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it names the missing view.
    int id;
    missingId: {
      // The checks run in the order cancle_btn, ensure_btn, line, month_wv, year_wv, which decides
      // the id reported when several are absent. For example, if both wheels are missing, month_wv
      // is named.
      id = R.id.cancle_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.month_wv;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.year_wv;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogMonthSelectedPickerBinding((ConstraintLayout) rootView, cancelButton,
          ensureButton, divider, monthWheel, yearWheel);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
