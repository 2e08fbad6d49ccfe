/*
 * Binds item_medal_list, a LinearLayout with an ImageView and a TextView, and exposes both
 * children as final fields. inflate creates the tree and passes it to bind. bind finds both
 * children, casts the root and builds the holder, or throws if a child is absent.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMedalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView medalIconView;

  @NonNull
  public final TextView medalNameView;

  private ItemMedalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView medalIconView,
      @NonNull TextView medalNameView) {
    this.rootView = rootView;
    this.medalIconView = medalIconView;
    this.medalNameView = medalNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView afterwards,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The lookup checks medal_iv and then medal_name_tv. If medal_iv is absent, the second view is
    // never checked and the message names medal_iv.
    missingId: {
      id = R.id.medal_iv;
      ImageView medalIconView = ViewBindings.findChildViewById(rootView, id);
      if (medalIconView == null) {
        break missingId;
      }

      id = R.id.medal_name_tv;
      TextView medalNameView = ViewBindings.findChildViewById(rootView, id);
      if (medalNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMedalListBinding((LinearLayout) rootView, medalIconView, medalNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
