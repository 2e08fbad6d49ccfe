/*
 * Binds a layout rooted at a LinearLayoutCompat with a message TextView inside. inflate creates
 * the tree without attaching it, optionally adds it to the parent, and passes the root to bind,
 * which looks the message up by ID and reuses the root as containerView.
 */
package com.taltedex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutServiceErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayoutCompat containerView;

  private LayoutServiceErrorViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView messageView, @NonNull LinearLayoutCompat containerView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use it for layout parameters;
    // attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceErrorViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.v6;
      // If this child is absent, bind throws with its resource name instead of returning a
      // binding.
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root doubles as the container, so it must be a LinearLayoutCompat or the cast throws.
      LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

      return new LayoutServiceErrorViewBinding((LinearLayoutCompat) rootView, messageView,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
