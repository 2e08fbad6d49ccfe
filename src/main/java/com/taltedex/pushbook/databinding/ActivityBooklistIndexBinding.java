/*
 * Gives typed access to the book list index layout: a ConstraintLayout root with a BaseToolBar, a
 * search ImageButton, a MagicIndicator tab strip and a ViewPager2. The inflate overloads create
 * the view tree and hand it to bind, which resolves every child by id and fails fast with a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * private constructor, so each binding describes exactly one inflated tree.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityBooklistIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchIbtn;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBooklistIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchIbtn, @NonNull MagicIndicator tab, @NonNull BaseToolBar baseToolBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.searchIbtn = searchIbtn;
    this.tab = tab;
    this.baseToolBar = baseToolBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooklistIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets params from parent; addView below attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_booklist_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is looked up first although searchIbtn leads in the constructor; the lookup
      // order, not the field order, decides which id a failure reports.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.search_ibtn;
      ImageButton searchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchIbtn == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityBooklistIndexBinding((ConstraintLayout) rootView, searchIbtn, tab,
          baseToolBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
