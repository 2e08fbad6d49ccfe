/*
 * Binds item_column_like_list under a ConstraintLayout root. It gives typed access to an avatar
 * view, the level, nickname, operate and time text views, and a FormatContentView for reply
 * content. Both inflate overloads inflate the same layout and defer to bind. bind checks the six
 * children in order before it constructs the binding. Its fields are public and final, so nothing
 * changes after construction.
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

import androidx.viewbinding.ViewBinding;

public final class ItemColumnLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView operateTv;

  @NonNull
  public final FormatContentView replyContentView;

  @NonNull
  public final TextView timeTv;

  private ItemColumnLikeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarView, @NonNull TextView levelTv, @NonNull TextView nicknameTv,
      @NonNull TextView operateTv, @NonNull FormatContentView replyContentView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.levelTv = levelTv;
    this.nicknameTv = nicknameTv;
    this.operateTv = operateTv;
    this.replyContentView = replyContentView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attach is false, so the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.item_column_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnLikeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The avatar here uses the avatar_civ id, while the article list binding in this package
      // uses avatar_cav.
      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      id = R.id.operate_tv;
      TextView operateTv = ViewBindings.findChildViewById(rootView, id);
      if (operateTv == null) {
        break missingId;
      }

      id = R.id.reply_content_fcv;
      // The generic lookup is assigned to FormatContentView. If the view with this id is of
      // another type, the assignment throws ClassCastException rather than breaking out.
      FormatContentView replyContentView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemColumnLikeListBinding((ConstraintLayout) rootView, avatarView, levelTv,
          nicknameTv, operateTv, replyContentView, timeTv);
    }
    // The message names the first absent child in lookup order. For example, if only time_tv is
    // missing, all five earlier lookups succeed and time_tv's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
