package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The root of mall_item_recommend_title_main is itself the ImageFilterView. There are no children,
 * so bind checks only the root.
 */
public final class MallItemRecommendTitleMainBinding implements a_2 {
  @f0_2
  private final ImageFilterView rootView;

  private MallItemRecommendTitleMainBinding(@f0_2 ImageFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0_2
  public ImageFilterView h() {
    return rootView;
  }

  @f0_2
  public static MallItemRecommendTitleMainBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallItemRecommendTitleMainBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_recommend_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallItemRecommendTitleMainBinding bind(@f0_2 View rootView) {
    // Casting null does not throw in Java, so without this check a binding holding a null root
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallItemRecommendTitleMainBinding((ImageFilterView) rootView);
  }
}
