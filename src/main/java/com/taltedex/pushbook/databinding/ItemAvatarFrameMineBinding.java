package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_avatar_frame_mine. All seven fields are set once in the constructor and are
 * non-null after bind returns.
 */
public final class ItemAvatarFrameMineBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView btnTakeOff;

  @f0_2
  public final TextView btnWare;

  @f0_2
  public final Guideline guideline;

  @f0_2
  public final ImageView ivFrame;

  @f0_2
  public final TextView midLine;

  @f0_2
  public final TextView tvDate;

  @f0_2
  public final TextView tvTitle;

  private ItemAvatarFrameMineBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 TextView btnTakeOff, @f0_2 TextView btnWare, @f0_2 Guideline guideline,
      @f0_2 ImageView ivFrame, @f0_2 TextView midLine, @f0_2 TextView tvDate,
      @f0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeOff = btnTakeOff;
    this.btnWare = btnWare;
    this.guideline = guideline;
    this.ivFrame = ivFrame;
    this.midLine = midLine;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout root. bind casts that root to ConstraintLayout, so changing the root tag in
   * the layout gives a ClassCastException.
   */
  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemAvatarFrameMineBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemAvatarFrameMineBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but the view is never
    // attached here. Attaching happens below, after inflation.
    View root = inflater.inflate(R.layout.item_avatar_frame_mine, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first one missing decides the id named in the
   * exception. The Guideline is required like the rest, even though nothing reads it for content.
   */
  @f0_2
  public static ItemAvatarFrameMineBinding bind(@f0_2 View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      return new ItemAvatarFrameMineBinding((ConstraintLayout) rootView, btnTakeOff, btnWare,
          guideline, ivFrame, midLine, tvDate, tvTitle);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
