package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds the views of dialog_favorite_list. All five children are required.
 */
public final class DialogFavoriteListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final TextView addText;

  @f0_2
  public final ImageButton closeButton;

  @f0_2
  public final View dividerView;

  @f0_2
  public final RecyclerView recyclerView;

  @f0_2
  public final TextView titleText;

  private DialogFavoriteListBinding(@f0_2 ConstraintLayout rootView, @f0_2 TextView addText,
      @f0_2 ImageButton closeButton, @f0_2 View dividerView,
      @f0_2 RecyclerView recyclerView, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.addText = addText;
    this.closeButton = closeButton;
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
  public static DialogFavoriteListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogFavoriteListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is what gets bound. With attachToParent true
    // and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogFavoriteListBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Typed as plain View, so any view with the ID divider_view matches.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv must be a RecyclerView or a subclass. Another type under this ID throws
      // ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFavoriteListBinding((ConstraintLayout) rootView, addText, closeButton,
          dividerView, recyclerView, titleText);
    }
    // Resolves the ID to its resource name, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
