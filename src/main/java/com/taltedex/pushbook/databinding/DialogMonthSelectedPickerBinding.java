package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.zyyoona7.wheel.WheelView;

import s.a_2;

/**
 * Binding for R.layout.dialog_month_selected_picker. All five views are required, and the same
 * rootView is returned from h().
 */
public final class DialogMonthSelectedPickerBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final Button cancelButton;

  @f0_2
  public final Button ensureButton;

  @f0_2
  public final View divider;

  @f0_2
  public final WheelView monthWheel;

  @f0_2
  public final WheelView yearWheel;

  private DialogMonthSelectedPickerBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 Button cancelButton, @f0_2 Button ensureButton, @f0_2 View divider,
      @f0_2 WheelView monthWheel, @f0_2 WheelView yearWheel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ensureButton = ensureButton;
    this.divider = divider;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogMonthSelectedPickerBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogMonthSelectedPickerBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. A true attachToParent with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_month_selected_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogMonthSelectedPickerBinding bind(@f0_2 View rootView) {
    // id always holds the last id looked up. After a break, the message names the first missing
    // view, checked in the order cancle_btn, ensure_btn, line, month_wv, year_wv.
    int id;
    missingId: {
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

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogMonthSelectedPickerBinding((ConstraintLayout) rootView, cancelButton,
          ensureButton, divider, monthWheel, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
