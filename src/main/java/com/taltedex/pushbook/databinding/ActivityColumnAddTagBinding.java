/*
 * Holds typed references to the views of the activity_column_add_tag layout so callers skip
 * repeated lookups. Either inflate overload creates the layout and hands it to bind, which finds
 * seven child views by id and builds the instance. bind can also be called on a view that was
 * inflated elsewhere. Once built, every field is fixed, and getRoot returns the ConstraintLayout
 * root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addTagBtn;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final Button insertAddBtn;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator tabMi;

  @NonNull
  public final QMUIFloatLayout tagQfl;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityColumnAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull Button addTagBtn,
      @NonNull BaseToolBar baseToolBar, @NonNull Button insertAddBtn, @NonNull View line,
      @NonNull MagicIndicator tabMi, @NonNull QMUIFloatLayout tagQfl,
      @NonNull ViewPager2 viewpager2) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view the layout's own root; with
    // true, LayoutInflater would return parent, and bind would search the wrong view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_column_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnAddTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found, and the later lookups never run. For example, if tab_mi is
    // absent, the four earlier views resolve, the break fires, and the exception names tab_mi.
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityColumnAddTagBinding((ConstraintLayout) rootView, addTagBtn, baseToolBar,
          insertAddBtn, line, tabMi, tagQfl, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
