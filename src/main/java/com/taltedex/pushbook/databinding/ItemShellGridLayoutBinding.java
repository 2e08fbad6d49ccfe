/*
 * Binds a shelf grid cell with a ConstraintLayout root. It holds three cover images, a cover
 * container, title and info texts, a more-actions image button and two image views. inflate builds
 * the cell and passes it to bind. bind resolves nine children in field order and either constructs
 * the binding or throws a NullPointerException naming the first missing id. Callers reach every
 * child through the public fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemShellGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  /**
   * Private and called only from bind, which supplies nine views already checked for null.
   */
  private ItemShellGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView cover1Ifv, @NonNull ImageFilterView cover2Ifv,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv, @NonNull TextView infoTv,
      @NonNull ImageButton moreIbtn, @NonNull ImageView shellTopIv, @NonNull TextView titleTv,
      @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.infoTv = infoTv;
    this.moreIbtn = moreIbtn;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShellGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the cell is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShellGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attachment is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shell_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShellGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break reports exactly the failing view. Because
    // cover_cl is checked before cover_ifv, a layout missing both is reported as missing cover_cl.
    missingId: {
      id = R.id.cover1_ifv;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      // The container is bound as its own field even though it is a ConstraintLayout like the
      // root; the lookup is by id, so the root itself is not mistaken for it.
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      // Plain ImageView lookups accept any ImageView subclass under the id; an unrelated view
      // class fails the assignment cast.
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // All nine children exist; the root must be a ConstraintLayout for this cast.
      return new ItemShellGridLayoutBinding((ConstraintLayout) rootView, cover1Ifv, cover2Ifv,
          coverCl, coverIfv, infoTv, moreIbtn, shellTopIv, titleTv, updateIv);
    }
    // The error path converts the recorded id to its resource name, so a missing update_iv is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
