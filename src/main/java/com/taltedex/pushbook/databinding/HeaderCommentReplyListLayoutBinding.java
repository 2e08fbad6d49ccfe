/*
 * Binds the header_comment_reply_list_layout layout to typed fields. inflate creates the tree, and
 * bind looks up ten required children by id beneath the ConstraintLayout root, then stores them in
 * final fields of one immutable holder. The lookups run in a fixed order and stop at the first
 * gap, so a layout missing several views reports only one per call. Field names do not always
 * match ids: avatarView is read from avatar_civ and attentionView from attention_av.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class HeaderCommentReplyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final BaseRatingBar scoreStarTopArb;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userTitleIv;

  private HeaderCommentReplyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarView,
      @NonNull FormatContentView contentTv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull TextView levelTv, @NonNull TextView nicknameTv,
      @NonNull BaseRatingBar scoreStarTopArb, @NonNull TextView timeTv,
      @NonNull ImageView userTitleIv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.levelTv = levelTv;
    this.nicknameTv = nicknameTv;
    this.scoreStarTopArb = scoreStarTopArb;
    this.timeTv = timeTv;
    this.userTitleIv = userTitleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentReplyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentReplyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root view, which bind then
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.header_comment_reply_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentReplyListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every break leaves the block with id naming the failed lookup, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.attention_av;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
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

      id = R.id.user_title_iv;
      // This is the last lookup; the binding is constructed only after it succeeds.
      ImageView userTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (userTitleIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new HeaderCommentReplyListLayoutBinding((ConstraintLayout) rootView, attentionView,
          avatarView, contentTv, dividerView, imageGiv, levelTv, nicknameTv, scoreStarTopArb,
          timeTv, userTitleIv);
    }
    // For example, a missing level_tv leaves id at R.id.level_tv, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
