/*
 * Gives typed access to the item_top_layout resource: a ConstraintLayout root with fifteen
 * required children. They come from the platform, from libraries (CircleImageView,
 * QMUIConstraintLayout, BaseRatingBar) and from the app's FormatContentView. inflate builds the
 * view tree and hands it to bind, which checks each id in order and builds the holder or throws on
 * the first one missing. Several field names differ from their ids, for example contentView under
 * content_tv and thirdDivider under divider_view, so renaming an id in the layout means changing
 * the matching lookup in bind.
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

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A library CircleImageView under avatar_civ; a plain ImageView with that id would fail the type
   * check in bind.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final QMUIConstraintLayout bookLayout;

  @NonNull
  public final TextView collectionCountText;

  @NonNull
  public final FormatContentView contentView;

  /**
   * firstDivider, secondDivider and thirdDivider map to divider1, divider2 and divider_view, and
   * all three are typed only as View.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView replyCountText;

  /**
   * A library BaseRatingBar; bind checks the view under score_arb against this type.
   */
  @NonNull
  public final BaseRatingBar scoreBar;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so every instance comes from bind with all fifteen views already found.
   */
  private ItemTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull QMUIConstraintLayout bookLayout,
      @NonNull TextView collectionCountText, @NonNull FormatContentView contentView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull TextView levelText, @NonNull TextView likeCountText, @NonNull TextView nicknameText,
      @NonNull TextView rankText, @NonNull TextView replyCountText, @NonNull BaseRatingBar scoreBar,
      @NonNull ConstraintLayout scoreLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bookLayout = bookLayout;
    this.collectionCountText = collectionCountText;
    this.contentView = contentView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.levelText = levelText;
    this.likeCountText = likeCountText;
    this.nicknameText = nicknameText;
    this.rankText = rankText;
    this.replyCountText = replyCountText;
    this.scoreBar = scoreBar;
    this.scoreLayout = scoreLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, while false stops the inflater from
    // attaching.
    View root = inflater.inflate(R.layout.item_top_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups below run in the order written, and the first null one breaks to the throw.
    // Example: with everything found up to score_arb but score_arb absent, id is R.id.score_arb,
    // and score_cl and time_tv are never looked up.
    missingId: {
      id = R.id.avatar_civ;
      // The generic lookup checks the type on assignment: a view of another class under avatar_civ
      // throws ClassCastException rather than breaking out.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatar_civ);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.book_qmuicl;
      QMUIConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, R.id.book_qmuicl);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.coll_number_tv;
      TextView collectionCountText = ViewBindings.findChildViewById(rootView, R.id.coll_number_tv);
      if (collectionCountText == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // Despite the tv ending, the view under content_tv has to be a FormatContentView for this
      // assignment to pass.
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // thirdDivider is read from divider_view, not a divider3 id.
      View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.divider_view);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelText = ViewBindings.findChildViewById(rootView, R.id.level_tv);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, R.id.like_number_tv);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, R.id.nickname_tv);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankText = ViewBindings.findChildViewById(rootView, R.id.rank_tv);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyCountText = ViewBindings.findChildViewById(rootView, R.id.reply_number_tv);
      if (replyCountText == null) {
        break missingId;
      }

      id = R.id.score_arb;
      BaseRatingBar scoreBar = ViewBindings.findChildViewById(rootView, R.id.score_arb);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.score_cl;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, R.id.score_cl);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all fifteen lookups have
      // succeeded.
      return new ItemTopLayoutBinding((ConstraintLayout) rootView, avatarImage, bookLayout,
          collectionCountText, contentView, firstDivider, secondDivider, thirdDivider, levelText,
          likeCountText, nicknameText, rankText, replyCountText, scoreBar, scoreLayout, timeText);
    }
    // Reports the first missing view by resource name, e.g. "com.taltedex.pushbook:id/score_arb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
