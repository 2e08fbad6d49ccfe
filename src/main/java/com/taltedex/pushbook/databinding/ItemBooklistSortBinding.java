package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_booklist_sort. Both image buttons are required, so neither field is null once
 * built.
 */
public final class ItemBooklistSortBinding implements a_2 {
  @f0_2
  private final ConstraintLayout sortRoot;

  @f0_2
  public final ImageButton sortButton;

  @f0_2
  public final ImageButton topButton;

  private ItemBooklistSortBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton sortButton, @f0_2 ImageButton topButton) {
    this.sortRoot = rootView;
    this.sortButton = sortButton;
    this.topButton = topButton;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return sortRoot;
  }

  @f0_2
  public static ItemBooklistSortBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBooklistSortBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. It is added afterwards when asked;
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_booklist_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemBooklistSortBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // sort_itbn is checked first, so if both buttons are missing the message names sort_itbn.
      id = R.id.sort_itbn;
      ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.top_itbn;
      ImageButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemBooklistSortBinding((ConstraintLayout) rootView, sortButton, topButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
