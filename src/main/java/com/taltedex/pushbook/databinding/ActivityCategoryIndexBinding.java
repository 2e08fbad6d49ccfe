/*
 * Binds the category index layout: a ConstraintLayout root with a BaseToolBar, a MagicIndicator
 * tab strip, a category info TextView and a ViewPager2. inflate creates the tree from
 * R.layout.activity_category_index, and bind finds each child by id in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a returned binding has every field
 * non-null.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityCategoryIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView tvCategoryInfo;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCategoryIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tab, @NonNull BaseToolBar baseToolBar,
      @NonNull TextView tvCategoryInfo, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.baseToolBar = baseToolBar;
    this.tvCategoryInfo = tvCategoryInfo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // If the tab is found but tv_category_info is not, the block exits here and the message
      // names tv_category_info.
      id = R.id.tv_category_info;
      TextView tvCategoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryInfo == null) {
        break missingId;
      }

      // The lookup uses R.id.viewPager2, a different id from the R.id.viewpager2 read by other
      // bindings in this package, so the layout must use this exact spelling.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityCategoryIndexBinding((ConstraintLayout) rootView, tab, baseToolBar,
          tvCategoryInfo, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
