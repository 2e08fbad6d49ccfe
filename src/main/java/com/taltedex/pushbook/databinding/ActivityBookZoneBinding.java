package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import s.a_2;

/**
 * Binds activity_book_zone. Every field points at a view that bind found under the inflated root.
 */
public final class ActivityBookZoneBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final MagicIndicator indicator;

  @f0_2
  public final Toolbar toolbar;

  @f0_2
  public final ViewPager2 viewPager;

  private ActivityBookZoneBinding(@f0_2 LinearLayout rootView,
      @f0_2 MagicIndicator indicator, @f0_2 Toolbar toolbar, @f0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityBookZoneBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityBookZoneBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens separately below, so a root is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_book_zone, parent, false);
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityBookZoneBinding bind(@f0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityBookZoneBinding((LinearLayout) rootView, indicator, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
