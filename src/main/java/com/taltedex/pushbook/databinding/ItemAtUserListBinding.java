package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import s.a_2;

/**
 * Binds item_at_user_list. addIv, avatarCiv, levelTv and nameTv are all required under a
 * ConstraintLayout root.
 */
public final class ItemAtUserListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageView addIv;

  @f0_2
  public final CustomAvatarView avatarCiv;

  @f0_2
  public final TextView levelTv;

  @f0_2
  public final TextView nameTv;

  private ItemAtUserListBinding(@f0_2 ConstraintLayout rootView, @f0_2 ImageView addIv,
      @f0_2 CustomAvatarView avatarCiv, @f0_2 TextView levelTv, @f0_2 TextView nameTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.avatarCiv = avatarCiv;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemAtUserListBinding inflate(@f0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemAtUserListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_at_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order and throws on the first missing one. No binding is
   * created with only some views found.
   */
  @f0_2
  public static ItemAtUserListBinding bind(@f0_2 View rootView) {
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
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
