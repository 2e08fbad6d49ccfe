package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds item_column_data, whose root is a QMUIConstraintLayout. Binding a view with any other root
 * type fails at the cast in bind.
 */
public final class ItemColumnDataBinding implements a_2 {
  @f0_2
  private final QMUIConstraintLayout rootView;

  @f0_2
  public final TextView countTitleTv;

  @f0_2
  public final TextView countTv;

  @f0_2
  public final TextView newTitleTv;

  @f0_2
  public final TextView newTv;

  @f0_2
  public final TextView tagTv;

  private ItemColumnDataBinding(@f0_2 QMUIConstraintLayout rootView,
      @f0_2 TextView countTitleTv, @f0_2 TextView countTv, @f0_2 TextView newTitleTv,
      @f0_2 TextView newTv, @f0_2 TextView tagTv) {
    this.rootView = rootView;
    this.countTitleTv = countTitleTv;
    this.countTv = countTv;
    this.newTitleTv = newTitleTv;
    this.newTv = newTv;
    this.tagTv = tagTv;
  }

  @Override
  @f0_2
  public QMUIConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnDataBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnDataBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The inflated view is the returned root. It is attached only on request, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.item_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemColumnDataBinding bind(@f0_2 View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The five lookups run in field order, so when several views are absent, count_title_tv is
      // reported before the rest.
      id = R.id.count_title_tv;
      TextView countTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countTitleTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.new_title_tv;
      TextView newTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newTitleTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Every child was found before this point, so a root of the wrong type fails with
      // ClassCastException rather than a missing-view error.
      return new ItemColumnDataBinding((QMUIConstraintLayout) rootView, countTitleTv, countTv,
          newTitleTv, newTv, tagTv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
