/*
 * Binds the item_black_book_list layout, giving typed access to six children: author, source and
 * title text, a cover ImageFilterView, a BaseRatingBar and a BlackView. Both inflate overloads
 * inflate without attaching, optionally add the view to the parent, then call bind. bind resolves
 * every id in one pass and either returns a complete binding or throws. Callers holding an
 * existing view can call bind directly, provided its root is a ConstraintLayout.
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
import com.taltedex.pushbook.ui.widget.BlackView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemBlackBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final BlackView blackView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final BaseRatingBar scoreStarArb;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView titleTv;

  private ItemBlackBookListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull BlackView blackView, @NonNull ImageFilterView coverIfv,
      @NonNull BaseRatingBar scoreStarArb, @NonNull TextView sourceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.blackView = blackView;
    this.coverIfv = coverIfv;
    this.scoreStarArb = scoreStarArb;
    this.sourceTv = sourceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params, and avoids
    // adding the view twice when addView runs below.
    View root = inflater.inflate(R.layout.item_black_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBookListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The six lookups run in alphabetical id order, author_tv first and title_tv last. The first
    // null ends the block, so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.blackView;
      BlackView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.score_star_arb;
      BaseRatingBar scoreStarArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarArb == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemBlackBookListBinding((ConstraintLayout) rootView, authorTv, blackView,
          coverIfv, scoreStarArb, sourceTv, titleTv);
    }
    // With cover_ifv missing, for instance, id still holds R.id.cover_ifv and the thrown
    // NullPointerException names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
