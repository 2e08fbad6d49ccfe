package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding with a single required child, favorite_title_tv, under a ConstraintLayout root.
 */
public final class ItemFavoriteListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView favoriteTitleTv;

  private ItemFavoriteListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView favoriteTitleTv) {
    this.rootView = rootView;
    this.favoriteTitleTv = favoriteTitleTv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemFavoriteListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent to get layout params, but attaches only through addView and only when
   * attachToParent is true.
   */
  @f0_2
  public static ItemFavoriteListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemFavoriteListBinding bind(@f0_2 View rootView) {
    int id;
    // With only one lookup, any failure here always reports favorite_title_tv.
    missingId: {
      id = R.id.favorite_title_tv;
      TextView favoriteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleTv == null) {
        break missingId;
      }

      return new ItemFavoriteListBinding((ConstraintLayout) rootView, favoriteTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
