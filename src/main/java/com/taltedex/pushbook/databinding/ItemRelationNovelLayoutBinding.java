/*
 * Inflates item_relation_novel_layout and binds five of its children (author, cover image, number,
 * score and title) to fields on a QMUIConstraintLayout root. Both inflate overloads pass the new
 * tree to bind, which is also used directly for views inflated elsewhere. bind tries each id in a
 * fixed order and throws a NullPointerException naming the first absent one, so the private
 * constructor only ever receives non-null views.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationNovelLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * Filled from the view with id cover_ifv.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  private ItemRelationNovelLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverImage, @NonNull TextView numberTv,
      @NonNull TextView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverImage = coverImage;
    this.numberTv = numberTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_relation_novel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationNovelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // If both number_tv and score_tv are absent, the block breaks here, so id holds number_tv
      // and score_tv is never checked.
      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a QMUIConstraintLayout.
      return new ItemRelationNovelLayoutBinding((QMUIConstraintLayout) rootView, authorTv,
          coverImage, numberTv, scoreTv, titleTv);
    }
    // Resolving the name needs the root's Resources and runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
