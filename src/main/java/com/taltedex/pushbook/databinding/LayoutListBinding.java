/*
 * Binds layout_list, whose root is itself a RecyclerView. bind does no child lookup: it casts the
 * given view and stores it in both rootView and recyclerView. Both inflate overloads end in bind,
 * as in the other bindings.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltedex.pushbook.R;

public final class LayoutListBinding implements ViewBinding {
  /**
   * The same object as recyclerView; both are set from one cast in bind.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View view) {
    // An explicit null check, since bind has no ID lookup that would fail first. A null view
    // throws NullPointerException with the message "rootView".
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; no further checks follow.
    RecyclerView rv = (RecyclerView) view;
    return new LayoutListBinding(rv, rv);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is handled below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
