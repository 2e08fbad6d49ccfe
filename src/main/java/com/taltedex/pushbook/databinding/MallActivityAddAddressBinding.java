/*
 * Binds the mall_activity_add_address layout to final fields under a LinearLayout root: a
 * BaseToolBar, four EditTexts, a Button and a TextView. The inflate overloads load the layout and
 * pass its root to bind. bind resolves seven ids in a fixed order and returns a complete binding
 * only when every one is present. Otherwise it throws with the name of the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from barView, the same toolbar id the other mall bindings here look up, each within its
   * own layout.
   */
  @NonNull
  public final BaseToolBar toolBar;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView setDefaultText;

  /**
   * Declared as EditText although its id is tv_location; bind's assignment casts to EditText, so
   * the view under that id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText locationEdit;

  /**
   * Reached only from bind once all seven views exist, so every field is set and non-null.
   */
  private MallActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar toolBar, @NonNull EditText addressEdit, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull Button saveButton, @NonNull TextView setDefaultText,
      @NonNull EditText locationEdit) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.saveButton = saveButton;
    this.setDefaultText = setDefaultText;
    this.locationEdit = locationEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was inflated or passed to bind, which callers use as the
    // screen's content view.
    return rootView;
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot stays false, so bind receives the
    // layout root; with attachToParent true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.mall_activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // A null result ends the block early with id left at the failing lookup; for example, if
    // barView, et_address and et_name are found but et_phone is not, et_phone is reported.
    missingId: {
      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_default_tv;
      TextView setDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      EditText locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new MallActivityAddAddressBinding((LinearLayout) rootView, toolBar, addressEdit,
          nameEdit, phoneEdit, saveButton, setDefaultText, locationEdit);
    }
    // getResourceName turns the int id into its readable package:id/name form, which the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
