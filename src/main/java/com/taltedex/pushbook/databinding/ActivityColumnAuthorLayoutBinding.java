/*
 * Binds the column author screen's layout: inflate creates the view tree from
 * activity_column_author_layout and hands its root to bind, which finds every required child by id
 * and keeps them in final fields. bind checks the children in a fixed order and, at the first one
 * absent, throws a NullPointerException that names that id. A binding can only be obtained through
 * bind, because its constructor is private. Callers then reach the views through the public
 * fields, and reach the top-level view through getRoot.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind calls the private constructor, and it does so after every lookup has returned
 * non-null, so no field of an existing instance is null.
 */
public final class ActivityColumnAuthorLayoutBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout; it is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDayTitleTv;

  @NonNull
  public final TextView articleDayTv;

  @NonNull
  public final TextView articleNumberTitleTv;

  @NonNull
  public final TextView articleNumberTv;

  /**
   * Filled from the id author_info_qll, whose name differs from this field's name.
   */
  @NonNull
  public final QMUIConstraintLayout authorInfoLayout;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final CommonTextView feedbackCtv;

  @NonNull
  public final TextView honorTv;

  @NonNull
  public final TextView imageGalleryTv;

  @NonNull
  public final TextView incentivePlanTv;

  /**
   * Filled from the id info_qll rather than an id matching the field name.
   */
  @NonNull
  public final QMUILinearLayout infoLayout;

  @NonNull
  public final TextView levelTv;

  /**
   * Declared as plain View, together with line2, so any view class carrying these ids is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CommonTextView muteCtv;

  @NonNull
  public final CommonTextView myContractCtv;

  @NonNull
  public final LinearLayoutCompat nameLlc;

  @NonNull
  public final CommonTextView realNameCtv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final CommonTextView speakSettingCtv;

  @NonNull
  public final TextView wordNumberTitleTv;

  @NonNull
  public final TextView wordNumberTv;

  @NonNull
  public final TextView writeDateTv;

  /**
   * Stores each argument unchanged and does no checks of its own; it relies on bind having
   * verified that none is null.
   */
  private ActivityColumnAuthorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDayTitleTv, @NonNull TextView articleDayTv,
      @NonNull TextView articleNumberTitleTv, @NonNull TextView articleNumberTv,
      @NonNull QMUIConstraintLayout authorInfoLayout, @NonNull TextView authorNameTv,
      @NonNull ImageFilterView avatarIfv, @NonNull BaseToolBar baseToolBar,
      @NonNull CommonTextView feedbackCtv, @NonNull TextView honorTv,
      @NonNull TextView imageGalleryTv, @NonNull TextView incentivePlanTv,
      @NonNull QMUILinearLayout infoLayout, @NonNull TextView levelTv, @NonNull View line1,
      @NonNull View line2, @NonNull CommonTextView muteCtv, @NonNull CommonTextView myContractCtv,
      @NonNull LinearLayoutCompat nameLlc, @NonNull CommonTextView realNameCtv,
      @NonNull TextView signTv, @NonNull CommonTextView speakSettingCtv,
      @NonNull TextView wordNumberTitleTv, @NonNull TextView wordNumberTv,
      @NonNull TextView writeDateTv) {
    this.rootView = rootView;
    this.articleDayTitleTv = articleDayTitleTv;
    this.articleDayTv = articleDayTv;
    this.articleNumberTitleTv = articleNumberTitleTv;
    this.articleNumberTv = articleNumberTv;
    this.authorInfoLayout = authorInfoLayout;
    this.authorNameTv = authorNameTv;
    this.avatarIfv = avatarIfv;
    this.baseToolBar = baseToolBar;
    this.feedbackCtv = feedbackCtv;
    this.honorTv = honorTv;
    this.imageGalleryTv = imageGalleryTv;
    this.incentivePlanTv = incentivePlanTv;
    this.infoLayout = infoLayout;
    this.levelTv = levelTv;
    this.line1 = line1;
    this.line2 = line2;
    this.muteCtv = muteCtv;
    this.myContractCtv = myContractCtv;
    this.nameLlc = nameLlc;
    this.realNameCtv = realNameCtv;
    this.signTv = signTv;
    this.speakSettingCtv = speakSettingCtv;
    this.wordNumberTitleTv = wordNumberTitleTv;
    this.wordNumberTv = wordNumberTv;
    this.writeDateTv = writeDateTv;
  }

  /**
   * Returns the same object on every call, the root that bind received, never a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root, so layout_ attributes
   * on the layout's top element are not applied until some parent assigns params.
   */
  @NonNull
  public static ActivityColumnAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_column_author_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this call fails before the root is handed back.
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids, for example one inflated elsewhere or already
   * attached. It returns a new binding each time and throws NullPointerException if a required
   * child is missing.
   */
  @NonNull
  public static ActivityColumnAuthorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    // Each lookup first writes its id into id, so after a break id still holds the one that
    // failed; code after the block relies on that value.
    missingId: {
      id = R.id.article_day_title_tv;
      TextView articleDayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleDayTitleTv == null) {
        break missingId;
      }

      id = R.id.article_day_tv;
      TextView articleDayTv = ViewBindings.findChildViewById(rootView, id);
      if (articleDayTv == null) {
        break missingId;
      }

      id = R.id.article_number_title_tv;
      TextView articleNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.article_number_tv;
      TextView articleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (articleNumberTv == null) {
        break missingId;
      }

      id = R.id.author_info_qll;
      QMUIConstraintLayout authorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoLayout == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores, so search for it exactly as
      // written.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.feedback_ctv;
      CommonTextView feedbackCtv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCtv == null) {
        break missingId;
      }

      id = R.id.honor_tv;
      TextView honorTv = ViewBindings.findChildViewById(rootView, id);
      if (honorTv == null) {
        break missingId;
      }

      id = R.id.image_gallery_tv;
      TextView imageGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryTv == null) {
        break missingId;
      }

      id = R.id.incentive_plan_tv;
      TextView incentivePlanTv = ViewBindings.findChildViewById(rootView, id);
      if (incentivePlanTv == null) {
        break missingId;
      }

      id = R.id.info_qll;
      QMUILinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mute_ctv;
      CommonTextView muteCtv = ViewBindings.findChildViewById(rootView, id);
      if (muteCtv == null) {
        break missingId;
      }

      id = R.id.my_contract_ctv;
      CommonTextView myContractCtv = ViewBindings.findChildViewById(rootView, id);
      if (myContractCtv == null) {
        break missingId;
      }

      id = R.id.name_llc;
      LinearLayoutCompat nameLlc = ViewBindings.findChildViewById(rootView, id);
      if (nameLlc == null) {
        break missingId;
      }

      id = R.id.real_name_ctv;
      CommonTextView realNameCtv = ViewBindings.findChildViewById(rootView, id);
      if (realNameCtv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.speak_setting_ctv;
      CommonTextView speakSettingCtv = ViewBindings.findChildViewById(rootView, id);
      if (speakSettingCtv == null) {
        break missingId;
      }

      id = R.id.word_number_title_tv;
      TextView wordNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.word_number_tv;
      TextView wordNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNumberTv == null) {
        break missingId;
      }

      id = R.id.write_date_tv;
      TextView writeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (writeDateTv == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all lookups have succeeded; a root that is
      // not a ConstraintLayout passes every check and then fails with ClassCastException.
      return new ActivityColumnAuthorLayoutBinding((ConstraintLayout) rootView, articleDayTitleTv,
          articleDayTv, articleNumberTitleTv, articleNumberTv, authorInfoLayout, authorNameTv,
          avatarIfv, baseToolBar, feedbackCtv, honorTv, imageGalleryTv, incentivePlanTv, infoLayout,
          levelTv, line1, line2, muteCtv, myContractCtv, nameLlc, realNameCtv, signTv,
          speakSettingCtv, wordNumberTitleTv, wordNumberTv, writeDateTv);
    }
    // getResourceName returns the package:type/entry form; if avatar_ifv were absent, id would
    // equal R.id.avatar_ifv, and the message would end in its package, followed by :id/avatar_ifv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
