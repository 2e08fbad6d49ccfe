package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds typed references to the views of item_column_rank_layout. An instance only exists once
 * every view below has been found.
 */
public final class ItemColumnRankLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView count;

  @f0_2
  public final QMUILinearLayout cover;

  @f0_2
  public final TextView index;

  @f0_2
  public final ImageView coverImage;

  @f0_2
  public final TextView title;

  private ItemColumnRankLayoutBinding(@f0_2 ConstraintLayout rootView, @f0_2 TextView count,
      @f0_2 QMUILinearLayout cover, @f0_2 TextView index, @f0_2 ImageView coverImage,
      @f0_2 TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.index = index;
    this.coverImage = coverImage;
    this.title = title;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnRankLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnRankLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView. attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_column_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and only the first missing one is reported. A root that
   * is not a ConstraintLayout throws ClassCastException instead.
   */
  @f0_2
  public static ItemColumnRankLayoutBinding bind(@f0_2 View rootView) {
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

      // The field is named coverImage, but the id looked up is item_rank_cover_iv.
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

      return new ItemColumnRankLayoutBinding((ConstraintLayout) rootView, count, cover, index,
          coverImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
