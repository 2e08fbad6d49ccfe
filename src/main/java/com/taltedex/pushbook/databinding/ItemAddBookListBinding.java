/*
 * Inflates or wraps the item_add_book_list layout, a ConstraintLayout tree holding a nested
 * ConstraintLayout, a cover, a checkbox, a rating bar, a tag list and several text views, and
 * exposes each as a final field. The static inflate methods create the view tree and pass its root
 * to bind. bind resolves all thirteen children by id in a fixed order and builds a binding only
 * when every lookup succeeds. Otherwise it converts the first absent id into its resource name and
 * throws.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemAddBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addIconIbtn;

  @NonNull
  public final TextView bookInfoTv;

  @NonNull
  public final TextView bookSourceTypeTv;

  @NonNull
  public final TextView booklistTitleTv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A ConstraintLayout found inside the tree, separate from rootView; the lookup searches all
   * descendants, so it need not be a direct child of the root.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageFilterView coverIfv;

  /**
   * Typed as a plain View, so any widget that carries the id divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView peopleNumberTv;

  @NonNull
  public final TextView rankTv;

  /**
   * From a third-party rating bar library; bind requires only that the view with id score_star_arb
   * is a BaseRatingBar or a subclass.
   */
  @NonNull
  public final BaseRatingBar scoreStarArb;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TagListView tagListView;

  private ItemAddBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addIconIbtn, @NonNull TextView bookInfoTv,
      @NonNull TextView bookSourceTypeTv, @NonNull TextView booklistTitleTv,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentCl,
      @NonNull ImageFilterView coverIfv, @NonNull View dividerView, @NonNull TextView peopleNumberTv,
      @NonNull TextView rankTv, @NonNull BaseRatingBar scoreStarArb, @NonNull TextView scoreTv,
      @NonNull TagListView tagListView) {
    // Only bind reaches this constructor, and only with values that have passed their null checks.
    this.rootView = rootView;
    this.addIconIbtn = addIconIbtn;
    this.bookInfoTv = bookInfoTv;
    this.bookSourceTypeTv = bookSourceTypeTv;
    this.booklistTitleTv = booklistTitleTv;
    this.checkBox = checkBox;
    this.contentCl = contentCl;
    this.coverIfv = coverIfv;
    this.dividerView = dividerView;
    this.peopleNumberTv = peopleNumberTv;
    this.rankTv = rankTv;
    this.scoreStarArb = scoreStarArb;
    this.scoreTv = scoreTv;
    this.tagListView = tagListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached, and the root gets no
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_add_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBookListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_icon_ibtn;
      ImageButton addIconIbtn = ViewBindings.findChildViewById(rootView, id);
      if (addIconIbtn == null) {
        break missingId;
      }

      id = R.id.book_info_tv;
      TextView bookInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoTv == null) {
        break missingId;
      }

      id = R.id.book_source_type_tv;
      TextView bookSourceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bookSourceTypeTv == null) {
        break missingId;
      }

      id = R.id.booklist_title_tv;
      TextView booklistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistTitleTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.people_number_tv;
      TextView peopleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.score_star_arb;
      BaseRatingBar scoreStarArb = ViewBindings.findChildViewById(rootView, id);
      if (scoreStarArb == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.taglistview;
      TagListView tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout but has every child still fails, with ClassCastException.
      return new ItemAddBookListBinding((ConstraintLayout) rootView, addIconIbtn, bookInfoTv,
          bookSourceTypeTv, booklistTitleTv, checkBox, contentCl, coverIfv, dividerView,
          peopleNumberTv, rankTv, scoreStarArb, scoreTv, tagListView);
    }
    // For example, if checkbox and rank_tv are both absent, the lookup order stops at checkbox, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
