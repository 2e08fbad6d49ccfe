package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;

import s.a_2;

/**
 * Typed handles to the views of item_sign_forum_list. All fourteen child views are required, and
 * bind refuses to build an instance if any one is missing.
 */
public final class ItemSignForumListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final AttentionView attentionView;

  @f0_2
  public final CustomAvatarView avatarView;

  @f0_2
  public final CheckBox checkBox;

  @f0_2
  public final ConstraintLayout contentLayout;

  @f0_2
  public final FormatContentView contentView;

  @f0_2
  public final ImageView fineImage;

  @f0_2
  public final GrideImageView imageGrid;

  @f0_2
  public final TextView levelText;

  @f0_2
  public final TextView likeText;

  @f0_2
  public final TextView nicknameText;

  @f0_2
  public final TextView replyText;

  @f0_2
  public final TextView tagText;

  @f0_2
  public final TextView timeText;

  @f0_2
  public final TextView titleText;

  private ItemSignForumListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 AttentionView attentionView, @f0_2 CustomAvatarView avatarView,
      @f0_2 CheckBox checkBox, @f0_2 ConstraintLayout contentLayout,
      @f0_2 FormatContentView contentView, @f0_2 ImageView fineImage,
      @f0_2 GrideImageView imageGrid, @f0_2 TextView levelText, @f0_2 TextView likeText,
      @f0_2 TextView nicknameText, @f0_2 TextView replyText, @f0_2 TextView tagText,
      @f0_2 TextView timeText, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.fineImage = fineImage;
    this.imageGrid = imageGrid;
    this.levelText = levelText;
    this.likeText = likeText;
    this.nicknameText = nicknameText;
    this.replyText = replyText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemSignForumListBinding inflate(@f0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemSignForumListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done below on
    // request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_forum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemSignForumListBinding bind(@f0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are searched in the order listed. id always names the lookup in progress, so the throw
    // after the block reports the first missing view.
    missingId: {
      id = R.id.attentionView;
      // The result is cast to AttentionView on assignment. A view of another class under this id
      // throws ClassCastException rather than being reported as missing. The same holds for the
      // other custom widget types below.
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, R.id.attentionView);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_civ);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_cl);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, R.id.content_fcv);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fine_iv;
      ImageView fineImage = ViewBindings.findChildViewById(rootView, R.id.fine_iv);
      if (fineImage == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGrid = ViewBindings.findChildViewById(rootView, R.id.image_giv);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelText = ViewBindings.findChildViewById(rootView, R.id.level_tv);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeText = ViewBindings.findChildViewById(rootView, R.id.like_tv);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, R.id.nickname_tv);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyText = ViewBindings.findChildViewById(rootView, R.id.reply_tv);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagText = ViewBindings.findChildViewById(rootView, R.id.tag_tv);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new ItemSignForumListBinding((ConstraintLayout) rootView, attentionView, avatarView,
          checkBox, contentLayout, contentView, fineImage, imageGrid, levelText, likeText,
          nicknameText, replyText, tagText, timeText, titleText);
    }
    // Converts the id of the failed lookup to its resource name, e.g.
    // "com.taltedex.pushbook:id/avatar_civ", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
