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
 * Root and titleView are the same TextView instance.
 */
public final class ItemLableWallTitleBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  @f0_2
  public final TextView titleView;

  private ItemLableWallTitleBinding(@f0_2 TextView rootView, @f0_2 TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @f0_2
  public TextView h() {
    return rootView;
  }

  @f0_2
  public static ItemLableWallTitleBinding inflate(@f0_2 LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemLableWallTitleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the layout root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lable_wall_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemLableWallTitleBinding bind(@f0_2 View rootView) {
    // The root view is itself the only bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView titleView = (TextView) rootView;

    return new ItemLableWallTitleBinding((TextView) rootView, titleView);
  }
}
