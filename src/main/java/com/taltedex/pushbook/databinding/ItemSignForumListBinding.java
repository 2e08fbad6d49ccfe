/*
 * Gives typed access to the item_sign_forum_list layout: a ConstraintLayout root with fourteen
 * required children. Several of them are app widgets such as AttentionView, CustomAvatarView,
 * FormatContentView and GrideImageView. inflate creates the view tree and hands it to bind. bind
 * resolves each id under the root in the order written and builds the holder, or throws naming the
 * first absent id. bind can also wrap a view tree inflated some other way, as long as it has the
 * same ids and root type.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import androidx.viewbinding.ViewBinding;

public final class ItemSignForumListBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot and used by bind's cast as the
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final ImageView fineImage;

  @NonNull
  public final GrideImageView imageGrid;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private ItemSignForumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull FormatContentView contentView, @NonNull ImageView fineImage,
      @NonNull GrideImageView imageGrid, @NonNull TextView levelText, @NonNull TextView likeText,
      @NonNull TextView nicknameText, @NonNull TextView replyText, @NonNull TextView tagText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned on every call; when inflate was not asked to attach, the
    // caller is the one that adds it to a container.
    return rootView;
  }

  @NonNull
  public static ItemSignForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; false stops the inflater from attaching so
    // the step below can do it.
    View root = inflater.inflate(R.layout.item_sign_forum_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignForumListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block to the throw below. Example: with
    // attentionView present but avatar_civ absent, id is R.id.avatar_civ at the break, and the
    // message names avatar_civ.
    missingId: {
      id = R.id.attentionView;
      // findChildViewById is generic over the view type, so the assignment checks the type: a view
      // of another class under this id throws ClassCastException instead of returning null.
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, R.id.attentionView);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_civ);
      if (avatarView == null) {
        break missingId;
      }

      // Other layouts use the same checkbox id too, but each binding searches only its own root,
      // so those views are never mixed up.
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
      // The id ends in fcv, and this lookup needs a FormatContentView under it; the field type,
      // not the id, decides the check.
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

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException after every
      // child has already been found.
      return new ItemSignForumListBinding((ConstraintLayout) rootView, attentionView, avatarView,
          checkBox, contentLayout, contentView, fineImage, imageGrid, levelText, likeText,
          nicknameText, replyText, tagText, timeText, titleText);
    }
    // Converts the id of the failed lookup to its resource name, e.g.
    // "com.taltedex.pushbook:id/avatar_civ", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced; callers
    // that catch it get the view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
