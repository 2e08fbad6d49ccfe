/*
 * Binds the novel search-result row, a ConstraintLayout holding title, nickname, formatted
 * content, like, reply and collect count texts, two plain divider views, a score container and a
 * rating bar. inflate builds the layout and passes the root to bind. bind looks up ten children in
 * field order and either creates the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. Callers then read the public fields directly.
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
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchNovelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collNumberTv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ConstraintLayout scoreCl;

  @NonNull
  public final BaseRatingBar scoreStarTopArb;

  @NonNull
  public final TextView titleTv;

  private ItemSearchNovelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collNumberTv, @NonNull FormatContentView contentTv, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView likeNumberTv, @NonNull TextView nicknameTv,
      @NonNull TextView replyNumberTv, @NonNull ConstraintLayout scoreCl,
      @NonNull BaseRatingBar scoreStarTopArb, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.collNumberTv = collNumberTv;
    this.contentTv = contentTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.likeNumberTv = likeNumberTv;
    this.nicknameTv = nicknameTv;
    this.replyNumberTv = replyNumberTv;
    this.scoreCl = scoreCl;
    this.scoreStarTopArb = scoreStarTopArb;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached solely by the addView below,
    // and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_novel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNovelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The label block lets each failed lookup jump to the shared error path with id still set to
    // that lookup's id. If nickname_tv is missing, the first five views were found, the last four
    // are never searched, and the message names nickname_tv.
    missingId: {
      id = R.id.coll_number_tv;
      TextView collNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (collNumberTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // The result is cast to the declared type on assignment, so a view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Dividers are bound as plain View, so any view class with this id is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.score_cl;
      ConstraintLayout scoreCl = ViewBindings.findChildViewById(rootView, id);
      if (scoreCl == null) {
        break missingId;
      }

      id = R.id.score_star_top_arb;
      // Like contentTv, the rating bar relies on the assignment cast; a plain view under
      // score_star_top_arb would fail here.
      BaseRatingBar scoreStarTopArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarTopArb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or this cast throws.
      return new ItemSearchNovelListBinding((ConstraintLayout) rootView, collNumberTv, contentTv,
          divider1, divider2, likeNumberTv, nicknameTv, replyNumberTv, scoreCl, scoreStarTopArb,
          titleTv);
    }
    // Runs only after a break; getResourceName converts id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
