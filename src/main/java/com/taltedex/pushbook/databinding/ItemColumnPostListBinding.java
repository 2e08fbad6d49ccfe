package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import s.a_2;

/**
 * Holds typed references to the views of item_column_post_list, all looked up once in bind, so a
 * list row can be filled without repeated id searches. Every field is non-null once an instance
 * exists.
 */
public final class ItemColumnPostListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final CustomAvatarView avatar;

  @f0_2
  public final FormatContentView content;

  @f0_2
  public final TextView level;

  @f0_2
  public final TextView likeCount;

  @f0_2
  public final ImageButton moreButton;

  @f0_2
  public final TextView nickname;

  @f0_2
  public final TextView operate;

  @f0_2
  public final FormatContentView replyContent;

  @f0_2
  public final TextView replyCount;

  @f0_2
  public final TextView time;

  private ItemColumnPostListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 CustomAvatarView avatar, @f0_2 FormatContentView content,
      @f0_2 TextView level, @f0_2 TextView likeCount, @f0_2 ImageButton moreButton,
      @f0_2 TextView nickname, @f0_2 TextView operate, @f0_2 FormatContentView replyContent,
      @f0_2 TextView replyCount, @f0_2 TextView time) {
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

  /**
   * Returns the same object bind received as its root, typed as ConstraintLayout.
   */
  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from the container it is later added
   * to.
   */
  @f0_2
  public static ItemColumnPostListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnPostListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens in the addView below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.item_column_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in the order below, so a layout lacking several ids reports
   * only the first one. The root itself must be a ConstraintLayout, or the cast in the constructor
   * call throws ClassCastException.
   */
  @f0_2
  public static ItemColumnPostListBinding bind(@f0_2 View rootView) {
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

      return new ItemColumnPostListBinding((ConstraintLayout) rootView, avatar, content, level,
          likeCount, moreButton, nickname, operate, replyContent, replyCount, time);
    }
    // Reports the id's resource name, not the raw integer, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
