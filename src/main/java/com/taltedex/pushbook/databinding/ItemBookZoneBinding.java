/*
 * Binds item_book_zone: a ConstraintLayout root holding an ImageFilterView and four TextViews.
 * inflate creates the tree from the layout and passes it to bind. bind looks up the five children
 * by id in a fixed order and builds the instance only when all of them are present; otherwise it
 * throws with the name of the first absent id. Every field is final, so a holder can keep one
 * binding and reuse its fields each time the item is filled.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBookZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout zoneRoot;

  /**
   * Typed as ImageFilterView, so the lookup of iv_book_thumb is cast to that class; a view of
   * another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView thumbView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView firstSubscribeView;

  private ItemBookZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView thumbView, @NonNull TextView infoView, @NonNull TextView nameView,
      @NonNull TextView typeView, @NonNull TextView firstSubscribeView) {
    this.zoneRoot = rootView;
    this.thumbView = thumbView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.typeView = typeView;
    this.firstSubscribeView = firstSubscribeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return zoneRoot;
  }

  @NonNull
  public static ItemBookZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; addView below then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_book_thumb, tv_book_info, tv_book_name, tv_book_type, tv_first_subscribe.
      // If both tv_book_info and tv_book_type are missing, the message names tv_book_info, because
      // it is checked first.
      id = R.id.iv_book_thumb;
      ImageFilterView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_book_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.tv_first_subscribe;
      TextView firstSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (firstSubscribeView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class shows up as ClassCastException
      // after all five children were found.
      return new ItemBookZoneBinding((ConstraintLayout) rootView, thumbView, infoView, nameView,
          typeView, firstSubscribeView);
    }
    // getResourceName gives the package-qualified name of the missing id for the message instead
    // of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
