package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds typed references to the views of R.layout.item_reply_feedback_self. Each field is set
 * once, in bind, and never reassigned.
 */
public final class ItemReplyFeedbackSelfBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final TextView contentTv;

  @f0_2
  public final ImageFilterView imageIfv;

  @f0_2
  public final TextView timeTv;

  private ItemReplyFeedbackSelfBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 TextView contentTv, @f0_2 ImageFilterView imageIfv, @f0_2 TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageIfv = imageIfv;
    this.timeTv = timeTv;
  }

  @f0_2
  @Override
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static ItemReplyFeedbackSelfBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemReplyFeedbackSelfBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.item_reply_feedback_self, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemReplyFeedbackSelfBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemReplyFeedbackSelfBinding((LinearLayoutCompat) rootView, contentTv, imageIfv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
