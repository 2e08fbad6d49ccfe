/*
 * Binds the activity_column_article_section layout, whose root is a SwipeRefreshLayout wrapping a
 * QMUIStickySectionLayout. Both inflate overloads create the view and pass it to bind, which looks
 * up the section layout by id and takes the refresh layout from the root itself.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnArticleSectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  /**
   * Same object as getRoot(), exposed under a second name; it is never looked up by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityColumnArticleSectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull QMUIStickySectionLayout sectionLayout, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.sectionLayout = sectionLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnArticleSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; if section_layout is absent, the break skips the constructor and
      // the exception names that id.
      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      // Casting rather than searching means this view cannot be reported missing; a root of
      // another type throws ClassCastException instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityColumnArticleSectionBinding((SwipeRefreshLayout) rootView, sectionLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
