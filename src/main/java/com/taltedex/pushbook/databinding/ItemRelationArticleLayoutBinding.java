/*
 * Inflates item_relation_article_layout and binds its author text, cover image and title text to
 * fields on a QMUIConstraintLayout root. The inflate overloads only create the view tree; bind
 * does all lookups and is also the entry point for an already-inflated view. Lookups stop at the
 * first absent id, which bind reports in a NullPointerException, so no instance is built with a
 * missing child.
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

public final class ItemRelationArticleLayoutBinding implements ViewBinding {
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
  public final TextView titleTv;

  private ItemRelationArticleLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverImage, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverImage = coverImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, and a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_relation_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationArticleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // Reached only if author_tv was found; if author_tv and cover_ifv are both absent, the
      // message names author_tv.
      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a QMUIConstraintLayout.
      return new ItemRelationArticleLayoutBinding((QMUIConstraintLayout) rootView, authorTv,
          coverImage, titleTv);
    }
    // The id name comes from the root's Resources and is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
