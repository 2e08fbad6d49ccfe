/*
 * Gives typed access to the nine child views of the item_forum_list2 row, which sits in a
 * ConstraintLayout root. Both inflate methods create the row from that resource and pass it to
 * bind. bind looks up each child by id in declaration order and stops at the first one it cannot
 * find, reporting it by resource name; otherwise it constructs a holder whose fields are final and
 * all non-null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ItemForumList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final TextView contentTv;

  /**
   * coverIfv is the ConstraintLayout library's ImageFilterView, so the view with id cover_ifv must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvInteractComment;

  @NonNull
  public final TextView tvInteractLike;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Seven parameters
   * share the TextView type, so a swapped argument in bind would compile and silently mis-wire
   * fields; the call's order must match this list.
   */
  private ItemForumList2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull CustomAvatarView avatarCav, @NonNull TextView contentTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView tagTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView tvInteractComment,
      @NonNull TextView tvInteractLike) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarCav = avatarCav;
    this.contentTv = contentTv;
    this.coverIfv = coverIfv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvInteractComment = tvInteractComment;
    this.tvInteractLike = tvInteractLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it while attachment stays under
    // this method's control. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_forum_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumList2Binding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after a break, it identifies the failed view.
    // For example, if tag_tv is absent, the four earlier lookups succeed, id is R.id.tag_tv, and
    // the remaining four are never tried.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_interact_comment;
      TextView tvInteractComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractComment == null) {
        break missingId;
      }

      id = R.id.tv_interact_like;
      TextView tvInteractLike = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractLike == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the nine children follow in the constructor's
      // parameter order.
      return new ItemForumList2Binding((ConstraintLayout) rootView, authorTv, avatarCav, contentTv,
          coverIfv, tagTv, timeTv, titleTv, tvInteractComment, tvInteractLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
