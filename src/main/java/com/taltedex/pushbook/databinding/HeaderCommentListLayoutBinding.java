/*
 * Binds the header_comment_list_layout layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind finds nine required children by id and keeps them, with the
 * ConstraintLayout root, in final fields. Several field names differ from their ids, such as
 * avatarView for avatar_civ and bookLayout for book_cl, so renaming an id in the layout means
 * changing the matching lookup in bind. Any missing child stops construction with an exception.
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
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class HeaderCommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarView;

  /**
   * A nested ConstraintLayout inside the root, looked up under the id book_cl.
   */
  @NonNull
  public final ConstraintLayout bookLayout;

  @NonNull
  public final FormatContentView contentTv;

  /**
   * Held only as a plain View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final BaseRatingBar scoreStarTopArb;

  @NonNull
  public final TextView timeTv;

  private HeaderCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarView,
      @NonNull ConstraintLayout bookLayout, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull GrideImageView imageGiv, @NonNull TextView nicknameTv,
      @NonNull BaseRatingBar scoreStarTopArb, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarView = avatarView;
    this.bookLayout = bookLayout;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.nicknameTv = nicknameTv;
    this.scoreStarTopArb = scoreStarTopArb;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the attach branch of the three-argument form is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. When attaching is asked for, the
    // addView call below does it.
    View root = inflater.inflate(R.layout.header_comment_list_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this block jumps straight to the exception code. For example, if content_tv
    // and time_tv are both absent, the break at content_tv fires first, so only that name is
    // reported.
    missingId: {
      id = R.id.attention_av;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.book_cl;
      ConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.score_star_top_arb;
      BaseRatingBar scoreStarTopArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarTopArb == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HeaderCommentListLayoutBinding((ConstraintLayout) rootView, attentionView,
          avatarView, bookLayout, contentTv, dividerView, imageGiv, nicknameTv, scoreStarTopArb,
          timeTv);
    }
    // getResourceName yields the id's full resource name, so the message names the view rather
    // than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
