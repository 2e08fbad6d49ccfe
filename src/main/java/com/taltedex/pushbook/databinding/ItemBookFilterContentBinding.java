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
 * The layout's root view is itself the only view. rootView and contentText refer to the same
 * TextView.
 */
public final class ItemBookFilterContentBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  @f0_2
  public final TextView contentText;

  private ItemBookFilterContentBinding(@f0_2 TextView rootView,
      @f0_2 TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @f0_2
  public TextView h() {
    return rootView;
  }

  @f0_2
  public static ItemBookFilterContentBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBookFilterContentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBookFilterContentBinding bind(@f0_2 View rootView) {
    // A null root fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    TextView contentText = (TextView) rootView;

    return new ItemBookFilterContentBinding((TextView) rootView, contentText);
  }
}
