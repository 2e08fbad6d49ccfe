/*
 * Binds the item_column_recommend_layout tree, whose root is a QMUILinearLayout, to its cover
 * ImageFilterView and its title TextView. inflate produces the tree and bind checks both ids,
 * cover_ifv first, before calling the private constructor. getRoot returns the root typed as
 * QMUILinearLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final TextView title;

  private ItemColumnRecommendLayoutBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageFilterView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not derived from any container.
   */
  @NonNull
  public static ItemColumnRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly, and
   * that call happens before bind validates the children.
   */
  @NonNull
  public static ItemColumnRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, the exception names cover_ifv because it is checked first. On success
   * the root is cast to QMUILinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static ItemColumnRecommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemColumnRecommendLayoutBinding((QMUILinearLayout) rootView, cover, title);
    }
    // The name comes from the root's Resources, in package:id/entry form, for example
    // package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
