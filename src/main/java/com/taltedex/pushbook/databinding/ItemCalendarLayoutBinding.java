/*
 * Wraps item_calendar_layout, whose whole tree is one TextView. bind checks the given view for
 * null and casts it, with no child lookups.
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
 * The layout's root is itself the TextView, so dateText and getRoot() return the same object.
 */
public final class ItemCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView calendarRoot;

  @NonNull
  public final TextView dateText;

  private ItemCalendarLayoutBinding(@NonNull TextView rootView, @NonNull TextView dateText) {
    this.calendarRoot = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return calendarRoot;
  }

  @NonNull
  public static ItemCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params for that parent;
    // attaching happens only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to catch a null root, so it is rejected here, with "rootView" as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView dateText = (TextView) rootView;

    return new ItemCalendarLayoutBinding((TextView) rootView, dateText);
  }
}
