/*
 * Binds the activity_column_article_details layout, whose CoordinatorLayout root holds a web view,
 * a scroll view, many text views, buttons, linear layouts and two included sub-layouts. bind
 * checks the required children one by one in field order and stops at the first absent one,
 * throwing with its resource name. The two included layouts are wrapped in their own binding
 * classes, so their inner views are reached through bottomCl and llBottomSheet rather than as
 * fields here. Both inflate overloads end in bind, and the resulting fields never change.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.AttentionView;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.CustomWebView;
import com.taltedex.pushbook.ui.widget.TagListView;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * Nested binding for the included layout whose view has id bottom_cl, built inside bind from
   * that view.
   */
  @NonNull
  public final BottomInputLayoutBinding bottomCl;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView columnCountTv;

  @NonNull
  public final TextView columnNameTv;

  @NonNull
  public final TextView columnTitleTv;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final CustomWebView html;

  @NonNull
  public final TextView levelTv;

  /**
   * Nested binding built from the view with id ll_bottom_sheet, in the same way as bottomCl.
   */
  @NonNull
  public final LayoutCommentBottomBinding llBottomSheet;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayoutCompat payLlc;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView pushTimeTv;

  @NonNull
  public final LinearLayoutCompat relationLlc;

  @NonNull
  public final Button rewardBtn;

  @NonNull
  public final LinearLayoutCompat rewardUserLlc;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final TextView timeTv;

  private ActivityColumnArticleDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AttentionView attentionView, @NonNull CustomAvatarView avatarCiv,
      @NonNull BaseToolBar baseToolBar, @NonNull BottomInputLayoutBinding bottomCl,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView columnCountTv,
      @NonNull TextView columnNameTv, @NonNull TextView columnTitleTv,
      @NonNull ScrollView contentSv, @NonNull TextView countTv, @NonNull CustomWebView html,
      @NonNull TextView levelTv, @NonNull LayoutCommentBottomBinding llBottomSheet,
      @NonNull TextView nicknameTv, @NonNull LinearLayoutCompat payLlc, @NonNull TextView payTv,
      @NonNull TextView pushTimeTv, @NonNull LinearLayoutCompat relationLlc,
      @NonNull Button rewardBtn, @NonNull LinearLayoutCompat rewardUserLlc,
      @NonNull TagListView tagListView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    this.avatarCiv = avatarCiv;
    this.baseToolBar = baseToolBar;
    this.bottomCl = bottomCl;
    this.coordinator = coordinator;
    this.columnCountTv = columnCountTv;
    this.columnNameTv = columnNameTv;
    this.columnTitleTv = columnTitleTv;
    this.contentSv = contentSv;
    this.countTv = countTv;
    this.html = html;
    this.levelTv = levelTv;
    this.llBottomSheet = llBottomSheet;
    this.nicknameTv = nicknameTv;
    this.payLlc = payLlc;
    this.payTv = payTv;
    this.pushTimeTv = pushTimeTv;
    this.relationLlc = relationLlc;
    this.rewardBtn = rewardBtn;
    this.rewardUserLlc = rewardUserLlc;
    this.tagListView = tagListView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root comes back
    // detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than parent,
    // which bind needs. Attaching happens afterwards only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_column_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that comes back null breaks out of this block to the throw below. Since id was
    // set just before that lookup, the message names the first missing view; for instance, a
    // missing count_tv stops the method before html, level_tv and the rest are searched.
    missingId: {
      // Lookups run in the order the fields are declared, which fixes which id is reported when
      // several are absent.
      id = R.id.attentionView;
      AttentionView attentionView = ViewBindings.findChildViewById(rootView, id);
      if (attentionView == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // Looked up as a plain View and then wrapped by BottomInputLayoutBinding.bind, so the field
      // exposes the included layout's views through that binding rather than the raw view.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      BottomInputLayoutBinding binding_bottomCl = BottomInputLayoutBinding.bind(bottomCl);

      // No lookup happens here: the coordinator field is the root itself, so this step cannot be
      // reported missing. A root that is not a CoordinatorLayout throws ClassCastException at this
      // cast, before any later lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.column_count_tv;
      TextView columnCountTv = ViewBindings.findChildViewById(rootView, id);
      if (columnCountTv == null) {
        break missingId;
      }

      id = R.id.column_name_tv;
      TextView columnNameTv = ViewBindings.findChildViewById(rootView, id);
      if (columnNameTv == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.html;
      CustomWebView html = ViewBindings.findChildViewById(rootView, id);
      if (html == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      // Same pattern as bottom_cl: the raw view is kept only long enough to build the nested
      // LayoutCommentBottomBinding.
      View llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }
      LayoutCommentBottomBinding binding_llBottomSheet = LayoutCommentBottomBinding.bind(llBottomSheet);

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.pay_llc;
      LinearLayoutCompat payLlc = ViewBindings.findChildViewById(rootView, id);
      if (payLlc == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.push_time_tv;
      TextView pushTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeTv == null) {
        break missingId;
      }

      id = R.id.relation_llc;
      LinearLayoutCompat relationLlc = ViewBindings.findChildViewById(rootView, id);
      if (relationLlc == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_user_llc;
      LinearLayoutCompat rewardUserLlc = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserLlc == null) {
        break missingId;
      }

      id = R.id.taglistview;
      TagListView tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root is passed twice, once as rootView and
      // once as coordinator.
      return new ActivityColumnArticleDetailsBinding((CoordinatorLayout) rootView, attentionView,
          avatarCiv, baseToolBar, binding_bottomCl, coordinator, columnCountTv, columnNameTv,
          columnTitleTv, contentSv, countTv, html, levelTv, binding_llBottomSheet, nicknameTv,
          payLlc, payTv, pushTimeTv, relationLlc, rewardBtn, rewardUserLlc, tagListView, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
