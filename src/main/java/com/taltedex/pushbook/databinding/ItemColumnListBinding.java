/*
 * Binds item_column_list under a ConstraintLayout root. Its children are title, content, count and
 * rank text views, a QMUILinearLayout cover container, a rank cover image and a divider. inflate
 * produces the view tree, and bind resolves the seven children by id in a fixed order, throwing on
 * the first absent one. The returned binding holds these references in final fields and adds
 * nothing beyond getRoot.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final QMUILinearLayout coverLayout;

  /**
   * Typed as plain View, so a view of any class with the divider_view id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView rankCoverImage;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView titleTv;

  private ItemColumnListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView countTv, @NonNull QMUILinearLayout coverLayout, @NonNull View dividerView,
      @NonNull ImageView rankCoverImage, @NonNull TextView rankTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.coverLayout = coverLayout;
    this.dividerView = dividerView;
    this.rankCoverImage = rankCoverImage;
    this.rankTv = rankTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the layout root. If attachToParent is true,
    // parent must not be null when addView runs next.
    View root = inflater.inflate(R.layout.item_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_qmuill;
      QMUILinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rankCoverImage is found under the item_rank_cover_iv id.
      id = R.id.item_rank_cover_iv;
      ImageView rankCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (rankCoverImage == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every argument here has passed its null check. The root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new ItemColumnListBinding((ConstraintLayout) rootView, contentTv, countTv, coverLayout,
          dividerView, rankCoverImage, rankTv, titleTv);
    }
    // For example, if cover_qmuill is missing, content_tv and count_tv were found first, and the
    // exception names cover_qmuill's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
