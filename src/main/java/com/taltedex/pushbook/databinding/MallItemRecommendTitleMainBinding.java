/*
 * Wraps the mall_item_recommend_title_main layout, whose root is itself an ImageFilterView with no
 * child views bound, so the binding holds only that root. inflate inflates the layout and passes
 * the root to bind, which wraps it.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemRecommendTitleMainBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  private MallItemRecommendTitleMainBinding(@NonNull ImageFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_recommend_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRecommendTitleMainBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so a null root is checked explicitly and throws
    // NullPointerException with the message rootView, despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageFilterView.
    return new MallItemRecommendTitleMainBinding((ImageFilterView) rootView);
  }
}
