/*
 * Binds a search recommendation row, a LinearLayoutCompat root with a booklist image, two cover
 * images and a title text. inflate builds the layout and forwards the root to bind. bind resolves
 * the four children in field order and returns a binding only when all exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView booklistIfv;

  @NonNull
  public final ImageFilterView coverIfv1;

  @NonNull
  public final ImageFilterView coverIfv2;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private ItemSearchRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView booklistIfv, @NonNull ImageFilterView coverIfv1,
      @NonNull ImageFilterView coverIfv2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.booklistIfv = booklistIfv;
    this.coverIfv1 = coverIfv1;
    this.coverIfv2 = coverIfv2;
    this.titleTv = titleTv;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root its parent-based layout params without
    // attaching it. The explicit addView handles attachment, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step records its id before searching, so id always holds the failing id on break. With
    // both covers absent, only cover_ifv1 is reported, because the break at that step skips
    // cover_ifv2 and title_tv.
    missingId: {
      id = R.id.booklist_ifv;
      ImageFilterView booklistIfv = ViewBindings.findChildViewById(rootView, id);
      if (booklistIfv == null) {
        break missingId;
      }

      id = R.id.cover_ifv1;
      // Each image lookup's result is cast to ImageFilterView on assignment; a view of another
      // class under that id throws ClassCastException.
      ImageFilterView coverIfv1 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv1 == null) {
        break missingId;
      }

      id = R.id.cover_ifv2;
      ImageFilterView coverIfv2 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayoutCompat for this
      // cast to pass.
      return new ItemSearchRecommendBinding((LinearLayoutCompat) rootView, booklistIfv, coverIfv1,
          coverIfv2, titleTv);
    }
    // The error path resolves the recorded id to its resource name, so the message identifies the
    // layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
