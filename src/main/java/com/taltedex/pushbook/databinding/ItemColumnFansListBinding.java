/*
 * Binds item_column_fans_list to typed fields for an avatar image, a data number, an index, a name
 * and a tag image. inflate builds the layout, and bind resolves those five children by id.
 * contentLayout is not looked up but taken from the root itself. A missing child stops bind with
 * an exception naming its id, so a returned binding has every field set.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_column_fans_list. contentLayout and the root are one LinearLayoutCompat, so getRoot() and
 * contentLayout return the same view.
 */
public final class ItemColumnFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final TextView dataNumberTv;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView tagIv;

  private ItemColumnFansListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView avatarIfv, @NonNull TextView dataNumberTv,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView indexTv,
      @NonNull TextView nameTv, @NonNull ImageView tagIv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.dataNumberTv = dataNumberTv;
    this.contentLayout = contentLayout;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_fans_list, parent, false);
    // If attachToParent is true, parent must be non-null. The root is added after inflating, so
    // bind still gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnFansListBinding bind(@NonNull View rootView) {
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

      // Taken from rootView directly rather than searched for, so this step never sets id and
      // never takes the missing-view path. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, before the remaining lookups.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      // The index text view is found under the id named index.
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

      // rootView is passed twice, as the root and as contentLayout, so both fields refer to one
      // object.
      return new ItemColumnFansListBinding((LinearLayoutCompat) rootView, avatarIfv, dataNumberTv,
          contentLayout, indexTv, nameTv, tagIv);
    }
    // id holds the last id set before the break, which is always the missing one, because the
    // contentLayout step sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
