/*
 * Gives typed access to the item_special_list layout. Its FrameLayout root holds a grid-style
 * block (gridItemLayout with a cover image, time and title) and an included block that is wrapped
 * by a nested ItemAdListBinding. bind resolves six children in order and passes the included block
 * to ItemAdListBinding.bind. A failure in either binding throws before any holder is built.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSpecialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageFilterView gridCoverImage;

  @NonNull
  public final TextView gridTimeText;

  @NonNull
  public final TextView gridTitleText;

  /**
   * Holds the nested binding object, not the included View, so the included layout's children are
   * reached through that binding's fields.
   */
  @NonNull
  public final ItemAdListBinding bigItemLayout;

  @NonNull
  public final ConstraintLayout gridItemLayout;

  /**
   * Private; bind calls it only after every lookup, and the nested bind, have succeeded.
   */
  private ItemSpecialListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageFilterView gridCoverImage, @NonNull TextView gridTimeText,
      @NonNull TextView gridTitleText, @NonNull ItemAdListBinding bigItemLayout,
      @NonNull ConstraintLayout gridItemLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.gridCoverImage = gridCoverImage;
    this.gridTimeText = gridTimeText;
    this.gridTitleText = gridTitleText;
    this.bigItemLayout = bigItemLayout;
    this.gridItemLayout = gridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is a FrameLayout here, unlike the ConstraintLayout roots of the other list item
    // bindings.
    return rootView;
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_special_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing view breaks out of this block to the throw below; for example, a missing
    // grid_time_tv leaves id at R.id.grid_time_tv.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.grid_cover_tv;
      // The view under grid_cover_tv must be an ImageFilterView; the field type, not the id,
      // decides the type check.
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
      // Looked up as a plain View, because it is passed whole to another binding rather than used
      // directly.
      View bigItemLayout = ViewBindings.findChildViewById(rootView, R.id.item_big_layout);
      if (bigItemLayout == null) {
        break missingId;
      }
      // Any exception from ItemAdListBinding.bind propagates from there and does not pass through
      // the missingId path in this method.
      ItemAdListBinding binding_bigItemLayout = ItemAdListBinding.bind(bigItemLayout);

      id = R.id.item_grid_layout;
      // Checked only after the nested binding is built, so a fault in the included layout is
      // reported before a missing item_grid_layout.
      ConstraintLayout gridItemLayout = ViewBindings.findChildViewById(rootView, R.id.item_grid_layout);
      if (gridItemLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSpecialListBinding((FrameLayout) rootView, checkBox, gridCoverImage,
          gridTimeText, gridTitleText, binding_bigItemLayout, gridItemLayout);
    }
    // Turns the failed id into its package, type and entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
