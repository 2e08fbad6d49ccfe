package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * This layout has no views with IDs, so the binding holds only the root.
 */
public final class ActivityColumnArticleIndexBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  private ActivityColumnArticleIndexBinding(@f0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityColumnArticleIndexBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityColumnArticleIndexBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_article_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityColumnArticleIndexBinding bind(@f0_2 View rootView) {
    // Without this check a null rootView would pass the cast unchanged and produce a binding with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityColumnArticleIndexBinding((ConstraintLayout) rootView);
  }
}
