/*
 * Wraps the item_common_message_list row so callers reach its thirteen child views through typed
 * final fields. Both inflate methods create the row from that resource and end in bind, which can
 * also take an already inflated view. bind resolves every child by id in a fixed order and builds
 * the holder only once all are found, so each field is non-null for the holder's whole life.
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
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final SmallBookListCoverView booklistCoverView;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView operateTv;

  /**
   * A ConstraintLayout nested inside the root. The reply views after it are still looked up from
   * the root, not from this view, so they are found wherever they sit in the tree.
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
  public final TextView timeTv;

  private ItemCommonMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCiv, @NonNull TextView bookNameTv,
      @NonNull SmallBookListCoverView booklistCoverView, @NonNull TextView chapterNameTv,
      @NonNull FormatContentView contentFcv, @NonNull TextView likeCountTv,
      @NonNull TextView nicknameTv, @NonNull TextView operateTv,
      @NonNull ConstraintLayout replyCl, @NonNull FormatContentView replyContentFcv,
      @NonNull TextView replyCountTv, @NonNull TextView replyTitle, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.bookNameTv = bookNameTv;
    this.booklistCoverView = booklistCoverView;
    this.chapterNameTv = chapterNameTv;
    this.contentFcv = contentFcv;
    this.likeCountTv = likeCountTv;
    this.nicknameTv = nicknameTv;
    this.operateTv = operateTv;
    this.replyCl = replyCl;
    this.replyContentFcv = replyContentFcv;
    this.replyCountTv = replyCountTv;
    this.replyTitle = replyTitle;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container; use the
    // three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params, but attachment is always
    // off here and done by addView below only when asked, so the row root is returned either way.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_common_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMessageListBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so when the block is left by break it names the view that was not
    // found.
    int id;
    // The first null lookup breaks out and skips the constructor, so a partly matching layout
    // never yields a holder. Example: if avatar_civ and book_name_tv are found but
    // booklist_cover_view is not, id is R.id.booklist_cover_view at the break and the error names
    // it.
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.booklist_cover_view;
      SmallBookListCoverView booklistCoverView = ViewBindings.findChildViewById(rootView, id);
      if (booklistCoverView == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.operate_tv;
      TextView operateTv = ViewBindings.findChildViewById(rootView, id);
      if (operateTv == null) {
        break missingId;
      }

      id = R.id.reply_cl;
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

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Assumes the row root is a ConstraintLayout; any other root type throws ClassCastException
      // here even when all children were found.
      return new ItemCommonMessageListBinding((ConstraintLayout) rootView, avatarCiv, bookNameTv,
          booklistCoverView, chapterNameTv, contentFcv, likeCountTv, nicknameTv, operateTv, replyCl,
          replyContentFcv, replyCountTv, replyTitle, timeTv);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
