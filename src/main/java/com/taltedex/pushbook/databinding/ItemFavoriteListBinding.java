/*
 * Holds the single title TextView of the item_favorite_list row together with its ConstraintLayout
 * root, created either by inflating that resource or by binding an existing view.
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

import androidx.viewbinding.ViewBinding;

public final class ItemFavoriteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoriteTitleTv;

  private ItemFavoriteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoriteTitleTv) {
    this.rootView = rootView;
    this.favoriteTitleTv = favoriteTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. Attaching
    // happens only through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only carry R.id.favorite_title_tv, so the exception always
    // names that id.
    missingId: {
      id = R.id.favorite_title_tv;
      TextView favoriteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the row root has a different
      // type.
      return new ItemFavoriteListBinding((ConstraintLayout) rootView, favoriteTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
