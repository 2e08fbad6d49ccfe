/*
 * Binds the item_my_comment_list layout: a ConstraintLayout root and thirteen descendants,
 * including text views, two divider views, a nested ConstraintLayout and several custom widgets.
 * The inflate overloads create the tree and pass it to bind. bind looks up each descendant by id
 * in a fixed order and builds the instance only if all thirteen are found. Otherwise it throws,
 * naming the first id that was missing.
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

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per bound view. Nothing here changes after construction, so a single
 * instance can be rebound with new data as often as needed.
 */
public final class ItemMyCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the cover view in the booklist binding but is typed
   * SmallBookListCoverView. The layout must declare that class under booklist_cover_view, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmallBookListCoverView bookListCoverView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final FormatContentView contentFcv;

  /**
   * Plain View fields: bind checks only that something with these ids exists, not what class it
   * is.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView likeCountTv;

  /**
   * Found by id like the others, not taken from the root, so it is a separate container inside the
   * item rather than the item itself.
   */
  @NonNull
  public final ConstraintLayout replyCl;

  @NonNull
  public final FormatContentView replyContentFcv;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final TextView replyTitle;

  @NonNull
  public final TextView segmentContentTv;

  @NonNull
  public final TextView timeTv;

  private ItemMyCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallBookListCoverView bookListCoverView, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull View dividerView2, @NonNull GrideImageView imageGiv,
      @NonNull TextView likeCountTv, @NonNull ConstraintLayout replyCl,
      @NonNull FormatContentView replyContentFcv, @NonNull TextView replyCountTv,
      @NonNull TextView replyTitle, @NonNull TextView segmentContentTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bookListCoverView = bookListCoverView;
    this.chapterTv = chapterTv;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.imageGiv = imageGiv;
    this.likeCountTv = likeCountTv;
    this.replyCl = replyCl;
    this.replyContentFcv = replyContentFcv;
    this.replyCountTv = replyCountTv;
    this.replyTitle = replyTitle;
    this.segmentContentTv = segmentContentTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast and stored, the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attachment is done manually afterwards so
    // bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss. If several views are absent, only
    // the earliest one is reported; for example, a missing chapter_tv hides a missing time_tv.
    missingId: {
      id = R.id.booklist_cover_view;
      // findChildViewById searches the descendants under rootView, so views nested inside replyCl
      // or other containers are found from the root too.
      SmallBookListCoverView bookListCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bookListCoverView == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.reply_cl;
      // A nested ConstraintLayout bound like any other child; the cast happens on assignment, so a
      // different container class here fails with ClassCastException.
      ConstraintLayout replyCl = ViewBindings.findChildViewById(rootView, id);
      if (replyCl == null) {
        break missingId;
      }

      id = R.id.reply_content_fcv;
      FormatContentView replyContentFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentFcv == null) {
        break missingId;
      }

      id = R.id.reply_count_tv;
      TextView replyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.reply_title;
      TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyTitle == null) {
        break missingId;
      }

      id = R.id.segment_content_tv;
      TextView segmentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (segmentContentTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All thirteen references are known non-null at this point; the root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new ItemMyCommentListBinding((ConstraintLayout) rootView, bookListCoverView,
          chapterTv, contentFcv, dividerView, dividerView2, imageGiv, likeCountTv, replyCl,
          replyContentFcv, replyCountTv, replyTitle, segmentContentTv, timeTv);
    }
    // Reached only through a break. id is the one whose lookup just returned null, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
