/*
 * Binds R.layout.dialog_read_more_layout: author, details and title TextViews, a cover
 * ImageFilterView and a RecyclerView, found under a LinearLayoutCompat root. The root also fills
 * the container field. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes it to bind. bind either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogReadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView detailsText;

  /**
   * No id is looked up for this field; bind assigns it from the root.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Bound to R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private DialogReadMoreLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull TextView detailsText, @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.detailsText = detailsText;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout itself; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_read_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadMoreLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      // The order is author_tv, cover_ifv, details_tv, rv, title_tv. If cover_ifv and title_tv are
      // both missing, the message names cover_ifv.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      // This cast runs after the first three lookups and before rv. A root of another type passes
      // those checks and then fails here with ClassCastException, before rv and title_tv are
      // checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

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

      // rootView and container are passed as the same object, so getRoot() and container return one
      // view.
      return new DialogReadMoreLayoutBinding((LinearLayoutCompat) rootView, authorText, coverImage,
          detailsText, container, recyclerView, titleText);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
