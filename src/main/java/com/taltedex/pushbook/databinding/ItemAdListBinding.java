package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import s.a_2;

/**
 * Binds item_ad_list. The root must be a QMUIConstraintLayout, and it is exposed twice: as
 * rootLayout and through h().
 */
public final class ItemAdListBinding implements a_2 {
  @f0_2
  private final QMUIConstraintLayout rootView;

  @f0_2
  public final QMUIConstraintLayout rootLayout;

  @f0_2
  public final ImageView coverIv;

  @f0_2
  public final FormatContentView infoTv;

  @f0_2
  public final TextView titleTv;

  private ItemAdListBinding(@f0_2 QMUIConstraintLayout rootView,
      @f0_2 QMUIConstraintLayout rootLayout, @f0_2 ImageView coverIv,
      @f0_2 FormatContentView infoTv, @f0_2 TextView titleTv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.coverIv = coverIv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @f0_2
  public QMUIConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemAdListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemAdListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching is done
    // separately, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemAdListBinding bind(@f0_2 View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      FormatContentView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdListBinding((QMUIConstraintLayout) rootView, rootLayout, coverIv, infoTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
