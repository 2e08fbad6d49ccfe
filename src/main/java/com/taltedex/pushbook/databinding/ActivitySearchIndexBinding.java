/*
 * Holds typed references to the views of the search index screen, so callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: from inflate,
 * which builds the activity_search_index layout and hands its root to bind, or from bind on a root
 * it already has. bind looks up seventeen required children by id in a fixed order. It stops at
 * the first one it cannot find and throws an exception naming that id's resource. Otherwise every
 * field is set once in the private constructor and never changes afterwards.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TSJQMUIFloatLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteContentIbtn;

  @NonNull
  public final ImageButton deleteIbtn;

  @NonNull
  public final QMUIFloatLayout historyQfl;

  @NonNull
  public final TextView hostoryTitleTv;

  @NonNull
  public final TSJQMUIFloatLayout hotQfl;

  @NonNull
  public final TextView hotTitleTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final LinearLayoutCompat recommendLl;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final ImageButton reloadIbtn;

  @NonNull
  public final ImageButton returnIbtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ScrollView searchIndexSv;

  @NonNull
  public final MagicIndicator searchTab;

  @NonNull
  public final ConstraintLayout searchTabCl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ViewPager2 searchViewpager2;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null here.
   */
  private ActivitySearchIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteContentIbtn, @NonNull ImageButton deleteIbtn,
      @NonNull QMUIFloatLayout historyQfl, @NonNull TextView hostoryTitleTv,
      @NonNull TSJQMUIFloatLayout hotQfl, @NonNull TextView hotTitleTv, @NonNull TextView hotTv,
      @NonNull LinearLayoutCompat recommendLl, @NonNull TextView recommendTitleTv,
      @NonNull ImageButton reloadIbtn, @NonNull ImageButton returnIbtn,
      @NonNull EditText searchEdit, @NonNull ScrollView searchIndexSv,
      @NonNull MagicIndicator searchTab, @NonNull ConstraintLayout searchTabCl,
      @NonNull TextView searchTv, @NonNull ViewPager2 searchViewpager2) {
    this.rootView = rootView;
    this.deleteContentIbtn = deleteContentIbtn;
    this.deleteIbtn = deleteIbtn;
    this.historyQfl = historyQfl;
    this.hostoryTitleTv = hostoryTitleTv;
    this.hotQfl = hotQfl;
    this.hotTitleTv = hotTitleTv;
    this.hotTv = hotTv;
    this.recommendLl = recommendLl;
    this.recommendTitleTv = recommendTitleTv;
    this.reloadIbtn = reloadIbtn;
    this.returnIbtn = returnIbtn;
    this.searchEdit = searchEdit;
    this.searchIndexSv = searchIndexSv;
    this.searchTab = searchTab;
    this.searchTabCl = searchTabCl;
    this.searchTv = searchTv;
    this.searchViewpager2 = searchViewpager2;
  }

  /**
   * Returns the exact root view that bind was given, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height attributes are not turned into
   * LayoutParams, so a caller that later adds the root to a container must supply those itself.
   */
  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies the root's LayoutParams, and the explicit addView below does the attaching, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.activity_search_index, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, whether it came from inflate or was inflated elsewhere. The root must
   * be a ConstraintLayout and must contain every required id among its descendants.
   */
  @NonNull
  public static ActivitySearchIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so a match on
      // the root's own id does not count. id is reassigned before each lookup so the failure path
      // always holds the current one.
      id = R.id.delete_content_ibtn;
      ImageButton deleteContentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentIbtn == null) {
        break missingId;
      }

      id = R.id.delete_ibtn;
      ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteIbtn == null) {
        break missingId;
      }

      id = R.id.history_qfl;
      QMUIFloatLayout historyQfl = ViewBindings.findChildViewById(rootView, id);
      if (historyQfl == null) {
        break missingId;
      }

      id = R.id.hostory_title_tv;
      TextView hostoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hostoryTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_qfl;
      // The result is assigned through an unchecked generic cast. If the view under hot_qfl is not
      // a TSJQMUIFloatLayout, bind throws ClassCastException here rather than reporting the id as
      // missing.
      TSJQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
      if (hotQfl == null) {
        break missingId;
      }

      id = R.id.hot_title_tv;
      TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.recommend_ll;
      LinearLayoutCompat recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.reload_ibtn;
      ImageButton reloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadIbtn == null) {
        break missingId;
      }

      id = R.id.return_ibtn;
      ImageButton returnIbtn = ViewBindings.findChildViewById(rootView, id);
      if (returnIbtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_index_sv;
      ScrollView searchIndexSv = ViewBindings.findChildViewById(rootView, id);
      if (searchIndexSv == null) {
        break missingId;
      }

      id = R.id.search_tab;
      MagicIndicator searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_tab_cl;
      ConstraintLayout searchTabCl = ViewBindings.findChildViewById(rootView, id);
      if (searchTabCl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_viewpager2;
      // A null from this last lookup, as from any earlier one, skips construction entirely, so a
      // partly filled binding is never returned.
      ViewPager2 searchViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (searchViewpager2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySearchIndexBinding((ConstraintLayout) rootView, deleteContentIbtn,
          deleteIbtn, historyQfl, hostoryTitleTv, hotQfl, hotTitleTv, hotTv, recommendLl,
          recommendTitleTv, reloadIbtn, returnIbtn, searchEdit, searchIndexSv, searchTab,
          searchTabCl, searchTv, searchViewpager2);
    }
    // id still holds the lookup that failed. getResourceName gives the package:type/entry form,
    // for example "com.taltedex.pushbook:id/search_edit" for R.id.search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces at bind time, as a NullPointerException naming the
    // resource, rather than later at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
