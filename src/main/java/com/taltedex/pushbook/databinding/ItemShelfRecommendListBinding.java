package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import s.a_2;

/**
 * Binding for item_shelf_recommend_list, with nine required children under a QMUIConstraintLayout
 * root.
 */
public final class ItemShelfRecommendListBinding implements a_2 {
  @f0_2
  private final QMUIConstraintLayout rootView;

  @f0_2
  public final Button addBtn;

  @f0_2
  public final TextView bookStateTv;

  @f0_2
  public final ImageFilterView coverIfv;

  @f0_2
  public final TextView infoTv;

  @f0_2
  public final Button readBtn;

  @f0_2
  public final BaseRatingBar scoreStarArb;

  @f0_2
  public final TextView scoreTv;

  @f0_2
  public final TagListView tagTlv;

  @f0_2
  public final TextView titleTv;

  private ItemShelfRecommendListBinding(@f0_2 QMUIConstraintLayout rootView,
      @f0_2 Button addBtn, @f0_2 TextView bookStateTv, @f0_2 ImageFilterView coverIfv,
      @f0_2 TextView infoTv, @f0_2 Button readBtn, @f0_2 BaseRatingBar scoreStarArb,
      @f0_2 TextView scoreTv, @f0_2 TagListView tagTlv, @f0_2 TextView titleTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookStateTv = bookStateTv;
    this.coverIfv = coverIfv;
    this.infoTv = infoTv;
    this.readBtn = readBtn;
    this.scoreStarArb = scoreStarArb;
    this.scoreTv = scoreTv;
    this.tagTlv = tagTlv;
    this.titleTv = titleTv;
  }

  @f0_2
  @Override
  public QMUIConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemShelfRecommendListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemShelfRecommendListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent only through the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.item_shelf_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemShelfRecommendListBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The nine lookups run in field order. If read_btn and tag_tlv are both missing, only read_btn
    // appears in the message.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.book_state_tv;
      TextView bookStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bookStateTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.read_btn;
      Button readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.score_star_arb;
      // If a view of another class carries this id, the assignment throws ClassCastException
      // rather than taking the missing-view path.
      BaseRatingBar scoreStarArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarArb == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tag_tlv;
      TagListView tagTlv = ViewBindings.findChildViewById(rootView, id);
      if (tagTlv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout specifically, not just any ConstraintLayout.
      return new ItemShelfRecommendListBinding((QMUIConstraintLayout) rootView, addBtn, bookStateTv,
          coverIfv, infoTv, readBtn, scoreStarArb, scoreTv, tagTlv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
