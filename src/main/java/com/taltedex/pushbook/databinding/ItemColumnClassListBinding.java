/*
 * Binds the item_column_class_list layout, whose single required child is the class title text
 * view. inflate builds the layout, and bind finds that child, casts the root to LinearLayoutCompat
 * and keeps both in final fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemColumnClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView classTitleTv;

  private ItemColumnClassListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView classTitleTv) {
    this.rootView = rootView;
    this.classTitleTv = classTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. Attaching with addView after inflating
    // keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.item_column_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnClassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.class_title_tv;
      TextView classTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (classTitleTv == null) {
        break missingId;
      }

      // Reached only when class_title_tv was found. A root that is not a LinearLayoutCompat fails
      // this cast.
      return new ItemColumnClassListBinding((LinearLayoutCompat) rootView, classTitleTv);
    }
    // Turns the int id into its resource name, so the exception names the absent view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
