/*
 * Binds the font dialog layout, a LinearLayout root holding one RecyclerView, to a typed field.
 * Both inflate overloads hand the root to bind, which requires that list to exist and throws
 * otherwise.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fontRecyclerView;

  private DialogFontLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fontRecyclerView) {
    this.rootView = rootView;
    this.fontRecyclerView = fontRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontLayoutBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.font_rv;
      // A view under font_rv that is not a RecyclerView fails the generic cast with
      // ClassCastException.
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a LinearLayoutCompat root would also pass, as it
      // extends LinearLayout.
      return new DialogFontLayoutBinding((LinearLayout) rootView, fontRecyclerView);
    }
    // Only font_rv can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
