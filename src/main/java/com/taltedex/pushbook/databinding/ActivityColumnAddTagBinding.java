package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.f0_2;
import b.h0_2;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import s.a_2;

/**
 * Binding for activity_column_add_tag. Every field is set once in bind and is never null.
 */
public final class ActivityColumnAddTagBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final Button addTagBtn;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final Button insertAddBtn;

  @f0_2
  public final View line;

  @f0_2
  public final MagicIndicator tabMi;

  @f0_2
  public final QMUIFloatLayout tagQfl;

  @f0_2
  public final ViewPager2 viewpager2;

  private ActivityColumnAddTagBinding(@f0_2 ConstraintLayout rootView, @f0_2 Button addTagBtn,
      @f0_2 BaseToolBar baseToolBar, @f0_2 Button insertAddBtn, @f0_2 View line,
      @f0_2 MagicIndicator tabMi, @f0_2 QMUIFloatLayout tagQfl,
      @f0_2 ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.addTagBtn = addTagBtn;
    this.baseToolBar = baseToolBar;
    this.insertAddBtn = insertAddBtn;
    this.line = line;
    this.tabMi = tabMi;
    this.tagQfl = tagQfl;
    this.viewpager2 = viewpager2;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    // Returns the layout root, which bind requires to be a ConstraintLayout.
    return rootView;
  }

  @f0_2
  public static ActivityColumnAddTagBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityColumnAddTagBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params from
    // parent. Attaching is done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityColumnAddTagBinding bind(@f0_2 View rootView) {
    // id always holds the ID of the last lookup, so the exception names the view that failed.
    // Checks stop at the first missing view, so only that one is reported.
    int id;
    missingId: {
      id = R.id.add_tag_btn;
      Button addTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTagBtn == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.insert_add_btn;
      Button insertAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (insertAddBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_mi;
      MagicIndicator tabMi = ViewBindings.findChildViewById(rootView, id);
      if (tabMi == null) {
        break missingId;
      }

      id = R.id.tag_qfl;
      QMUIFloatLayout tagQfl = ViewBindings.findChildViewById(rootView, id);
      if (tagQfl == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityColumnAddTagBinding((ConstraintLayout) rootView, addTagBtn, baseToolBar,
          insertAddBtn, line, tabMi, tagQfl, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
