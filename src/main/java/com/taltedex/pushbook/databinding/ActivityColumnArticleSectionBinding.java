package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * The root is exposed twice, as the private root and as refreshLayout. Only section_layout is
 * looked up by ID.
 */
public final class ActivityColumnArticleSectionBinding implements a_2 {
  @f0_2
  private final SwipeRefreshLayout rootView;

  @f0_2
  public final QMUIStickySectionLayout sectionLayout;

  @f0_2
  public final SwipeRefreshLayout refreshLayout;

  private ActivityColumnArticleSectionBinding(@f0_2 SwipeRefreshLayout rootView,
      @f0_2 QMUIStickySectionLayout sectionLayout, @f0_2 SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.sectionLayout = sectionLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @f0_2
  public SwipeRefreshLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityColumnArticleSectionBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityColumnArticleSectionBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_column_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityColumnArticleSectionBinding bind(@f0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityColumnArticleSectionBinding((SwipeRefreshLayout) rootView, sectionLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
