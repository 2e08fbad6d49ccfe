/*
 * Binds the cover collage, three cover images and a count label, onto a container supplied by the
 * caller. Unlike the row bindings, inflate requires a parent, inflates the layout into it, and
 * then binds against that parent. As a result, getRoot returns the caller's container rather than
 * a newly created view. bind checks four ids in order and throws naming the first one it cannot
 * find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

import java.util.Objects;

public final class ItemBookListCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageFilterView cover1Image;

  @NonNull
  public final ImageFilterView cover2Image;

  @NonNull
  public final ImageFilterView cover3Image;

  private ItemBookListCoverBinding(@NonNull View rootView, @NonNull TextView countTextView,
      @NonNull ImageFilterView cover1Image, @NonNull ImageFilterView cover2Image,
      @NonNull ImageFilterView cover3Image) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.cover1Image = cover1Image;
    this.cover2Image = cover2Image;
    this.cover3Image = cover3Image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message parent when no container is given, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the child ids can be
    // found under parent straight afterwards.
    inflater.inflate(R.layout.item_book_list_cover, parent);
    // bind is given parent, not the inflated view. This keeps rootView equal to the container the
    // caller owns.
    return bind(parent);
  }

  @NonNull
  public static ItemBookListCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup assigns id first, so a failure reports the view that was actually missing
      // rather than an earlier one.
      id = R.id.count_tv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.cover1_iv;
      ImageFilterView cover1Image = ViewBindings.findChildViewById(rootView, id);
      if (cover1Image == null) {
        break missingId;
      }

      id = R.id.cover2_iv;
      ImageFilterView cover2Image = ViewBindings.findChildViewById(rootView, id);
      if (cover2Image == null) {
        break missingId;
      }

      id = R.id.cover3_iv;
      ImageFilterView cover3Image = ViewBindings.findChildViewById(rootView, id);
      if (cover3Image == null) {
        break missingId;
      }

      // Reached only when all four views exist. rootView is stored uncast.
      return new ItemBookListCoverBinding(rootView, countTextView, cover1Image, cover2Image,
          cover3Image);
    }
    // This line is reached only through break. id names the first absent view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
