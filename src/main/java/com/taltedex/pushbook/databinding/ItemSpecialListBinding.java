package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Typed handles to item_special_list, whose FrameLayout root must contain both item_big_layout and
 * item_grid_layout. Binding fails if either is absent.
 */
public final class ItemSpecialListBinding implements a_2 {
  @f0_2
  private final FrameLayout rootView;

  @f0_2
  public final CheckBox checkBox;

  @f0_2
  public final ImageFilterView gridCoverImage;

  @f0_2
  public final TextView gridTimeText;

  @f0_2
  public final TextView gridTitleText;

  @f0_2
  public final ItemAdListBinding bigItemLayout;

  @f0_2
  public final ConstraintLayout gridItemLayout;

  private ItemSpecialListBinding(@f0_2 FrameLayout rootView, @f0_2 CheckBox checkBox,
      @f0_2 ImageFilterView gridCoverImage, @f0_2 TextView gridTimeText,
      @f0_2 TextView gridTitleText, @f0_2 ItemAdListBinding bigItemLayout,
      @f0_2 ConstraintLayout gridItemLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.gridCoverImage = gridCoverImage;
    this.gridTimeText = gridTimeText;
    this.gridTitleText = gridTitleText;
    this.bigItemLayout = bigItemLayout;
    this.gridItemLayout = gridItemLayout;
  }

  @Override
  @f0_2
  public FrameLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemSpecialListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemSpecialListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemSpecialListBinding bind(@f0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order and stop at the first null. id then names that view in the exception.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.grid_cover_tv;
      ImageFilterView gridCoverImage = ViewBindings.findChildViewById(rootView, R.id.grid_cover_tv);
      if (gridCoverImage == null) {
        break missingId;
      }

      id = R.id.grid_time_tv;
      TextView gridTimeText = ViewBindings.findChildViewById(rootView, R.id.grid_time_tv);
      if (gridTimeText == null) {
        break missingId;
      }

      id = R.id.grid_title_tv;
      TextView gridTitleText = ViewBindings.findChildViewById(rootView, R.id.grid_title_tv);
      if (gridTitleText == null) {
        break missingId;
      }

      id = R.id.item_big_layout;
      View bigItemLayout = ViewBindings.findChildViewById(rootView, R.id.item_big_layout);
      if (bigItemLayout == null) {
        break missingId;
      }
      // The included layout is bound here, before item_grid_layout is looked up. Anything
      // ItemAdListBinding.bind throws surfaces first.
      ItemAdListBinding binding_bigItemLayout = ItemAdListBinding.bind(bigItemLayout);

      id = R.id.item_grid_layout;
      ConstraintLayout gridItemLayout = ViewBindings.findChildViewById(rootView, R.id.item_grid_layout);
      if (gridItemLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSpecialListBinding((FrameLayout) rootView, checkBox, gridCoverImage,
          gridTimeText, gridTitleText, binding_bigItemLayout, gridItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
