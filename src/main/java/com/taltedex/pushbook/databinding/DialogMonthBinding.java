/*
 * Binds the views of R.layout.dialog_month: an ImageButton, a RecyclerView and a TextView found by
 * id, plus the root ConstraintLayout, which also fills the container field. Both inflate overloads
 * end in bind. bind looks the children up in a fixed order and throws if one is absent, so a
 * returned binding never holds a null view. Callers can get instances only through inflate or
 * bind, because the constructor is private.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.iv_close. It is the first id checked, so it is the one reported when every child
   * is absent.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DialogMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivClose,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is attached nowhere and its XML layout params
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, so root is the inflated layout itself and not
    // parent; attaching is then done by hand. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so a break leaves id naming the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // container is the root itself, so it has no id of its own and getRoot() returns the same object.
      // The cast runs before recyclerView is looked up, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked after iv_close and before tv_title. If both recyclerView and tv_title are missing,
      // the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMonthBinding((ConstraintLayout) rootView, ivClose, container, recyclerView,
          tvTitle);
    }
    // Turns the int id into its full resource name in the package:type/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
