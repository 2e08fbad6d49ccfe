/*
 * Binds item_column_data: a QMUIConstraintLayout root with five required text views, countTitleTv,
 * countTv, newTitleTv, newTv and tagTv. inflate creates the layout, and bind checks each child in
 * turn. A layout edit that removes one of these ids therefore fails with an exception on the first
 * bind, not as a null access later. The fields are final, so a binding never changes after
 * construction.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnDataBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView countTitleTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView newTitleTv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView tagTv;

  private ItemColumnDataBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView countTitleTv, @NonNull TextView countTv, @NonNull TextView newTitleTv,
      @NonNull TextView newTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.countTitleTv = countTitleTv;
    this.countTv = countTv;
    this.newTitleTv = newTitleTv;
    this.newTv = newTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_data, parent, false);
    // Adding after inflation, instead of passing true to inflate, keeps root as the layout's own
    // top view. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.count_title_tv;
      TextView countTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countTitleTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.new_title_tv;
      TextView newTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newTitleTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      // tag_tv is the last required view, so it is reported only when all four before it were
      // found.
      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout for this cast, the same type getRoot returns.
      return new ItemColumnDataBinding((QMUIConstraintLayout) rootView, countTitleTv, countTv,
          newTitleTv, newTv, tagTv);
    }
    // getResourceName turns the int id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
