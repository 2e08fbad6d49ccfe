package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The layout is a single TextView, so rootView and textView are the same object.
 */
public final class ItemReportTvBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  @f0_2
  public final TextView textView;

  private ItemReportTvBinding(@f0_2 TextView rootView, @f0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @f0_2
  @Override
  public TextView h() {
    return rootView;
  }

  @f0_2
  public static ItemReportTvBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemReportTvBinding inflate(@f0_2 LayoutInflater inflater, @h0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemReportTvBinding bind(@f0_2 View rootView) {
    // A null root fails here with a message naming the parameter. A root that is not a TextView
    // fails the casts below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemReportTvBinding((TextView) rootView, textView);
  }
}
