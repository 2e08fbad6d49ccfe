/*
 * Binds the first book preference layout, two ImageViews and three TextViews under a
 * ConstraintLayout root. Inflation goes through bind, which looks up the five children by id one
 * at a time; the first absent one stops the lookups and is reported by resource name in a
 * NullPointerException. A returned binding holds only non-null references, exposed as public final
 * fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBookpreferenceFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final TextView manTypeView;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final ImageView womenIv;

  @NonNull
  public final TextView womenTypeView;

  private ActivityBookpreferenceFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manIv, @NonNull TextView manTypeView, @NonNull TextView skipTv,
      @NonNull ImageView womenIv, @NonNull TextView womenTypeView) {
    this.rootView = rootView;
    this.manIv = manIv;
    this.manTypeView = manTypeView;
    this.skipTv = skipTv;
    this.womenIv = womenIv;
    this.womenTypeView = womenTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookpreferenceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookpreferenceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the addView below attaches only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookpreference_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookpreferenceFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order only matters for the error: with man_iv and women_iv both missing, the message names
      // man_iv because it is checked first.
      id = R.id.man_iv;
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.man_type_view;
      TextView manTypeView = ViewBindings.findChildViewById(rootView, id);
      if (manTypeView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.women_iv;
      ImageView womenIv = ViewBindings.findChildViewById(rootView, id);
      if (womenIv == null) {
        break missingId;
      }

      id = R.id.women_type_view;
      TextView womenTypeView = ViewBindings.findChildViewById(rootView, id);
      if (womenTypeView == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new ActivityBookpreferenceFirstBinding((ConstraintLayout) rootView, manIv,
          manTypeView, skipTv, womenIv, womenTypeView);
    }
    // Only the break paths reach here, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
