/*
 * Binds the item_book_large layout, exposing a thumbnail ImageFilterView and six TextViews for
 * name, type, anchor, score, score number and rank on a ConstraintLayout root. The no-parent
 * inflate delegates to the three-argument one. That overload inflates without attaching, adds the
 * view if asked, and passes it to bind. bind looks up all seven children in one pass and either
 * builds a complete binding or throws, naming the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBookLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBookThumb;

  @NonNull
  public final TextView tvBookAnchor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookScoreNum;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvRank;

  private ItemBookLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBookThumb, @NonNull TextView tvBookAnchor,
      @NonNull TextView tvBookName, @NonNull TextView tvBookScore, @NonNull TextView tvBookScoreNum,
      @NonNull TextView tvBookType, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivBookThumb = ivBookThumb;
    this.tvBookAnchor = tvBookAnchor;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookScoreNum = tvBookScoreNum;
    this.tvBookType = tvBookType;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here prevents a double attach, since addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order is iv_book_thumb, tv_book_anchor, tv_book_name, tv_book_score, tv_book_score_num,
    // tv_book_type, tv_rank. If tv_book_score_num is absent, four lookups succeed, then id is set
    // to R.id.tv_book_score_num and its lookup returns null. The break then skips tv_book_type and
    // tv_rank.
    missingId: {
      id = R.id.iv_book_thumb;
      ImageFilterView ivBookThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBookThumb == null) {
        break missingId;
      }

      id = R.id.tv_book_anchor;
      TextView tvBookAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAnchor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_score_num;
      TextView tvBookScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreNum == null) {
        break missingId;
      }

      id = R.id.tv_book_type;
      TextView tvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // All seven references are non-null at this point, matching the NonNull fields.
      return new ItemBookLargeBinding((ConstraintLayout) rootView, ivBookThumb, tvBookAnchor,
          tvBookName, tvBookScore, tvBookScoreNum, tvBookType, tvRank);
    }
    // The name comes from the root's resources, so the message shows the entry name instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
