/*
 * Keeps typed references to the shell header's views: a QMUIConstraintLayout background, an
 * ImageFilterView cover, a details Button and three TextViews, all under a ConstraintLayout root.
 * inflate creates the layout detached and then either hands it straight to bind or first adds it
 * to the given parent. bind resolves the six ids in the order they are declared. It returns a
 * binding only when every id is found; otherwise it throws, naming the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderShellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgView is a child found by id and is a separate view from the ConstraintLayout root.
   */
  @NonNull
  public final QMUIConstraintLayout bgView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private HeaderShellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIConstraintLayout bgView, @NonNull ImageFilterView coverIfv,
      @NonNull Button detailsBtn, @NonNull TextView infoTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverIfv = coverIfv;
    this.detailsBtn = detailsBtn;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; attaching happens in the
    // next step if requested.
    View root = inflater.inflate(R.layout.header_shell_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bg_view;
      QMUIConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      // Assigned as a plain TextView here; a view of another type under this id would fail with
      // ClassCastException at this assignment.
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws here.
      return new HeaderShellLayoutBinding((ConstraintLayout) rootView, bgView, coverIfv, detailsBtn,
          infoTv, titleTv, typeTv);
    }
    // For example, if details_btn is absent, the message shows that id's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
