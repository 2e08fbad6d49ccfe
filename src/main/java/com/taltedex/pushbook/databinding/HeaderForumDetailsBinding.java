/*
 * Binds the header_forum_details layout to typed fields. inflate creates the tree, and bind finds
 * fourteen required children beneath the ConstraintLayout root and stores them in final fields.
 * The children include a RadioGroup, three RadioButtons and a CustomWebView. Ids do not always
 * match field names: htmlWebView comes from the id html, so a renamed id needs the matching line
 * in bind updated. Construction happens only when every lookup succeeds; otherwise an exception
 * names the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class HeaderForumDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView editTimeTv;

  @NonNull
  public final TextView forumTitleTv;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final CustomWebView htmlWebView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RadioButton oldRbtn;

  @NonNull
  public final RadioGroup selectRg;

  @NonNull
  public final TextView tagTv;

  private HeaderForumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarView,
      @NonNull TextView commentTitleTv, @NonNull View dividerView, @NonNull TextView editTimeTv,
      @NonNull TextView forumTitleTv, @NonNull RadioButton hotRbtn,
      @NonNull CustomWebView htmlWebView, @NonNull TextView levelTv, @NonNull RadioButton newRbtn,
      @NonNull TextView nicknameTv, @NonNull RadioButton oldRbtn, @NonNull RadioGroup selectRg,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.commentTitleTv = commentTitleTv;
    this.dividerView = dividerView;
    this.editTimeTv = editTimeTv;
    this.forumTitleTv = forumTitleTv;
    this.hotRbtn = hotRbtn;
    this.htmlWebView = htmlWebView;
    this.levelTv = levelTv;
    this.newRbtn = newRbtn;
    this.nicknameTv = nicknameTv;
    this.oldRbtn = oldRbtn;
    this.selectRg = selectRg;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderForumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build fitting layout parameters
    // while leaving the attach decision to the branch below.
    View root = inflater.inflate(R.layout.header_forum_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderForumDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break exits this labeled block with id holding the failed lookup. Control then reaches
    // the exception code instead of the constructor.
    missingId: {
      // This id is spelled in camel case, attentionView, unlike the underscore style of the other
      // ids in this method.
      id = R.id.attentionView;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.edit_time_tv;
      TextView editTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (editTimeTv == null) {
        break missingId;
      }

      id = R.id.forum_title_tv;
      TextView forumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (forumTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view found under html that is not a CustomWebView fails
      // with ClassCastException at this assignment, not with the missing-view message.
      id = R.id.html;
      CustomWebView htmlWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebView == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      id = R.id.select_rg;
      RadioGroup selectRg = ViewBindings.findChildViewById(rootView, id);
      if (selectRg == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new HeaderForumDetailsBinding((ConstraintLayout) rootView, attentionView, avatarView,
          commentTitleTv, dividerView, editTimeTv, forumTitleTv, hotRbtn, htmlWebView, levelTv,
          newRbtn, nicknameTv, oldRbtn, selectRg, tagTv);
    }
    // getResourceName gives the full resource name for id, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
