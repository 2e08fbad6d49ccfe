/*
 * Wraps the layout_on_key_login resource in an object that exposes its toolbar and logo image with
 * their concrete types. inflate builds the tree and sends it through bind, which also works on a
 * tree that already exists. bind requires both children and a ConstraintLayout root. The first
 * missing child id ends the lookup with a NullPointerException carrying its resource name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

public final class LayoutOnKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final QMUIRadiusImageView logoIv;

  private LayoutOnKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull QMUIRadiusImageView logoIv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_on_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseToolBar is checked before logo_iv, so if both are absent the error names baseToolBar.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      QMUIRadiusImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      return new LayoutOnKeyLoginBinding((ConstraintLayout) rootView, baseToolBar, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
