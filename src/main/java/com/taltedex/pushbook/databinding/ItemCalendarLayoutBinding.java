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
 * The layout's root is itself the TextView, so dateText and h() return the same object.
 */
public final class ItemCalendarLayoutBinding implements a_2 {
  @f0_2
  private final TextView calendarRoot;

  @f0_2
  public final TextView dateText;

  private ItemCalendarLayoutBinding(@f0_2 TextView rootView, @f0_2 TextView dateText) {
    this.calendarRoot = rootView;
    this.dateText = dateText;
  }

  @Override
  @f0_2
  public TextView h() {
    return calendarRoot;
  }

  @f0_2
  public static ItemCalendarLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemCalendarLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemCalendarLayoutBinding bind(@f0_2 View rootView) {
    // Checked by hand because the casts below accept null without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView dateText = (TextView) rootView;

    return new ItemCalendarLayoutBinding((TextView) rootView, dateText);
  }
}
