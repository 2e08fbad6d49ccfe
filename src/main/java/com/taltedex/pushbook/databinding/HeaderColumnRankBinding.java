/*
 * Binds the column rank header, whose root is a QMUIFrameLayout. bind finds a background
 * ImageView, a background View, a LinearLayoutCompat and two TextViews by id, and keeps them with
 * the root in final fields. The root is also published as the frameLayout field, so frameLayout
 * and getRoot return the same object. Both inflate overloads end in bind, which returns a complete
 * binding or throws, naming the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderColumnRankBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayoutCompat itemParentLlc;

  @NonNull
  public final TextView moreTv;

  /**
   * Holds the root itself, not a separate child; bind fills it by casting rootView instead of
   * looking it up.
   */
  @NonNull
  public final QMUIFrameLayout frameLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind passes rootView twice, once as the root and once as frameLayout.
   */
  private HeaderColumnRankBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView bgImageView,
      @NonNull View bgView, @NonNull LinearLayoutCompat itemParentLlc, @NonNull TextView moreTv,
      @NonNull QMUIFrameLayout frameLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.bgView = bgView;
    this.itemParentLlc = itemParentLlc;
    this.moreTv = moreTv;
    this.frameLayout = frameLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderColumnRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderColumnRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the QMUIFrameLayout root, not parent, is handed to bind; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.header_column_rank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderColumnRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the failing lookup. For example, if more_tv is missing, id is
    // R.id.more_tv and the title_tv lookup never runs.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.item_parent_llc;
      LinearLayoutCompat itemParentLlc = ViewBindings.findChildViewById(rootView, id);
      if (itemParentLlc == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast between the more_tv and title_tv checks, so a
      // root of another type throws ClassCastException before title_tv is searched for.
      QMUIFrameLayout frameLayout = (QMUIFrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so rootView and frameLayout end up as the
      // same instance.
      return new HeaderColumnRankBinding((QMUIFrameLayout) rootView, bgImageView, bgView,
          itemParentLlc, moreTv, frameLayout, titleTv);
    }
    // getResourceName turns the failing id into a readable name such as
    // com.taltedex.pushbook:id/more_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
