/*
 * Inflates item_relation_novel_list and binds six of its children, among them a cover
 * ImageFilterView and a BaseRatingBar, to final fields on a ConstraintLayout root. Both inflate
 * overloads end in bind, which can also wrap a view inflated elsewhere. bind resolves ids one at a
 * time in a fixed order and throws a NullPointerException naming the first absent one, so no
 * instance exists with a missing child. A root of any other type fails the cast in bind.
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
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationNovelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id add_relation, which differs from the field name.
   */
  @NonNull
  public final TextView addRelationTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookNameTv;

  /**
   * Filled from the view with id cover_iv.
   */
  @NonNull
  public final ImageFilterView coverImage;

  /**
   * Filled from the view with id score_star_arb; a view there that is not a BaseRatingBar throws
   * ClassCastException in bind.
   */
  @NonNull
  public final BaseRatingBar scoreRatingBar;

  @NonNull
  public final TextView sourceTv;

  private ItemRelationNovelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRelationTv, @NonNull TextView authorTv, @NonNull TextView bookNameTv,
      @NonNull ImageFilterView coverImage, @NonNull BaseRatingBar scoreRatingBar,
      @NonNull TextView sourceTv) {
    this.rootView = rootView;
    this.addRelationTv = addRelationTv;
    this.authorTv = authorTv;
    this.bookNameTv = bookNameTv;
    this.coverImage = coverImage;
    this.scoreRatingBar = scoreRatingBar;
    this.sourceTv = sourceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent; addView then
    // attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.item_relation_novel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationNovelListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so with add_relation and source_tv both absent the error names
      // add_relation.
      id = R.id.add_relation;
      TextView addRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (addRelationTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.score_star_arb;
      BaseRatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemRelationNovelListBinding((ConstraintLayout) rootView, addRelationTv, authorTv,
          bookNameTv, coverImage, scoreRatingBar, sourceTv);
    }
    // id is left at the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
