package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import s.a_2;

/**
 * Binds activity_browse_index. Like the booklist index binding, but with no search button.
 */
public final class ActivityBrowseIndexBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final MagicIndicator tab;

  @f0_2
  public final BaseToolBar baseToolBar;

  /** The same view as baseToolBar, under the name the screens use. */
  public final BaseToolBar toolBar;

  @f0_2
  public final ViewPager2 viewpager2;

  private ActivityBrowseIndexBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 MagicIndicator tab, @f0_2 BaseToolBar baseToolBar,
      @f0_2 ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.baseToolBar = baseToolBar;
    this.toolBar = baseToolBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityBrowseIndexBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityBrowseIndexBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params.
    View root = inflater.inflate(R.layout.activity_browse_index, parent, false);
    // attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityBrowseIndexBinding bind(@f0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup searches only under rootView, so ids such as tab and baseToolBar that other layouts
      // reuse cannot pick up views from elsewhere.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // pass.
      return new ActivityBrowseIndexBinding((ConstraintLayout) rootView, tab, baseToolBar,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
