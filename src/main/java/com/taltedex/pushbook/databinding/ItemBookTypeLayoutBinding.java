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
 * The layout's root is itself the TextView, so typeText and h() return the same object.
 */
public final class ItemBookTypeLayoutBinding implements a_2 {
  @f0_2
  private final TextView typeRoot;

  @f0_2
  public final TextView typeText;

  private ItemBookTypeLayoutBinding(@f0_2 TextView rootView, @f0_2 TextView typeText) {
    this.typeRoot = rootView;
    this.typeText = typeText;
  }

  @Override
  @f0_2
  public TextView h() {
    return typeRoot;
  }

  @f0_2
  public static ItemBookTypeLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBookTypeLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_book_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBookTypeLayoutBinding bind(@f0_2 View rootView) {
    // Checked by hand because nothing else here dereferences rootView. A null would pass through
    // the casts unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView typeText = (TextView) rootView;

    return new ItemBookTypeLayoutBinding((TextView) rootView, typeText);
  }
}
