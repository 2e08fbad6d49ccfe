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
 * The whole layout is a single TextView, so titleText and rootView are the same object.
 */
public final class ItemBookFilterTitleBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  @f0_2
  public final TextView titleText;

  private ItemBookFilterTitleBinding(@f0_2 TextView rootView, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public TextView h() {
    return rootView;
  }

  @f0_2
  public static ItemBookFilterTitleBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBookFilterTitleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBookFilterTitleBinding bind(@f0_2 View rootView) {
    // A null root is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws.
    TextView titleText = (TextView) rootView;

    return new ItemBookFilterTitleBinding((TextView) rootView, titleText);
  }
}
