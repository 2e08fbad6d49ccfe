package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import s.a_2;

/**
 * Holds nine child views of item_forum_list2 under a ConstraintLayout root. All of them are
 * required.
 */
public final class ItemForumList2Binding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView authorTv;

  @f0_2
  public final CustomAvatarView avatarCav;

  @f0_2
  public final TextView contentTv;

  @f0_2
  public final ImageFilterView coverIfv;

  @f0_2
  public final TextView tagTv;

  @f0_2
  public final TextView timeTv;

  @f0_2
  public final TextView titleTv;

  @f0_2
  public final TextView tvInteractComment;

  @f0_2
  public final TextView tvInteractLike;

  private ItemForumList2Binding(@f0_2 ConstraintLayout rootView, @f0_2 TextView authorTv,
      @f0_2 CustomAvatarView avatarCav, @f0_2 TextView contentTv,
      @f0_2 ImageFilterView coverIfv, @f0_2 TextView tagTv, @f0_2 TextView timeTv,
      @f0_2 TextView titleTv, @f0_2 TextView tvInteractComment,
      @f0_2 TextView tvInteractLike) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarCav = avatarCav;
    this.contentTv = contentTv;
    this.coverIfv = coverIfv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvInteractComment = tvInteractComment;
    this.tvInteractLike = tvInteractLike;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemForumList2Binding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only. Attaching is done by addView when attachToParent is true,
   * so parent must then be non-null.
   */
  @f0_2
  public static ItemForumList2Binding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemForumList2Binding bind(@f0_2 View rootView) {
    int id;
    // Nine lookups run in field order. A layout missing both tag_tv and time_tv reports tag_tv,
    // because id still holds that value when the block is left.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_interact_comment;
      TextView tvInteractComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractComment == null) {
        break missingId;
      }

      id = R.id.tv_interact_like;
      TextView tvInteractLike = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractLike == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a ConstraintLayout.
      return new ItemForumList2Binding((ConstraintLayout) rootView, authorTv, avatarCav, contentTv,
          coverIfv, tagTv, timeTv, titleTv, tvInteractComment, tvInteractLike);
    }
    // Converts the failing id to package:type/name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
