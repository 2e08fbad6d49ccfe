/*
 * Binds the activity_column_article_index layout, which exposes no child views by id, so the
 * binding holds only its ConstraintLayout root. Both inflate overloads lead into bind, which needs
 * no lookups and so cannot fail on a missing child.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnArticleIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityColumnArticleIndexBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnArticleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnArticleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column_article_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnArticleIndexBinding bind(@NonNull View rootView) {
    // With no lookups to report, the only checks are this explicit null test, which throws with
    // the parameter name, and the cast below, which throws ClassCastException for a root that is
    // not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityColumnArticleIndexBinding((ConstraintLayout) rootView);
  }
}
