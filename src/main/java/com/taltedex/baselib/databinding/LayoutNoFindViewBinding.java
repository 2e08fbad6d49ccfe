/*
 * Binds a layout whose LinearLayoutCompat root contains a message TextView. Both inflate paths
 * create the root unattached and hand it to bind; bind resolves the message by ID, throws with
 * that ID's resource name if it is absent, and uses the root itself as containerView.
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

public final class LayoutNoFindViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayoutCompat containerView;

  private LayoutNoFindViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutNoFindViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFindViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.v6;
      // A root without this child stops the bind and reports the ID's name.
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root; a root of another type throws
      // ClassCastException.
      LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

      return new LayoutNoFindViewBinding((LinearLayoutCompat) rootView, messageView,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
