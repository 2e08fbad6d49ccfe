/*
 * Binds the item_column_sign tree, rooted at a QMUILinearLayout, to a LinearLayout found by
 * condition_ll and a TextView found by number_tv. It also exposes the root a second time as
 * container. bind looks up the two children in that order and fails on the first absent one, so
 * container never needs an id of its own.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnSignBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout condition;

  @NonNull
  public final TextView number;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final QMUILinearLayout container;

  private ItemColumnSignBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout condition, @NonNull TextView number,
      @NonNull QMUILinearLayout container) {
    this.rootView = rootView;
    this.condition = condition;
    this.number = number;
    this.container = container;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it without a
   * check. The add happens before bind, so a failed bind leaves the root attached.
   */
  @NonNull
  public static ItemColumnSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both condition_ll and number_tv are missing, the message names condition_ll.
   */
  @NonNull
  public static ItemColumnSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.condition_ll;
      LinearLayout condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root serves as container directly, so this step cannot fail a lookup. Both this cast
      // and the one in the constructor call require the root to be a QMUILinearLayout.
      QMUILinearLayout container = (QMUILinearLayout) rootView;

      return new ItemColumnSignBinding((QMUILinearLayout) rootView, condition, number, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
