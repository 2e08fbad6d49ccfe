package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.dialog_move_group_list. It has four required children under a
 * ConstraintLayout root.
 */
public final class DialogMoveGroupListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView addText;

  @f0_2
  public final View dividerView;

  @f0_2
  public final RecyclerView recyclerView;

  @f0_2
  public final TextView titleText;

  private DialogMoveGroupListBinding(@f0_2 ConstraintLayout rootView, @f0_2 TextView addText,
      @f0_2 View dividerView, @f0_2 RecyclerView recyclerView, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogMoveGroupListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogMoveGroupListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view and not parent.
    View root = inflater.inflate(R.layout.dialog_move_group_list, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogMoveGroupListBinding bind(@f0_2 View rootView) {
    // The search stops at the first absent child in the order add_tv, divider_view, rv, title_tv.
    // Later ids are never checked.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogMoveGroupListBinding((ConstraintLayout) rootView, addText, dividerView,
          recyclerView, titleText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
