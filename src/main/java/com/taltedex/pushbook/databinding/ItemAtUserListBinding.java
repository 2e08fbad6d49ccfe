/*
 * Inflates or wraps item_at_user_list and collects its add icon, avatar, level and name views into
 * a binding whose root is the layout's ConstraintLayout. inflate creates the tree and hands it to
 * bind. bind checks the four ids in order and either builds the object or throws, naming the first
 * one that is missing.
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
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ItemAtUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * The view with id avatar_civ must be a CustomAvatarView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  private ItemAtUserListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull CustomAvatarView avatarCiv, @NonNull TextView levelTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.avatarCiv = avatarCiv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and no parent is consulted
    // for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.item_at_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the root view itself is never matched against any of the four
   * ids.
   */
  @NonNull
  public static ItemAtUserListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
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

      return new ItemAtUserListBinding((ConstraintLayout) rootView, addIv, avatarCiv, levelTv,
          nameTv);
    }
    // getResourceName gives the id's package:type/entry form, so the exception names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
