/*
 * Binds the activity_list_user_medal layout's views to typed fields, including custom avatar and
 * recycler widgets. inflate builds the tree without attaching it and hands its root to bind. bind
 * finds seven required children by id, and the root itself fills contentLayout. It throws, naming
 * the first missing id, if a lookup fails.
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

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and point into one inflated tree.
 */
public final class ActivityListUserMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final View bgView;

  /**
   * Same object as the root. It is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityListUserMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCiv, @NonNull BaseToolBar baseToolBar, @NonNull View bgView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView countTv,
      @NonNull ImageView medalIv, @NonNull TextView nicknameTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.baseToolBar = baseToolBar;
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.countTv = countTv;
    this.medalIv = medalIv;
    this.nicknameTv = nicknameTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root used as the search root in
    // bind.
    View root = inflater.inflate(R.layout.activity_list_user_medal, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the id lookups, this method casts rootView to ConstraintLayout both for contentLayout
   * and for the constructor's root argument.
   */
  @NonNull
  public static ActivityListUserMedalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Each break leaves id holding the failed lookup for the message below the block.
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root view itself doubles as this layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The contentLayout step sets no id, so a failure here reports count_tv and not an earlier
      // id.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // rootView and contentLayout arrive as the same ConstraintLayout instance.
      return new ActivityListUserMedalBinding((ConstraintLayout) rootView, avatarCiv, baseToolBar,
          bgView, contentLayout, countTv, medalIv, nicknameTv, srv);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
