/*
 * Holds the container and title of layout_help_item_view after that layout has been inflated
 * directly into a caller's container. The only creation path besides bind is inflateInto. It adds
 * the layout to the parent and then binds the parent, so the root this binding reports is the
 * caller's container. The title is a DrawableCenterTextView from the app's widget package, found
 * by ID like the container.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.DrawableCenterTextView;

import java.util.Objects;

public final class LayoutHelpItemViewBinding implements ViewBinding {
  /**
   * Whatever container the caller passed; it is kept as a plain View because bind does not cast
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final DrawableCenterTextView titleTv;

  private LayoutHelpItemViewBinding(@NonNull View rootView, @NonNull LinearLayout itemLl,
      @NonNull DrawableCenterTextView titleTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link View} into existing {@link android.view.ViewGroup}.
   */
  @NonNull
  public static LayoutHelpItemViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before the inflate attaches to it and bind searches it, with "parent"
    // as the message.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to the parent, so nothing is returned
    // that needs adding.
    inflater.inflate(R.layout.layout_help_item_view, parent);
    // The lookups search the whole parent, so views that were already in the container are part of
    // the search as well.
    return bind(parent);
  }

  @NonNull
  public static LayoutHelpItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_ll is checked before title_tv, so it is the one reported when both are missing.
      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      DrawableCenterTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No root cast, so any container type is accepted.
      return new LayoutHelpItemViewBinding(rootView, itemLl, titleTv);
    }
    // id names the view that failed, and its resource name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
