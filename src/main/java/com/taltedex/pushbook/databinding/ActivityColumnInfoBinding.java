/*
 * Gives typed access to the views of the activity_column_info layout: the root plus twelve
 * children found by id. Either inflate overload builds the tree and defers to bind, which checks
 * the twelve ids in a fixed order. bind reaches the private constructor only when every id
 * resolves. The first id that resolves to nothing stops the search and is named in a
 * NullPointerException, so a built binding never holds a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;
import com.taltedex.pushbook.ui.widget.ImageAddView;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ImageAddView columnCoverIav;

  @NonNull
  public final CustomEditView columnInfoCev;

  @NonNull
  public final ImageAddView columnShowIav;

  @NonNull
  public final TextView columnTitleTv;

  @NonNull
  public final TextView coverTipsTv;

  @NonNull
  public final TextView coverTitleTv;

  /**
   * Typed as plain View, so any widget carrying this id is accepted; the same holds for
   * dividerView2.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView infoTipsTv;

  @NonNull
  public final TextView showTipsTv;

  @NonNull
  public final TextView showTitleTv;

  /**
   * Private; bind is the only caller, after all twelve null checks.
   */
  private ActivityColumnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull ImageAddView columnCoverIav,
      @NonNull CustomEditView columnInfoCev, @NonNull ImageAddView columnShowIav,
      @NonNull TextView columnTitleTv, @NonNull TextView coverTipsTv,
      @NonNull TextView coverTitleTv, @NonNull View dividerView1, @NonNull View dividerView2,
      @NonNull TextView infoTipsTv, @NonNull TextView showTipsTv, @NonNull TextView showTitleTv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.columnCoverIav = columnCoverIav;
    this.columnInfoCev = columnInfoCev;
    this.columnShowIav = columnShowIav;
    this.columnTitleTv = columnTitleTv;
    this.coverTipsTv = coverTipsTv;
    this.coverTitleTv = coverTitleTv;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.infoTipsTv = infoTipsTv;
    this.showTipsTv = showTipsTv;
    this.showTitleTv = showTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root has no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires; attaching, when
    // asked, happens once through addView.
    View root = inflater.inflate(R.layout.activity_column_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a typed local, which casts the found view; a view of the wrong class
   * under a right id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityColumnInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.column_cover_iav;
      ImageAddView columnCoverIav = ViewBindings.findChildViewById(rootView, id);
      if (columnCoverIav == null) {
        break missingId;
      }

      id = R.id.column_info_cev;
      CustomEditView columnInfoCev = ViewBindings.findChildViewById(rootView, id);
      if (columnInfoCev == null) {
        break missingId;
      }

      id = R.id.column_show_iav;
      ImageAddView columnShowIav = ViewBindings.findChildViewById(rootView, id);
      if (columnShowIav == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      id = R.id.cover_tips_tv;
      TextView coverTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (coverTipsTv == null) {
        break missingId;
      }

      id = R.id.cover_title_tv;
      TextView coverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleTv == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.info_tips_tv;
      TextView infoTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTipsTv == null) {
        break missingId;
      }

      id = R.id.show_tips_tv;
      TextView showTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (showTipsTv == null) {
        break missingId;
      }

      id = R.id.show_title_tv;
      TextView showTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (showTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is only noticed once
      // all twelve ids resolve.
      return new ActivityColumnInfoBinding((ConstraintLayout) rootView, baseToolBar,
          columnCoverIav, columnInfoCev, columnShowIav, columnTitleTv, coverTipsTv, coverTitleTv,
          dividerView1, dividerView2, infoTipsTv, showTipsTv, showTitleTv);
    }
    // Example: if divider_view2 is absent, the search stops after dividerView1, the three later
    // ids are never checked, and only divider_view2 is named even if they are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
