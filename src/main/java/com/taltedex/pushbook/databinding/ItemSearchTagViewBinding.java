package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_search_tag_view: a delete button and a tag label inside a ConstraintLayout
 * root.
 */
public final class ItemSearchTagViewBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton deleteIbtn;

  @f0_2
  public final TextView tagTv;

  private ItemSearchTagViewBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton deleteIbtn, @f0_2 TextView tagTv) {
    this.rootView = rootView;
    this.deleteIbtn = deleteIbtn;
    this.tagTv = tagTv;
  }

  @f0_2
  @Override
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemSearchTagViewBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout params from a parent. The
   * one-argument overload always takes this path.
   */
  @f0_2
  public static ItemSearchTagViewBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemSearchTagViewBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // child lookups have passed.
      return new ItemSearchTagViewBinding((ConstraintLayout) rootView, deleteIbtn, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
