/*
 * Provides typed fields for the activity_column_relation_index layout: a toolbar, a nested
 * ConstraintLayout, an EditText, a TextView, an ImageButton, a Button, a MagicIndicator and a
 * ViewPager2. Inflation funnels into bind, which resolves eight ids in order and constructs the
 * binding only when none is null. The first id that cannot be found is named in a
 * NullPointerException; getRoot returns the ConstraintLayout root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityColumnRelationIndexBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout once all eight lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ImageButton deleteIbtn;

  @NonNull
  public final Button ensureBtn;

  /**
   * Found by id among the root's descendants, unlike rootView, which is the bound view itself.
   */
  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; only bind calls it, with every view already checked.
   */
  private ActivityColumnRelationIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull ImageButton deleteIbtn,
      @NonNull Button ensureBtn, @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull TextView searchTv, @NonNull MagicIndicator tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.deleteIbtn = deleteIbtn;
    this.ensureBtn = ensureBtn;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnRelationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnRelationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding false keeps the layout root as the return value for bind; a requested attach is
    // done by addView.
    View root = inflater.inflate(R.layout.activity_column_relation_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Typed locals cast each found view, so a wrong widget class under a known id ends in
   * ClassCastException, not in the missing-view message.
   */
  @NonNull
  public static ActivityColumnRelationIndexBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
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

      // Reached only after the eighth lookup, viewpager2, succeeds.
      return new ActivityColumnRelationIndexBinding((ConstraintLayout) rootView, baseToolBar,
          deleteIbtn, ensureBtn, searchCl, searchEt, searchTv, tab, viewpager2);
    }
    // Example: a layout lacking both search_et and tab reports search_et, since it is checked
    // before tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
