/*
 * Binds the browse index layout: a ConstraintLayout root with a BaseToolBar, a MagicIndicator tab
 * and a ViewPager2. bind resolves the three children by id and throws a NullPointerException
 * naming the first missing one. The private constructor stores the toolbar under two fields, so
 * baseToolBar and toolBar hold one reference.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityBrowseIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseToolBar baseToolBar;

  /** The same view as baseToolBar, under the name the screens use. */
  public final BaseToolBar toolBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBrowseIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tab, @NonNull BaseToolBar baseToolBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.baseToolBar = baseToolBar;
    // Aliased instead of looked up again, so both fields refer to one view and anything done to it
    // through either is seen through the other.
    this.toolBar = baseToolBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below, which runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_browse_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first; if it and tab are both missing, the message names
      // baseToolBar.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityBrowseIndexBinding((ConstraintLayout) rootView, tab, baseToolBar,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
