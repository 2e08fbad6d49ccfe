/*
 * Binds item_booklist_details: a ConstraintLayout root with seven required children, among them a
 * rating bar, an avatar view, a QMUIConstraintLayout and two plain Views. inflate produces the
 * tree and hands it to bind. bind resolves the children in a fixed order and either returns a
 * binding whose fields point straight at them or throws, naming the first id it could not find.
 * Once bind returns, every field is set and none is null.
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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemBooklistDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout detailsRoot;

  /**
   * Looked up under author_score_star_arb. A view there that is not a BaseRatingBar fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final CustomAvatarView avatarView;

  /**
   * Typed as plain View, so the view with id bg_view may be of any class without failing the
   * assignment.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final QMUIConstraintLayout bookLayout;

  /**
   * Found under divider_view, the same id that other item bindings use. The search stays under
   * this rootView, so only this layout's view is picked up.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView remarkView;

  private ItemBooklistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRatingBar ratingBar, @NonNull CustomAvatarView avatarView,
      @NonNull View backgroundView, @NonNull QMUIConstraintLayout bookLayout,
      @NonNull View dividerView, @NonNull TextView nicknameView, @NonNull TextView remarkView) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return detailsRoot;
  }

  @NonNull
  public static ItemBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens in the branch
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_booklist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seven ids are checked in this order: author_score_star_arb, avatar_civ, bg_view,
      // book_qcl, divider_view, nickname_tv, remark. A layout lacking only nickname_tv and remark
      // therefore reports nickname_tv.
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

      // The root cast happens only after all seven lookups, so a non-ConstraintLayout root throws
      // ClassCastException here rather than a missing-view error.
      return new ItemBooklistDetailsBinding((ConstraintLayout) rootView, ratingBar, avatarView,
          backgroundView, bookLayout, dividerView, nicknameView, remarkView);
    }
    // The missing id is reported by its resource name, which makes the failing view easy to find
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
