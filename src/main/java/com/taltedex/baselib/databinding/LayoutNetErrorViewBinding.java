/*
 * Binds an error layout rooted at a LinearLayoutCompat that holds a message TextView. inflate
 * produces an unattached root and passes it to bind, which finds the message by ID and exposes the
 * root twice, through getRoot and as containerView.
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

public final class LayoutNetErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayoutCompat containerView;

  private LayoutNetErrorViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.B0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.v6;
      // The only child lookup; when it fails, the exception names this ID's resource.
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Same object as the root; if the root is not a LinearLayoutCompat, this throws
      // ClassCastException before the binding is built.
      LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

      return new LayoutNetErrorViewBinding((LinearLayoutCompat) rootView, messageView,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
