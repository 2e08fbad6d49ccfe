/*
 * Inflates the layout_add_img views straight into a parent supplied by the caller and binds two
 * children, imageLayout and titleText. There is no inflate overload without a parent. The parent
 * itself becomes the root, so getRoot returns that container rather than a view from the layout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAddImgBinding implements ViewBinding {
  /**
   * Typed as View, with no cast in bind, so any view that contains img_ll and title_tv can be
   * bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView titleText;

  private LayoutAddImgBinding(@NonNull View rootView, @NonNull LinearLayout imageLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test throws with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_add_img, parent);
    // bind receives parent rather than the inflated view, so its lookups search the whole
    // container, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static LayoutAddImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing id breaks out to the throw; for example, a missing title_tv leaves id at
    // R.id.title_tv.
    missingId: {
      id = R.id.img_ll;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.img_ll);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutAddImgBinding(rootView, imageLayout, titleText);
    }
    // Names the failed id in package, type and entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
