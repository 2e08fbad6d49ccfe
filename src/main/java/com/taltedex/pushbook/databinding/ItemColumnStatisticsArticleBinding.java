/*
 * Binds the item_column_statistics_article tree, rooted at a ConstraintLayout, to three TextViews
 * found by subscribe_number_tv, time_tv and title_tv. inflate builds the tree and calls bind. bind
 * checks the ids in that order and either constructs the binding or throws a NullPointerException
 * naming the first missing id. getRoot returns the root typed as ConstraintLayout.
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

public final class ItemColumnStatisticsArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscribeNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null.
   */
  private ItemColumnStatisticsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscribeNumber, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.subscribeNumber = subscribeNumber;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnStatisticsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout params, but the root is attached only through
   * addView. That call needs a non-null parent and runs before bind.
   */
  @NonNull
  public static ItemColumnStatisticsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_statistics_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When time_tv and title_tv are both absent, the error names time_tv, because
   * subscribe_number_tv and then time_tv are checked first.
   */
  @NonNull
  public static ItemColumnStatisticsArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.subscribe_number_tv;
      TextView subscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNumber == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException once every
      // lookup has succeeded.
      return new ItemColumnStatisticsArticleBinding((ConstraintLayout) rootView, subscribeNumber,
          time, title);
    }
    // getResourceName gives the package:id/entry form, for example package:id/subscribe_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
