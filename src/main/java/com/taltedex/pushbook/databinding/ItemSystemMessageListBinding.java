/*
 * Gives typed access to the item_system_message_list layout: a ConstraintLayout root with a
 * FormatContentView, a divider View and a time TextView. inflate produces the view tree and calls
 * bind. bind resolves the three ids in order and either builds the holder or throws naming the
 * first missing one.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;

import androidx.viewbinding.ViewBinding;

public final class ItemSystemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormatContentView contentView;

  /**
   * Typed as plain View, so any view class under divider_view passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView timeText;

  private ItemSystemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormatContentView contentView, @NonNull View dividerView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if content_fcv is found but divider_view is not, id is R.id.divider_view at the
    // break, and the message ends with divider_view.
    missingId: {
      id = R.id.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, R.id.content_fcv);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemSystemMessageListBinding((ConstraintLayout) rootView, contentView, dividerView,
          timeText);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
