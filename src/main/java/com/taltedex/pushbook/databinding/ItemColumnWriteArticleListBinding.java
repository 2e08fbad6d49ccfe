/*
 * Binds the item_column_write_article_list tree, whose root is an EasySwipeMenuLayout, to nine
 * child views. These are two layouts found by content and right, five TextViews, an
 * ImageFilterView cover and a divider typed as plain View. inflate creates the tree and bind
 * resolves the ids in a fixed order. bind throws a NullPointerException naming the first absent
 * id, or else hands all views to the private constructor. getRoot returns the root typed as
 * EasySwipeMenuLayout, so callers need no cast.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.EasySwipeMenuLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnWriteArticleListBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  /**
   * A ConstraintLayout found by the id content. It is a different view from contentText, which
   * comes from content_tv.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final TextView delete;

  /**
   * Typed only as View, so any view class under divider_view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView recover;

  /**
   * A LinearLayoutCompat found by the id right.
   */
  @NonNull
  public final LinearLayoutCompat right;

  @NonNull
  public final TextView title;

  /**
   * Found by tv_time, while the other time fields in this package use time_tv. Changing one id
   * does not affect the other.
   */
  @NonNull
  public final TextView time;

  private ItemColumnWriteArticleListBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView contentText,
      @NonNull ImageFilterView cover, @NonNull TextView delete, @NonNull View divider,
      @NonNull TextView recover, @NonNull LinearLayoutCompat right, @NonNull TextView title,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.contentText = contentText;
    this.cover = cover;
    this.delete = delete;
    this.divider = divider;
    this.recover = recover;
    this.right = right;
    this.title = title;
    this.time = time;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnWriteArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives the inflater layout params until addView attaches the root explicitly. That
   * call needs a non-null parent and happens before bind, so a failing bind leaves the root
   * attached.
   */
  @NonNull
  public static ItemColumnWriteArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_write_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is content, content_tv, cover_ifv, delete_tv, divider_view, recover_tv, right,
   * title_tv, tv_time. A layout missing both recover_tv and tv_time fails naming recover_tv.
   */
  @NonNull
  public static ItemColumnWriteArticleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recover_tv;
      TextView recover = ViewBindings.findChildViewById(rootView, id);
      if (recover == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayoutCompat right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The root must be an EasySwipeMenuLayout, or the
      // cast throws ClassCastException.
      return new ItemColumnWriteArticleListBinding((EasySwipeMenuLayout) rootView, content,
          contentText, cover, delete, divider, recover, right, title, time);
    }
    // The message carries the full resource name, for example package:id/delete_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
