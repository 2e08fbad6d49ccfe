/*
 * Holds direct references to the ten child views of the item_column_post_list layout, whose root
 * is a ConstraintLayout, so callers read them as fields instead of searching the view tree each
 * time. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up each required child by id, stops with a NullPointerException at the first one that is
 * absent, and otherwise hands every view to the private constructor. The fields are final, and
 * getRoot returns the same root view that bind received.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnPostListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final FormatContentView content;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView operate;

  @NonNull
  public final FormatContentView replyContent;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked for null.
   */
  private ItemColumnPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatar, @NonNull FormatContentView content,
      @NonNull TextView level, @NonNull TextView likeCount, @NonNull ImageButton moreButton,
      @NonNull TextView nickname, @NonNull TextView operate, @NonNull FormatContentView replyContent,
      @NonNull TextView replyCount, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.level = level;
    this.likeCount = likeCount;
    this.moreButton = moreButton;
    this.nickname = nickname;
    this.operate = operate;
    this.replyContent = replyContent;
    this.replyCount = replyCount;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies the root's layout params.
   */
  @NonNull
  public static ItemColumnPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent, which lets the inflater derive layout params, but it is
   * attached only by the explicit addView. That addView runs before bind, so if bind throws, the
   * root is already in parent. A true attachToParent needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemColumnPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the fixed order avatar_civ, content_fcv, level_tv, like_count_tv, more_ibtn,
   * nickname_tv, operate_tv, reply_content_fcv, reply_count_tv, time_tv. If a layout lacks both
   * like_count_tv and time_tv, the error names like_count_tv.
   */
  @NonNull
  public static ItemColumnPostListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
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

      id = R.id.operate_tv;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.reply_content_fcv;
      FormatContentView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_count_tv;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemColumnPostListBinding((ConstraintLayout) rootView, avatar, content, level,
          likeCount, moreButton, nickname, operate, replyContent, replyCount, time);
    }
    // getResourceName returns the package:id/entry form, so the message ends with, for example,
    // package:id/level_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
