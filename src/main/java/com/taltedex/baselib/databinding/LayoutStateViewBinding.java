/*
 * Binds a state layout rooted at a ConstraintLayout that holds a progress bar, an icon and a
 * message. Both inflate overloads end in bind, which checks the progress bar, then the icon, then
 * the message by ID, takes the root itself as stateContainer, and throws with the resource name of
 * the first absent ID.
 */
package com.taltedex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final TextView messageView;

  private LayoutStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView iconView,
      @NonNull ConstraintLayout stateContainer, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.stateContainer = stateContainer;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookups run progress bar, icon, message; if the icon and the message are both absent, the
      // icon's ID is reported.
      id = R.id.j8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Ra;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast comes before the message lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the message is also absent.
      ConstraintLayout stateContainer = (ConstraintLayout) rootView;

      id = R.id.Va;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new LayoutStateViewBinding((ConstraintLayout) rootView, progressBar, iconView,
          stateContainer, messageView);
    }
    // id holds the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
