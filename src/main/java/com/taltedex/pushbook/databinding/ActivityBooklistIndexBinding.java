package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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
 * Binds activity_booklist_index. Fields are set once by the private constructor and never
 * reassigned.
 */
public final class ActivityBooklistIndexBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton searchIbtn;

  @f0_2
  public final MagicIndicator tab;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final ViewPager2 viewpager2;

  private ActivityBooklistIndexBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton searchIbtn, @f0_2 MagicIndicator tab, @f0_2 BaseToolBar baseToolBar,
      @f0_2 ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.searchIbtn = searchIbtn;
    this.tab = tab;
    this.baseToolBar = baseToolBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityBooklistIndexBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityBooklistIndexBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to parent happens in one place below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_booklist_index, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityBooklistIndexBinding bind(@f0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order, not field order. With several views absent, the message
      // names only the first, e.g. baseToolBar before search_ibtn.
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

      // Arguments follow the constructor order, not the lookup order. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityBooklistIndexBinding((ConstraintLayout) rootView, searchIbtn, tab,
          baseToolBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
