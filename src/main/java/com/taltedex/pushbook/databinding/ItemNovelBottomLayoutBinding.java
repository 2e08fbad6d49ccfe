/*
 * Binds item_novel_bottom_layout, whose whole tree is a single TextView. The root and the textView
 * field are the same object, and bind does no child lookups.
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

public final class ItemNovelBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both parameters receive the same view from bind.
   */
  private ItemNovelBottomLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the TextView itself because attachment is not requested from it.
    View root = inflater.inflate(R.layout.item_novel_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelBottomLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and produce a binding of nulls, so null is rejected here
    // with an NPE naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root element to be a TextView; any other class throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemNovelBottomLayoutBinding((TextView) rootView, textView);
  }
}
