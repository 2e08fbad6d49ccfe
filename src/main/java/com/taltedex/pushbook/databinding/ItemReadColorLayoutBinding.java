/*
 * Binds item_read_color_layout, whose whole tree is a single ImageView. colorIv and the root are
 * the same object, and bind performs no child lookups.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReadColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView colorIv;

  /**
   * bind passes one view for both parameters.
   */
  private ItemReadColorLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView colorIv) {
    this.rootView = rootView;
    this.colorIv = colorIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to the code below, the inflater returns the ImageView itself.
    View root = inflater.inflate(R.layout.item_read_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadColorLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the casts below and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an ImageView, or this cast throws ClassCastException.
    ImageView colorIv = (ImageView) rootView;

    return new ItemReadColorLayoutBinding((ImageView) rootView, colorIv);
  }
}
