package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binds item_column_fans_list. contentLayout and the root are one LinearLayoutCompat, so h() and
 * contentLayout return the same view.
 */
public final class ItemColumnFansListBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final ImageFilterView avatarIfv;

  @f0_2
  public final TextView dataNumberTv;

  @f0_2
  public final LinearLayoutCompat contentLayout;

  @f0_2
  public final TextView indexTv;

  @f0_2
  public final TextView nameTv;

  @f0_2
  public final ImageView tagIv;

  private ItemColumnFansListBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 ImageFilterView avatarIfv, @f0_2 TextView dataNumberTv,
      @f0_2 LinearLayoutCompat contentLayout, @f0_2 TextView indexTv,
      @f0_2 TextView nameTv, @f0_2 ImageView tagIv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.dataNumberTv = dataNumberTv;
    this.contentLayout = contentLayout;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
    this.tagIv = tagIv;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static ItemColumnFansListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemColumnFansListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The inflated view is the returned root. It is attached only on request, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.item_column_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemColumnFansListBinding bind(@f0_2 View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.data_number_tv;
      TextView dataNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (dataNumberTv == null) {
        break missingId;
      }

      // The root is used as contentLayout directly, with no id lookup or null check. A root of
      // another type throws ClassCastException here, before index, name_tv and tag_iv are
      // searched.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      // The id is index while the field is indexTv. Renaming the id in the layout means changing
      // this line.
      id = R.id.index;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // This repeats the cast from above, so it cannot fail once that one has passed.
      return new ItemColumnFansListBinding((LinearLayoutCompat) rootView, avatarIfv, dataNumberTv,
          contentLayout, indexTv, nameTv, tagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
