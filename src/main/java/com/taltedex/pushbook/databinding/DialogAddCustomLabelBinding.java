package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * 添加自定义标签
 */
public final class DialogAddCustomLabelBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final EditText editText;

  @f0_2
  public final TextView titleText;

  @f0_2
  public final Button toEditButton;

  private DialogAddCustomLabelBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 EditText editText, @f0_2 TextView titleText, @f0_2 Button toEditButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleText = titleText;
    this.toEditButton = toEditButton;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogAddCustomLabelBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogAddCustomLabelBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is left to
    // the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_add_custom_label, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogAddCustomLabelBinding bind(@f0_2 View rootView) {
    // Holds the id of the latest lookup, so a miss reports the first absent view in the order
    // below.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_edit_btn;
      Button toEditButton = ViewBindings.findChildViewById(rootView, id);
      if (toEditButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new DialogAddCustomLabelBinding((ConstraintLayout) rootView, editText, titleText,
          toEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
