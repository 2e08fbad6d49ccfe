/*
 * Binds the top-ranking screen's ConstraintLayout root to typed fields: its toolbar, a background
 * ImageView inside a RelativeLayout, a RadioGroup holding two RadioButtons, a MagicIndicator tab
 * strip and a ViewPager2. inflate produces the view tree and passes it to bind. bind finds each of
 * the eight children by ID, stopping at the first one absent, and only then builds the binding
 * through the private constructor. The fields are final and non-null, so code holding an instance
 * can use any view without its own null checks.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RelativeLayout bgTopView;

  @NonNull
  public final RadioButton manRbtn;

  @NonNull
  public final RadioGroup selectSexRg;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final RadioButton womenRbtn;

  private ActivityTopBinding(@NonNull ConstraintLayout rootView, @NonNull BaseToolBar baseToolBar,
      @NonNull ImageView bgIv, @NonNull RelativeLayout bgTopView, @NonNull RadioButton manRbtn,
      @NonNull RadioGroup selectSexRg, @NonNull MagicIndicator tab, @NonNull ViewPager2 viewpager2,
      @NonNull RadioButton womenRbtn) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bgIv = bgIv;
    this.bgTopView = bgTopView;
    this.manRbtn = manRbtn;
    this.selectSexRg = selectSexRg;
    this.tab = tab;
    this.viewpager2 = viewpager2;
    this.womenRbtn = womenRbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the inflated root rather than the parent, which bind
    // needs. A given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_top, parent, false);
    // Calling this with true and a null parent fails at addView. The one-argument inflate avoids
    // this by passing null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id records the ID being searched before each lookup. A break therefore carries the first
    // missing view's ID to the exception code below.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_top_view;
      RelativeLayout bgTopView = ViewBindings.findChildViewById(rootView, R.id.bg_top_view);
      if (bgTopView == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately from select_sex_rg, and each must exist by
      // its own ID. Finding the group alone is not enough.
      id = R.id.man_rbtn;
      RadioButton manRbtn = ViewBindings.findChildViewById(rootView, R.id.man_rbtn);
      if (manRbtn == null) {
        break missingId;
      }

      id = R.id.select_sex_rg;
      RadioGroup selectSexRg = ViewBindings.findChildViewById(rootView, R.id.select_sex_rg);
      if (selectSexRg == null) {
        break missingId;
      }

      // tab is typed as MagicIndicator from an external indicator library. The element with this
      // ID in the layout must be that class for the assignment to hold.
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.women_rbtn;
      RadioButton womenRbtn = ViewBindings.findChildViewById(rootView, R.id.women_rbtn);
      if (womenRbtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed. A root of another
      // type would throw ClassCastException at this point.
      return new ActivityTopBinding((ConstraintLayout) rootView, baseToolBar, bgIv, bgTopView,
          manRbtn, selectSexRg, tab, viewpager2, womenRbtn);
    }
    // Example: if women_rbtn is the only view missing, every earlier check passes, the final break
    // leaves id at R.id.women_rbtn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
