/*
 * Binds a shelf recommendation card whose root is a QMUIConstraintLayout. It holds add and read
 * buttons, a cover image, title, info, state and score texts, a rating bar and a tag list view.
 * inflate creates the card and calls bind. bind finds nine children in field order and either
 * constructs the binding or throws a NullPointerException with the first missing id. Callers use
 * the public fields to fill and wire the card.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemShelfRecommendListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView bookStateTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button readBtn;

  @NonNull
  public final BaseRatingBar scoreStarArb;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TagListView tagTlv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind invokes this, after all nine lookups succeeded, so each field refers to a live child
   * of rootView.
   */
  private ItemShelfRecommendListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Button addBtn, @NonNull TextView bookStateTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView infoTv, @NonNull Button readBtn, @NonNull BaseRatingBar scoreStarArb,
      @NonNull TextView scoreTv, @NonNull TagListView tagTlv, @NonNull TextView titleTv) {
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

  @NonNull
  @Override
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows the parent's layout params but does not attach. The following addView
    // attaches only when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.item_shelf_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfRecommendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves id at the failing lookup. If read_btn is absent, the four views before it are
    // discarded, the four after it are never searched, and the message names read_btn.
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
      // The rating bar and the tag list below are checked only for presence; the assignment cast
      // throws ClassCastException if the view with that id is of another class.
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

      // The cast requires the root element to be a QMUIConstraintLayout, matching the field and
      // getRoot types.
      return new ItemShelfRecommendListBinding((QMUIConstraintLayout) rootView, addBtn, bookStateTv,
          coverIfv, infoTv, readBtn, scoreStarArb, scoreTv, tagTlv, titleTv);
    }
    // Reached only through a break; the resource name of the recorded id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
