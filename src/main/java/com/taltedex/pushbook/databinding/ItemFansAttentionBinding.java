/*
 * Gives typed access to the five child views of the item_fans_attention row, whose root is a
 * ConstraintLayout. inflate creates the row from that resource and hands it to bind. bind finds
 * each child by id and builds an immutable holder only when all five are present; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ItemFansAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signTv;

  private ItemFansAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarCiv,
      @NonNull TextView levelTv, @NonNull TextView nameTv, @NonNull TextView signTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarCiv = avatarCiv;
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
  public static ItemFansAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run attentionView, avatar_civ, level_tv, name_tv, sign_tv. Because id is updated
    // before each lookup, a break leaves it on the view that failed, e.g. R.id.level_tv when only
    // the first two exist.
    missingId: {
      id = R.id.attentionView;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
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

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ItemFansAttentionBinding((ConstraintLayout) rootView, attentionView, avatarCiv,
          levelTv, nameTv, signTv);
    }
    // Converts the failed id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
