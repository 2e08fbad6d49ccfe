/*
 * Binds a layout whose root is itself the only bound view, a TextView, so bind does no child
 * lookup and getRoot and textView return the same object. inflate creates the view and passes it
 * straight to bind.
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

public final class ItemReportTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemReportTvBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when requested, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_report_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTvBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message, even though the annotation
    // says null is not allowed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of any other type fails this cast with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemReportTvBinding((TextView) rootView, textView);
  }
}
