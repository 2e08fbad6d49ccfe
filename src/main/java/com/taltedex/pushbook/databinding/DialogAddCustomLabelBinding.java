/*
 * Binds the dialog_add_custom_label layout to typed references for its edit text, title text and
 * button. Either inflate overload loads the layout and passes the root to bind, which looks up
 * each required child by ID and builds the instance. getRoot then gives back the ConstraintLayout
 * root for the dialog to show.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 添加自定义标签
 */
public final class DialogAddCustomLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button toEditButton;

  private DialogAddCustomLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView titleText, @NonNull Button toEditButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleText = titleText;
    this.toEditButton = toEditButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create layout params suited to that parent, while
    // false leaves attaching to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_custom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the absent view's ID, so only
    // the first missing view in lookup order is reported.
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

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogAddCustomLabelBinding((ConstraintLayout) rootView, editText, titleText,
          toEditButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
