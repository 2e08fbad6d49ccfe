/*
 * Wraps item_book_type_layout, whose whole tree is a single TextView, so bind does no child
 * lookups and only checks and casts the view it is given.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is itself the TextView, so typeText and getRoot() return the same object.
 */
public final class ItemBookTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView typeRoot;

  @NonNull
  public final TextView typeText;

  private ItemBookTypeLayoutBinding(@NonNull TextView rootView, @NonNull TextView typeText) {
    this.typeRoot = rootView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return typeRoot;
  }

  @NonNull
  public static ItemBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attaching is left to the
    // branch below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_book_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookTypeLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would reject a null root with a missing-view message, so
    // null is rejected explicitly, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView typeText = (TextView) rootView;

    return new ItemBookTypeLayoutBinding((TextView) rootView, typeText);
  }
}
