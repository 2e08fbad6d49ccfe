/*
 * Binds the activity_my_setting layout to typed fields. inflate produces the view tree and passes
 * its root to bind. bind finds eleven children by id: eight SuperTextView, a toolbar, a
 * FrameLayout and a Button. It throws naming the first one absent, so only a fully resolved set
 * reaches the private constructor, and getRoot exposes the ConstraintLayout root.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SuperTextView aboutStv;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * bottomFl and changeUserBtn are looked up independently. bind checks only that both exist
   * somewhere beneath the root, not that the button sits inside the frame.
   */
  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final Button changeUserBtn;

  @NonNull
  public final SuperTextView clearStv;

  @NonNull
  public final SuperTextView loveNovelStv;

  @NonNull
  public final SuperTextView passwordStv;

  @NonNull
  public final SuperTextView phoneStv;

  @NonNull
  public final SuperTextView privacyStv;

  @NonNull
  public final SuperTextView sdkStv;

  @NonNull
  public final SuperTextView serviceAgreementStv;

  /**
   * Parameters follow the alphabetical order of the ids looked up in bind. Keep both lists aligned
   * when adding a view: eight of them are SuperTextView, so the compiler would not catch a swap.
   */
  private ActivityMySettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SuperTextView aboutStv, @NonNull BaseToolBar baseToolBar,
      @NonNull FrameLayout bottomFl, @NonNull Button changeUserBtn, @NonNull SuperTextView clearStv,
      @NonNull SuperTextView loveNovelStv, @NonNull SuperTextView passwordStv,
      @NonNull SuperTextView phoneStv, @NonNull SuperTextView privacyStv,
      @NonNull SuperTextView sdkStv, @NonNull SuperTextView serviceAgreementStv) {
    this.rootLayout = rootLayout;
    this.aboutStv = aboutStv;
    this.baseToolBar = baseToolBar;
    this.bottomFl = bottomFl;
    this.changeUserBtn = changeUserBtn;
    this.clearStv = clearStv;
    this.loveNovelStv = loveNovelStv;
    this.passwordStv = passwordStv;
    this.phoneStv = phoneStv;
    this.privacyStv = privacyStv;
    this.sdkStv = sdkStv;
    this.serviceAgreementStv = serviceAgreementStv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false together with a parent lets the inflater derive the root's layout params from
    // that parent while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in order and the first null breaks here, so only the earliest missing view is
    // reported. For example, if both phone_stv and sdk_stv were absent, the message would name
    // phone_stv only.
    missingId: {
      id = R.id.about_stv;
      SuperTextView aboutStv = ViewBindings.findChildViewById(rootView, id);
      if (aboutStv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_fl;
      FrameLayout bottomFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFl == null) {
        break missingId;
      }

      id = R.id.change_user_btn;
      // If the view under change_user_btn is not a Button or a subclass, the typed assignment
      // throws ClassCastException instead of reaching the missing-id path.
      Button changeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeUserBtn == null) {
        break missingId;
      }

      id = R.id.clear_stv;
      SuperTextView clearStv = ViewBindings.findChildViewById(rootView, id);
      if (clearStv == null) {
        break missingId;
      }

      id = R.id.love_novel_stv;
      SuperTextView loveNovelStv = ViewBindings.findChildViewById(rootView, id);
      if (loveNovelStv == null) {
        break missingId;
      }

      id = R.id.password_stv;
      SuperTextView passwordStv = ViewBindings.findChildViewById(rootView, id);
      if (passwordStv == null) {
        break missingId;
      }

      id = R.id.phone_stv;
      SuperTextView phoneStv = ViewBindings.findChildViewById(rootView, id);
      if (phoneStv == null) {
        break missingId;
      }

      id = R.id.privacy_stv;
      SuperTextView privacyStv = ViewBindings.findChildViewById(rootView, id);
      if (privacyStv == null) {
        break missingId;
      }

      id = R.id.sdk_stv;
      SuperTextView sdkStv = ViewBindings.findChildViewById(rootView, id);
      if (sdkStv == null) {
        break missingId;
      }

      id = R.id.service_agreement_stv;
      SuperTextView serviceAgreementStv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementStv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityMySettingBinding((ConstraintLayout) rootView, aboutStv, baseToolBar,
          bottomFl, changeUserBtn, clearStv, loveNovelStv, passwordStv, phoneStv, privacyStv,
          sdkStv, serviceAgreementStv);
    }
    // The package-qualified resource name replaces the raw integer id, so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
