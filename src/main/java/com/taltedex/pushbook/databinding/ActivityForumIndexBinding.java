/*
 * Binds six views of the activity_forum_index layout to public final fields: a BaseToolBar, a
 * message-count TextView, two ImageButtons, a MagicIndicator and a ViewPager2. inflate builds the
 * layout, optionally adds it to a parent, and then hands the root to bind. bind finds each view by
 * id in a fixed order. A returned object has every field non-null; the first view that is not
 * found stops the search and ends in a NullPointerException naming that id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ActivityForumIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final ImageButton searchIbtn;

  @NonNull
  public final MagicIndicator tab;

  /**
   * Bound from R.id.viewpager2; the field name differs from the id in letter case and underscores.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityForumIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull ImageButton searchIbtn,
      @NonNull MagicIndicator tab, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.searchIbtn = searchIbtn;
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root keeps no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, because attachToRoot is false. The real attach
    // is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in the order baseToolBar, message_count_tv, message_ibtn, search_ibtn, tab,
    // viewpager2. When several views are missing, this order decides which id gets reported.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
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
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityForumIndexBinding((ConstraintLayout) rootView, baseToolBar,
          messageCountTv, messageIbtn, searchIbtn, tab, viewPager2);
    }
    // getResourceName turns the int id into a package:type/name string. If the id is unknown to
    // these resources, it throws Resources.NotFoundException instead of reaching the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
