/*
 * Wraps the item_avatar_frame_mine layout so callers reach its seven child views as typed fields
 * instead of repeated lookups. A binding comes from either inflate overload, both of which end in
 * bind, or from bind on a view already inflated. bind resolves every child id once and the
 * constructor stores the results, so each field stays fixed for the binding's life. getRoot hands
 * back the ConstraintLayout root for use as the item view. If the layout lacks any of the ids,
 * bind throws rather than returning a partial binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAvatarFrameMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTakeOff;

  @NonNull
  public final TextView btnWare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView midLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemAvatarFrameMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTakeOff, @NonNull TextView btnWare, @NonNull Guideline guideline,
      @NonNull ImageView ivFrame, @NonNull TextView midLine, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeOff = btnTakeOff;
    this.btnWare = btnWare;
    this.guideline = guideline;
    this.ivFrame = ivFrame;
    this.midLine = midLine;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done by hand below, so with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_avatar_frame_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. For example, with btn_ware missing, id is R.id.btn_ware and
    // the checks for the later views never run.
    missingId: {
      id = R.id.btn_take_off;
      TextView btnTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOff == null) {
        break missingId;
      }

      id = R.id.btn_ware;
      TextView btnWare = ViewBindings.findChildViewById(rootView, id);
      if (btnWare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.mid_line;
      TextView midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemAvatarFrameMineBinding((ConstraintLayout) rootView, btnTakeOff, btnWare,
          guideline, ivFrame, midLine, tvDate, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
