/*
 * Binds a ConstraintLayout-rooted layout with a toolbar, a background view, a MagicIndicator tab
 * strip and a ViewPager2. The inflate overloads create the tree and pass it to bind, which
 * resolves each child by id in a fixed order. bind then builds the binding or throws an exception
 * naming the first missing id. The root is reachable twice, through getRoot and through layout,
 * and the pager is too, through viewPager2 and viewpager2.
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

/** View binding for `layout_base_top_tab_vp.xml`. */
public final class LayoutBaseTopTabVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  public final BaseToolBar baseToolBar;
  @NonNull
  public final View bgView;
  /**
   * This is the same object as the root, not a child: bind takes it from rootView without any id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;
  @NonNull
  public final MagicIndicator tab;
  @NonNull
  public final ViewPager2 viewPager2;

  /** The same view as viewPager2, under the name of its id. */
  public final ViewPager2 viewpager2;
  private LayoutBaseTopTabVpBinding(@NonNull ConstraintLayout root,
      @NonNull BaseToolBar baseToolBar, @NonNull View bgView, @NonNull ConstraintLayout layout,
      @NonNull MagicIndicator tab, @NonNull ViewPager2 viewPager2) {
    this.root = root;
    this.baseToolBar = baseToolBar;
    this.bgView = bgView;
    this.layout = layout;
    this.tab = tab;
    this.viewPager2 = viewPager2;
    this.viewpager2 = viewPager2;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBaseTopTabVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static LayoutBaseTopTabVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_top_tab_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static LayoutBaseTopTabVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }
      // This cast runs before the tab and pager lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when tab or viewpager2 is also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      id = R.id.viewpager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }
      return new LayoutBaseTopTabVpBinding((ConstraintLayout) rootView, baseToolBar, bgView, layout,
          tab, viewPager2);
    }
    // id holds the last value assigned before the break, for example R.id.tab when the tab strip
    // is missing. getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
