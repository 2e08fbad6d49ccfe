package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.EasySwipeMenuLayout;

import s.a_2;

/**
 * Binding for item_column_write_article_list, rooted in an EasySwipeMenuLayout. Content and right
 * are the two child layouts it holds.
 */
public final class ItemColumnWriteArticleListBinding implements a_2 {
  @f0_2
  private final EasySwipeMenuLayout rootView;

  @f0_2
  public final ConstraintLayout content;

  @f0_2
  public final TextView contentText;

  @f0_2
  public final ImageFilterView cover;

  @f0_2
  public final TextView delete;

  @f0_2
  public final View divider;

  @f0_2
  public final TextView recover;

  @f0_2
  public final LinearLayoutCompat right;

  @f0_2
  public final TextView title;

  @f0_2
  public final TextView time;

  private ItemColumnWriteArticleListBinding(@f0_2 EasySwipeMenuLayout rootView,
      @f0_2 ConstraintLayout content, @f0_2 TextView contentText,
      @f0_2 ImageFilterView cover, @f0_2 TextView delete, @f0_2 View divider,
      @f0_2 TextView recover, @f0_2 LinearLayoutCompat right, @f0_2 TextView title,
      @f0_2 TextView time) {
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
  @f0_2
  public EasySwipeMenuLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnWriteArticleListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnWriteArticleListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_column_write_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required, and the first missing one in this order ends the search. A root that
   * is not an EasySwipeMenuLayout throws ClassCastException.
   */
  @f0_2
  public static ItemColumnWriteArticleListBinding bind(@f0_2 View rootView) {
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

      // Typed as plain View, so any view type under divider_view satisfies this lookup.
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

      // Unlike the other ids here, this one puts the suffix first: tv_time feeds the time field.
      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemColumnWriteArticleListBinding((EasySwipeMenuLayout) rootView, content,
          contentText, cover, delete, divider, recover, right, title, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
