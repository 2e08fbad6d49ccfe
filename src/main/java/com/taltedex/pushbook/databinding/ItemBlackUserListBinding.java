/*
 * Binds the item_black_user_list layout, holding a CustomAvatarView, a BlackView and level, name
 * and sign TextViews beside the ConstraintLayout root. Every way of getting a binding ends in
 * bind. bind finds all five children before calling the private constructor, so no instance exists
 * with a missing field.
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
import com.taltedex.pushbook.ui.widget.BlackView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ItemBlackUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final BlackView blackView;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signTv;

  private ItemBlackUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCiv, @NonNull BlackView blackView, @NonNull TextView levelTv,
      @NonNull TextView nameTv, @NonNull TextView signTv) {
    this.rootView = rootView;
    this.avatarCiv = avatarCiv;
    this.blackView = blackView;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.signTv = signTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_black_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // avatar_civ, blackView, level_tv, name_tv and sign_tv are checked in that order, each after
    // id is updated. The break therefore always carries the id of the first missing child.
    missingId: {
      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.blackView;
      BlackView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the declared type of rootView and
      // getRoot.
      return new ItemBlackUserListBinding((ConstraintLayout) rootView, avatarCiv, blackView,
          levelTv, nameTv, signTv);
    }
    // The id is resolved to its resource name only on this failure path, so a successful bind
    // never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
