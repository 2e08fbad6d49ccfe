/*
 * Exposes the activity_column_post_section layout's toolbar, sticky section layout and
 * swipe-refresh container as typed fields over a ConstraintLayout root. Inflation ends in bind,
 * which resolves the three ids in order and throws on the first one it cannot find, so the private
 * constructor receives only non-null views.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnPostSectionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityColumnPostSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull QMUIStickySectionLayout sectionLayout,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.sectionLayout = sectionLayout;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnPostSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnPostSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, must come back for bind, so attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_column_post_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnPostSectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: with baseToolBar and srl both absent, the message names
    // baseToolBar because it is checked first.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityColumnPostSectionBinding((ConstraintLayout) rootView, baseToolBar,
          sectionLayout, srl);
    }
    // getResourceName turns the integer id into a readable name such as package:id/srl for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
