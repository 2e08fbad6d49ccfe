/*
 * Binds the item_column_rank_layout tree, rooted at a ConstraintLayout, to five typed fields:
 * three TextViews, a QMUILinearLayout and an ImageView. inflate builds the tree and delegates to
 * bind. bind resolves each id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemColumnRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * A QMUILinearLayout found by cover_qmuill. The image itself is held separately in coverImage.
   */
  @NonNull
  public final QMUILinearLayout cover;

  @NonNull
  public final TextView index;

  /**
   * Found by item_rank_cover_iv, an id that does not match the field name.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView title;

  private ItemColumnRankLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull QMUILinearLayout cover, @NonNull TextView index, @NonNull ImageView coverImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.index = index;
    this.coverImage = coverImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens through addView before
   * bind runs, so a failing bind still leaves the root in parent. A true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ItemColumnRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is count_tv, cover_qmuill, index_tv, item_rank_cover_iv, title_tv. When both
   * index_tv and title_tv are missing, the message names index_tv.
   */
  @NonNull
  public static ItemColumnRankLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover_qmuill;
      QMUILinearLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.item_rank_cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ItemColumnRankLayoutBinding((ConstraintLayout) rootView, count, cover, index,
          coverImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
