/*
 * Binds the four TextViews of R.layout.dialog_review_select_bubble, for default, last, more and
 * new, under a LinearLayoutCompat root. Either inflate overload inflates the layout detached, adds
 * the root to a parent only when asked, and calls bind. bind requires all four ids and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class DialogReviewSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.default_tv.
   */
  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final TextView moreText;

  /**
   * Bound to R.id.new_tv.
   */
  @NonNull
  public final TextView newText;

  private DialogReviewSelectBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView defaultText, @NonNull TextView lastText, @NonNull TextView moreText,
      @NonNull TextView newText) {
    this.rootView = rootView;
    this.defaultText = defaultText;
    this.lastText = lastText;
    this.moreText = moreText;
    this.newText = newText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout itself; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_review_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewSelectBubbleBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it names the missing view.
    int id;
    missingId: {
      // The checks run in the order default_tv, last_tv, more_tv, new_tv. If last_tv and new_tv
      // are missing, the message names last_tv.
      id = R.id.default_tv;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The cast runs only after all four views are found; a root of another type throws
      // ClassCastException.
      return new DialogReviewSelectBubbleBinding((LinearLayoutCompat) rootView, defaultText,
          lastText, moreText, newText);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
