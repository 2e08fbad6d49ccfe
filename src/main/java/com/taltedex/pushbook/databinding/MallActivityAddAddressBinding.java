package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.mall_activity_add_address. Every field is non-null once bind returns.
 */
public final class MallActivityAddAddressBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final BaseToolBar toolBar;

  @f0_2
  public final EditText addressEdit;

  @f0_2
  public final EditText nameEdit;

  @f0_2
  public final EditText phoneEdit;

  @f0_2
  public final Button saveButton;

  @f0_2
  public final TextView setDefaultText;

  @f0_2
  public final EditText locationEdit;

  private MallActivityAddAddressBinding(@f0_2 LinearLayout rootView,
      @f0_2 BaseToolBar toolBar, @f0_2 EditText addressEdit, @f0_2 EditText nameEdit,
      @f0_2 EditText phoneEdit, @f0_2 Button saveButton, @f0_2 TextView setDefaultText,
      @f0_2 EditText locationEdit) {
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
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallActivityAddAddressBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallActivityAddAddressBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout's own root, which bind expects.
    // Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.mall_activity_add_address, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallActivityAddAddressBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // barView is also used as an id in other layouts. The lookup only covers this rootView's
      // children, so the shared id does not clash.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MallActivityAddAddressBinding((LinearLayout) rootView, toolBar, addressEdit,
          nameEdit, phoneEdit, saveButton, setDefaultText, locationEdit);
    }
    // id names the first lookup that failed. For example, it is et_phone when only the phone field
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
