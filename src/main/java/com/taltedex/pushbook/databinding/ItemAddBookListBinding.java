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

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import s.a_2;

/**
 * Binds item_add_book_list. All thirteen child views are required. contentCl is a nested
 * ConstraintLayout, separate from the root.
 */
public final class ItemAddBookListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton addIconIbtn;

  @f0_2
  public final TextView bookInfoTv;

  @f0_2
  public final TextView bookSourceTypeTv;

  @f0_2
  public final TextView booklistTitleTv;

  @f0_2
  public final CheckBox checkBox;

  @f0_2
  public final ConstraintLayout contentCl;

  @f0_2
  public final ImageFilterView coverIfv;

  @f0_2
  public final View dividerView;

  @f0_2
  public final TextView peopleNumberTv;

  @f0_2
  public final TextView rankTv;

  @f0_2
  public final BaseRatingBar scoreStarArb;

  @f0_2
  public final TextView scoreTv;

  @f0_2
  public final TagListView tagListView;

  private ItemAddBookListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton addIconIbtn, @f0_2 TextView bookInfoTv,
      @f0_2 TextView bookSourceTypeTv, @f0_2 TextView booklistTitleTv,
      @f0_2 CheckBox checkBox, @f0_2 ConstraintLayout contentCl,
      @f0_2 ImageFilterView coverIfv, @f0_2 View dividerView, @f0_2 TextView peopleNumberTv,
      @f0_2 TextView rankTv, @f0_2 BaseRatingBar scoreStarArb, @f0_2 TextView scoreTv,
      @f0_2 TagListView tagListView) {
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
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout
   * parameters, and the caller must attach the root.
   */
  @f0_2
  public static ItemAddBookListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemAddBookListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and throws a NullPointerException naming the first one not
   * found. It returns only when all thirteen are present.
   */
  @f0_2
  public static ItemAddBookListBinding bind(@f0_2 View rootView) {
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
      // dividerView is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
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

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemAddBookListBinding((ConstraintLayout) rootView, addIconIbtn, bookInfoTv,
          bookSourceTypeTv, booklistTitleTv, checkBox, contentCl, coverIfv, dividerView,
          peopleNumberTv, rankTv, scoreStarArb, scoreTv, tagListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
