/*
 * Binds the item_comment_list tree, rooted at a ConstraintLayout, to fourteen child views. These
 * mix the custom widgets CustomAvatarView, FormatContentView, GrideImageView, LikeView and
 * ReplyListView with plain TextViews, ImageViews, an ImageButton and a divider View. inflate
 * creates the tree and hands the root to bind. bind looks up every id in a fixed order and throws
 * a NullPointerException naming the first absent one, so a returned binding has all fourteen
 * fields set. getRoot returns the root typed as ConstraintLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.taltedex.pushbook.ui.widget.LikeView;
import com.taltedex.pushbook.ui.widget.ReplyListView;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatar;

  /**
   * A FormatContentView, although its id content_tv carries the suffix the other bindings here use
   * for text views.
   */
  @NonNull
  public final FormatContentView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView essence;

  /**
   * A GrideImageView found by image_giv, not by a name matching the field.
   */
  @NonNull
  public final GrideImageView images;

  @NonNull
  public final TextView level;

  /**
   * Typed as LikeView and found by like_number_tv, while replyNumber beside it is a plain
   * TextView.
   */
  @NonNull
  public final LikeView likeNumber;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nickname;

  /**
   * Found by replyListView, the only camel-case id in this binding, so a search for reply_list
   * does not find it.
   */
  @NonNull
  public final ReplyListView replyList;

  @NonNull
  public final TextView replyNumber;

  @NonNull
  public final ImageView sticky;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userTitle;

  /**
   * Private, so bind is the only path to an instance, and it passes the views in the same order it
   * looked them up.
   */
  private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatar, @NonNull FormatContentView content, @NonNull View divider,
      @NonNull ImageView essence, @NonNull GrideImageView images, @NonNull TextView level,
      @NonNull LikeView likeNumber, @NonNull ImageButton moreButton, @NonNull TextView nickname,
      @NonNull ReplyListView replyList, @NonNull TextView replyNumber, @NonNull ImageView sticky,
      @NonNull TextView time, @NonNull ImageView userTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.divider = divider;
    this.essence = essence;
    this.images = images;
    this.level = level;
    this.likeNumber = likeNumber;
    this.moreButton = moreButton;
    this.nickname = nickname;
    this.replyList = replyList;
    this.replyNumber = replyNumber;
    this.sticky = sticky;
    this.time = time;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and the root is attached later through
   * addView. A true attachToParent needs a non-null parent, and the attach happens before bind, so
   * a failing bind leaves the root in parent.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order avatar_civ, content_tv, divider_view, essence_iv, image_giv,
   * level_tv, like_number_tv, more_ibtn, nickname_tv, replyListView, reply_number_tv, sticky_iv,
   * time_tv, user_title_iv. If essence_iv and sticky_iv are both missing, the message names
   * essence_iv, and lookups after the first failure are skipped.
   */
  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.essence_iv;
      ImageView essence = ViewBindings.findChildViewById(rootView, id);
      if (essence == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      LikeView likeNumber = ViewBindings.findChildViewById(rootView, id);
      if (likeNumber == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.replyListView;
      ReplyListView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumber = ViewBindings.findChildViewById(rootView, id);
      if (replyNumber == null) {
        break missingId;
      }

      id = R.id.sticky_iv;
      ImageView sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_title_iv;
      ImageView userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCommentListBinding((ConstraintLayout) rootView, avatar, content, divider,
          essence, images, level, likeNumber, moreButton, nickname, replyList, replyNumber, sticky,
          time, userTitle);
    }
    // getResourceName turns the failing id into package:id/entry form, so the message reads, for
    // example, Missing required view with ID: package:id/sticky_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
