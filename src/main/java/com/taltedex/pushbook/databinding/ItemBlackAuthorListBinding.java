/*
 * Binds the item_black_author_list layout, exposing its BlackView and name TextView as fields next
 * to the ConstraintLayout root. Inflation always goes through bind, which checks both ids before
 * building the binding and throws if either is absent.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.BlackView;

import androidx.viewbinding.ViewBinding;

public final class ItemBlackAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackView blackView;

  @NonNull
  public final TextView nameTv;

  private ItemBlackAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackView blackView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true the view is added to parent
    // here, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_black_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackAuthorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order blackView, then name_tv, and id is set before each one. A failed
    // lookup therefore leaves id naming the missing view, and name_tv is not searched once
    // blackView is absent.
    missingId: {
      id = R.id.blackView;
      BlackView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemBlackAuthorListBinding((ConstraintLayout) rootView, blackView, nameTv);
    }
    // A missing name_tv, for example, yields a message ending in id/name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
