package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_column_sign. The container field and the root are the same object.
 */
public final class ItemColumnSignBinding implements a_2 {
  @f0_2
  private final QMUILinearLayout rootView;

  @f0_2
  public final LinearLayout condition;

  @f0_2
  public final TextView number;

  @f0_2
  public final QMUILinearLayout container;

  private ItemColumnSignBinding(@f0_2 QMUILinearLayout rootView,
      @f0_2 LinearLayout condition, @f0_2 TextView number,
      @f0_2 QMUILinearLayout container) {
    this.rootView = rootView;
    this.condition = condition;
    this.number = number;
    this.container = container;
  }

  @Override
  @f0_2
  public QMUILinearLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnSignBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnSignBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_column_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only condition_ll and number_tv are looked up. The first missing one is reported.
   */
  @f0_2
  public static ItemColumnSignBinding bind(@f0_2 View rootView) {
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

      // findChildViewById searches only below the given view, so the root can't be found that way.
      // It is taken by cast instead, so container is the same object as rootView.
      QMUILinearLayout container = (QMUILinearLayout) rootView;

      return new ItemColumnSignBinding((QMUILinearLayout) rootView, condition, number, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
