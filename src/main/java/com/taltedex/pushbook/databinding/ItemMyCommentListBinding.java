package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView;

import s.a_2;

/**
 * Binds the root and thirteen child views of item_my_comment_list in one pass. An instance exists
 * only if every one of them was found.
 */
public final class ItemMyCommentListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final SmallBookListCoverView bookListCoverView;

  @f0_2
  public final TextView chapterTv;

  @f0_2
  public final FormatContentView contentFcv;

  @f0_2
  public final View dividerView;

  @f0_2
  public final View dividerView2;

  @f0_2
  public final GrideImageView imageGiv;

  @f0_2
  public final TextView likeCountTv;

  @f0_2
  public final ConstraintLayout replyCl;

  @f0_2
  public final FormatContentView replyContentFcv;

  @f0_2
  public final TextView replyCountTv;

  @f0_2
  public final TextView replyTitle;

  @f0_2
  public final TextView segmentContentTv;

  @f0_2
  public final TextView timeTv;

  private ItemMyCommentListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 SmallBookListCoverView bookListCoverView, @f0_2 TextView chapterTv,
      @f0_2 FormatContentView contentFcv, @f0_2 View dividerView,
      @f0_2 View dividerView2, @f0_2 GrideImageView imageGiv,
      @f0_2 TextView likeCountTv, @f0_2 ConstraintLayout replyCl,
      @f0_2 FormatContentView replyContentFcv, @f0_2 TextView replyCountTv,
      @f0_2 TextView replyTitle, @f0_2 TextView segmentContentTv, @f0_2 TextView timeTv) {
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

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemMyCommentListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemMyCommentListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the item root and never the parent.
    // Attaching is then left to the flag.
    View root = inflater.inflate(R.layout.item_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemMyCommentListBinding bind(@f0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first absence, so a layout missing several ids
    // reports only the earliest in this list.
    missingId: {
      id = R.id.booklist_cover_view;
      // The assignment casts whatever view is found. A view of another type under this id throws
      // ClassCastException instead of reaching the missing-view branch. Here booklist_cover_view
      // must be a SmallBookListCoverView, while the booklist item uses the same id for a
      // BookListCoverView. Lookups are scoped to one root, so both layouts can share the id.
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
      // replyCl is a nested ConstraintLayout found by id and is a different object from the root.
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

      return new ItemMyCommentListBinding((ConstraintLayout) rootView, bookListCoverView,
          chapterTv, contentFcv, dividerView, dividerView2, imageGiv, likeCountTv, replyCl,
          replyContentFcv, replyCountTv, replyTitle, segmentContentTv, timeTv);
    }
    // getResourceName yields the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
