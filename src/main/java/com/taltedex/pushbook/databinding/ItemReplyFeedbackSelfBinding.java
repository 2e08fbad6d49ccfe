/*
 * Wraps the reply-feedback row, whose root is a LinearLayoutCompat, and holds direct references to
 * its content text, image and time views so callers avoid repeated lookups. Both inflate overloads
 * end in bind. bind looks up each required child by id and then either builds the binding through
 * the private constructor or throws, naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReplyFeedbackSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView imageIfv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, and only after every child lookup succeeded, so none of the public
   * fields is ever null.
   */
  private ItemReplyFeedbackSelfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView contentTv, @NonNull ImageFilterView imageIfv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIfv = imageIfv;
    this.timeTv = timeTv;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyFeedbackSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyFeedbackSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; the explicit addView below attaches it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_reply_feedback_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyFeedbackSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the missing view. If
    // image_ifv is absent, the content_tv already found is dropped, time_tv is never searched, and
    // the exception names image_ifv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageIfv = ViewBindings.findChildViewById(rootView, id);
      if (imageIfv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemReplyFeedbackSelfBinding((LinearLayoutCompat) rootView, contentTv, imageIfv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
