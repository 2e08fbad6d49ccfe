/*
 * Binds item_chapter_layout: a ConstraintLayout root with title, price and time TextViews, a
 * CheckBox, an ImageButton and a divider View. inflate creates the tree and passes it to bind.
 * bind searches for the six children in a fixed order, then takes the root itself as chapterLayout
 * and builds the binding. If any child is missing, no binding is made and the exception names the
 * first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_chapter_layout. chapterLayout and getRoot() return the same root object, and the six
 * looked-up children are all required.
 */
public final class ItemChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout chapterRoot;

  /**
   * Not found by id but filled from the root cast in bind, so there is no lookup for it that could
   * fail.
   */
  @NonNull
  public final ConstraintLayout chapterLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerView;

  /**
   * Filled from pay_state_ibtn. A view there that is not an ImageButton fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageButton payStateButton;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemChapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chapterLayout, @NonNull CheckBox checkBox,
      @NonNull View dividerView, @NonNull ImageButton payStateButton, @NonNull TextView priceView,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.chapterRoot = rootView;
    this.chapterLayout = chapterLayout;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.payStateButton = payStateButton;
    this.priceView = priceView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return chapterRoot;
  }

  @NonNull
  public static ItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to here; addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order differs from the field order. chapter_title_tv comes first although
      // titleView is the last constructor argument, so with both it and price_tv missing, the
      // message names chapter_title_tv.
      id = R.id.chapter_title_tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pay_state_ibtn;
      ImageButton payStateButton = ViewBindings.findChildViewById(rootView, id);
      if (payStateButton == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // children were found; the same object is cast again for the root argument.
      ConstraintLayout chapterLayout = (ConstraintLayout) rootView;

      return new ItemChapterLayoutBinding((ConstraintLayout) rootView, chapterLayout, checkBox,
          dividerView, payStateButton, priceView, timeView, titleView);
    }
    // The message shows the missing id's resource name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
