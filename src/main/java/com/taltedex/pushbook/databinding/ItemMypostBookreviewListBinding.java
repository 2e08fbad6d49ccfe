/*
 * Binds the item_mypost_bookreview_list layout: a ConstraintLayout root holding a rounded
 * container, a rating bar from a third-party library, a formatted content view, several text views
 * and a divider. inflate creates the tree and passes it to bind. bind looks up the eight children
 * in a fixed order and throws on the first one that is absent. Callers then fill the fields
 * without further lookups.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * 我的发帖  书评item
 */
public final class ItemMypostBookreviewListBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A QMUI ConstraintLayout found by id, not the root, so it is a container inside the item.
   */
  @NonNull
  public final QMUIConstraintLayout bookQmuicl;

  @NonNull
  public final TextView collNumberTv;

  /**
   * Despite the Tv suffix, this field holds a FormatContentView. Code using it must go through
   * that widget's own methods, not TextView's.
   */
  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final TextView replyNumberTv;

  /**
   * The rating bar comes from the com.willy.ratingbar library. A view of a different class under
   * score_star_top_arb fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final BaseRatingBar scoreStarTopArb;

  @NonNull
  public final TextView timeTv;

  private ItemMypostBookreviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout bookQmuicl, @NonNull TextView collNumberTv,
      @NonNull FormatContentView contentTv, @NonNull View dividerView,
      @NonNull TextView likeNumberTv, @NonNull TextView replyNumberTv,
      @NonNull BaseRatingBar scoreStarTopArb, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bookQmuicl = bookQmuicl;
    this.collNumberTv = collNumberTv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.likeNumberTv = likeNumberTv;
    this.replyNumberTv = replyNumberTv;
    this.scoreStarTopArb = scoreStarTopArb;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, which is also what inflate produced.
    return rootView;
  }

  @NonNull
  public static ItemMypostBookreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMypostBookreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root itself. Manual addView
    // afterwards keeps that root the value passed to bind.
    View root = inflater.inflate(R.layout.item_mypost_bookreview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMypostBookreviewListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first absent id ends the block; views checked later are never looked up, so only one
    // missing id is reported at a time.
    missingId: {
      id = R.id.book_qmuicl;
      // The target type comes from this declaration because findChildViewById is generic. The cast
      // to QMUIConstraintLayout happens on assignment.
      QMUIConstraintLayout bookQmuicl = ViewBindings.findChildViewById(rootView, id);
      if (bookQmuicl == null) {
        break missingId;
      }

      id = R.id.coll_number_tv;
      TextView collNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (collNumberTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.score_star_top_arb;
      BaseRatingBar scoreStarTopArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarTopArb == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemMypostBookreviewListBinding((ConstraintLayout) rootView, bookQmuicl,
          collNumberTv, contentTv, dividerView, likeNumberTv, replyNumberTv, scoreStarTopArb,
          timeTv);
    }
    // id holds the id of the failed lookup. For example, a missing score_star_top_arb produces a
    // message with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
