package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.willy.ratingbar.BaseRatingBar;

import s.a_2;

/**
 * Binding for item_booklist_details. Seven required children plus the ConstraintLayout root, all
 * set once built.
 */
public final class ItemBooklistDetailsBinding implements a_2 {
  @f0_2
  private final ConstraintLayout detailsRoot;

  @f0_2
  public final BaseRatingBar ratingBar;

  @f0_2
  public final CustomAvatarView avatarView;

  @f0_2
  public final View backgroundView;

  @f0_2
  public final QMUIConstraintLayout bookLayout;

  @f0_2
  public final View dividerView;

  @f0_2
  public final TextView nicknameView;

  @f0_2
  public final TextView remarkView;

  private ItemBooklistDetailsBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 BaseRatingBar ratingBar, @f0_2 CustomAvatarView avatarView,
      @f0_2 View backgroundView, @f0_2 QMUIConstraintLayout bookLayout,
      @f0_2 View dividerView, @f0_2 TextView nicknameView, @f0_2 TextView remarkView) {
    this.detailsRoot = rootView;
    this.ratingBar = ratingBar;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.bookLayout = bookLayout;
    this.dividerView = dividerView;
    this.nicknameView = nicknameView;
    this.remarkView = remarkView;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return detailsRoot;
  }

  @f0_2
  public static ItemBooklistDetailsBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBooklistDetailsBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. It is added afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booklist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBooklistDetailsBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in name order, and the first miss in this order is the one reported. For
      // example, with avatar_civ and remark both absent, the message names avatar_civ.
      id = R.id.author_score_star_arb;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      // bg_view and divider_view are typed as plain View, so a view of any class with those ids is
      // accepted.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.book_qcl;
      QMUIConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException before the binding exists.
      return new ItemBooklistDetailsBinding((ConstraintLayout) rootView, ratingBar, avatarView,
          backgroundView, bookLayout, dividerView, nicknameView, remarkView);
    }
    // The message carries the id's resource name, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
