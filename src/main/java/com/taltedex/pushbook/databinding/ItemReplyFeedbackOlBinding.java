/*
 * Inflates item_reply_feedback_ol and binds its avatar, content text, image and time text to
 * fields on a RelativeLayout root. Both inflate overloads create the tree and pass it to bind,
 * which can also wrap a view inflated elsewhere. bind resolves ids in a fixed order and throws a
 * NullPointerException naming the first absent one, so every field of a built instance refers to a
 * real child.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReplyFeedbackOlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id avatar_civ; another view class there throws ClassCastException in
   * bind.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView contentTv;

  /**
   * Filled from the view with id image_ifv.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView timeTv;

  private ItemReplyFeedbackOlBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull TextView contentTv,
      @NonNull ImageFilterView imageView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyFeedbackOlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyFeedbackOlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_reply_feedback_ol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyFeedbackOlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // First lookup, so avatar_civ is the id reported whenever it and any later child are
      // missing.
      id = R.id.avatar_civ;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new ItemReplyFeedbackOlBinding((RelativeLayout) rootView, avatarView, contentTv,
          imageView, timeTv);
    }
    // The id's resource name is looked up from the root's Resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
