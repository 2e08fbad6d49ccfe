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
 * Binding for item_column_statistics_article: three text views under a ConstraintLayout root.
 */
public final class ItemColumnStatisticsArticleBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView subscribeNumber;

  @f0_2
  public final TextView time;

  @f0_2
  public final TextView title;

  private ItemColumnStatisticsArticleBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView subscribeNumber, @f0_2 TextView time, @f0_2 TextView title) {
    this.rootView = rootView;
    this.subscribeNumber = subscribeNumber;
    this.time = time;
    this.title = title;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnStatisticsArticleBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnStatisticsArticleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only lends layout params. Attaching through addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_column_statistics_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks subscribe_number_tv, time_tv and title_tv in that order. Reordering them changes which
   * id an incomplete layout reports, and a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @f0_2
  public static ItemColumnStatisticsArticleBinding bind(@f0_2 View rootView) {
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

      return new ItemColumnStatisticsArticleBinding((ConstraintLayout) rootView, subscribeNumber,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
