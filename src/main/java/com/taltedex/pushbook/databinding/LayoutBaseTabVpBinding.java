/*
 * Binds a layout with a toolbar, a divider, a MagicIndicator tab strip and a ViewPager2 under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and either returns typed references or throws an exception naming the
 * first missing id. The fields are final and set once, so the binding holds no changing state.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

/** View binding for `layout_base_tab_vp.xml`. */
public final class LayoutBaseTabVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;
  @NonNull
  public final BaseToolBar baseToolBar;
  @NonNull
  public final View srvDividerView;
  @NonNull
  public final MagicIndicator tab;
  @NonNull
  public final ViewPager2 viewPager2;
  private LayoutBaseTabVpBinding(@NonNull LinearLayout root, @NonNull BaseToolBar baseToolBar,
      @NonNull View srvDividerView, @NonNull MagicIndicator tab, @NonNull ViewPager2 viewPager2) {
    this.root = root;
    this.baseToolBar = baseToolBar;
    this.srvDividerView = srvDividerView;
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBaseTabVpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container from which to build the root's layout params,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static LayoutBaseTabVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that only on request, while a non-null
    // parent still shapes the root's layout params. If attachToParent is true with a null parent,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.layout_base_tab_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static LayoutBaseTabVpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so breaking out leaves id at the first view not found,
    // and the lookups after it never run.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      id = R.id.srv_divider_view;
      View srvDividerView = ViewBindings.findChildViewById(rootView, id);
      if (srvDividerView == null) {
        break missingId;
      }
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
      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException here rather than a missing-id error.
      return new LayoutBaseTabVpBinding((LinearLayout) rootView, baseToolBar, srvDividerView, tab,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
