/*
 * Wraps layout_edit_number, a LinearLayout holding two EditText fields for a high and a low value.
 * inflate creates the layout and can add it to a parent, and bind takes an existing root. Either
 * way, bind looks up both fields by ID and stores them with the root. A missing field stops
 * binding with an exception, so an instance always has both fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutEditNumberBinding implements ViewBinding {
  /**
   * Set by casting the bound view to LinearLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final EditText lowEdit;

  private LayoutEditNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText heightEdit,
      @NonNull EditText lowEdit) {
    this.rootView = rootView;
    this.heightEdit = heightEdit;
    this.lowEdit = lowEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent's layout params without attaching. The next step attaches only
    // when asked, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_edit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditNumberBinding bind(@NonNull View rootView) {
    int id;
    // height_edit is checked before low_edit. If both are absent, only height_edit appears in the
    // message, because the break leaves id at the first failure.
    missingId: {
      id = R.id.height_edit;
      EditText heightEdit = ViewBindings.findChildViewById(rootView, id);
      if (heightEdit == null) {
        break missingId;
      }

      id = R.id.low_edit;
      EditText lowEdit = ViewBindings.findChildViewById(rootView, id);
      if (lowEdit == null) {
        break missingId;
      }

      // Both fields were found at this point; the root cast is the last check that can fail.
      return new LayoutEditNumberBinding((LinearLayout) rootView, heightEdit, lowEdit);
    }
    // Reached only through a break, with id holding the missing field's ID, which is turned into
    // its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
