package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import s.a_2;

/**
 * Typed handles to item_system_message_list. Its three child views are all required.
 */
public final class ItemSystemMessageListBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final FormatContentView contentView;

  @f0_2
  public final View dividerView;

  @f0_2
  public final TextView timeText;

  private ItemSystemMessageListBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 FormatContentView contentView, @f0_2 View dividerView,
      @f0_2 TextView timeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.timeText = timeText;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemSystemMessageListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemSystemMessageListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemSystemMessageListBinding bind(@f0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first missing view, leaving its id in id for the message.
    missingId: {
      id = R.id.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, R.id.content_fcv);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // dividerView is a plain View, so any view class under divider_view is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSystemMessageListBinding((ConstraintLayout) rootView, contentView, dividerView,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
