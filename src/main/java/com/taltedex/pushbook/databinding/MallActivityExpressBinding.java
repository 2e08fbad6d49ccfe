/*
 * Binds the mall_activity_express layout to a BaseToolBar, one EditText and two TextViews held in
 * final fields under a LinearLayout root. inflate loads the layout and delegates to bind. bind
 * resolves the four ids in order and returns a binding only when all are present. If any is
 * missing, it throws with the first missing id's name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * Bound from et_ship, an EditText, while shipText comes from tv_ship; the two are separate views
   * with similar ids.
   */
  @NonNull
  public final EditText shipEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView shipText;

  /**
   * Private and reached only from bind after each of the four lookups returned a view.
   */
  private MallActivityExpressBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar toolBar,
      @NonNull EditText shipEdit, @NonNull TextView confirmText, @NonNull TextView shipText) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.shipEdit = shipEdit;
    this.confirmText = confirmText;
    this.shipText = shipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; parent, when given, only shapes
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityExpressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Any null ends the block with id on that lookup; barView and et_ship found but tv_confirm
    // missing reports tv_confirm.
    missingId: {
      id = R.id.barView;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.et_ship;
      EditText shipEdit = ViewBindings.findChildViewById(rootView, id);
      if (shipEdit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView shipText = ViewBindings.findChildViewById(rootView, id);
      if (shipText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new MallActivityExpressBinding((LinearLayout) rootView, toolBar, shipEdit,
          confirmText, shipText);
    }
    // Reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
