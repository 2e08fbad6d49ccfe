package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The layout is a single ImageView with no children, so rootView and colorIv are the same object.
 */
public final class ItemReadColorLayoutBinding implements a_2 {
  @f0_2
  private final ImageView rootView;

  @f0_2
  public final ImageView colorIv;

  private ItemReadColorLayoutBinding(@f0_2 ImageView rootView, @f0_2 ImageView colorIv) {
    this.rootView = rootView;
    this.colorIv = colorIv;
  }

  @Override
  @f0_2
  public ImageView h() {
    return rootView;
  }

  @f0_2
  public static ItemReadColorLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemReadColorLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemReadColorLayoutBinding bind(@f0_2 View rootView) {
    // Needed because casting null succeeds. Without this check, a null root would produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView colorIv = (ImageView) rootView;

    return new ItemReadColorLayoutBinding((ImageView) rootView, colorIv);
  }
}
