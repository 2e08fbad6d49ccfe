/*
 * Gives typed access to the eight required child views of the item_column_article_list layout, so
 * callers skip per-view findViewById calls. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each child in a fixed order and stores them in final fields under a
 * ConstraintLayout root. bind also works on a view inflated elsewhere, and a returned binding
 * never holds a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemColumnArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull CustomAvatarView avatarView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentTv, @NonNull ImageFilterView coverImage, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.coverImage = coverImage;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; inside a list or
   * other ViewGroup use the three-argument form.
   */
  @NonNull
  public static ItemColumnArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent. The
    // returned view is still the layout's own root, not the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_column_article_list, parent, false);
    // When true, parent must be non-null. The root is added after inflating, so bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnArticleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in declared order, and the first absent id ends the block, so only that view is
    // reported even if later ones are missing too.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // The avatar field is found under the avatar_cav id.
      id = R.id.avatar_cav;
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemColumnArticleListBinding((ConstraintLayout) rootView, authorTv, avatarView,
          checkBox, contentLayout, contentTv, coverImage, timeTv, titleTv);
    }
    // For example, if only title_tv is absent, id holds R.id.title_tv here and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
