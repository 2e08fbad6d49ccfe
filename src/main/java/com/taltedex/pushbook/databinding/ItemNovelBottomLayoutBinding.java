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
 * The layout is a single TextView with no children, so rootView and textView are the same object.
 */
public final class ItemNovelBottomLayoutBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  @f0_2
  public final TextView textView;

  private ItemNovelBottomLayoutBinding(@f0_2 TextView rootView, @f0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @f0_2
  public TextView h() {
    return rootView;
  }

  @f0_2
  public static ItemNovelBottomLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemNovelBottomLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_novel_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemNovelBottomLayoutBinding bind(@f0_2 View rootView) {
    // Needed because casting null succeeds. Without this check, a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemNovelBottomLayoutBinding((TextView) rootView, textView);
  }
}
