/*
 * Binds the activity_my_info layout to typed references. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up twenty one child views by id in a fixed order, stops at
 * the first one that is absent and throws with its resource name. Only when all are found does it
 * call the private constructor, which stores them in final fields. getRoot returns the
 * LinearLayoutCompat the tree hangs from, and the fields keep pointing at the views found at bind
 * time even if the tree changes later.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; bind fills
   * it by casting the view it is given, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final SuperTextView autoSubStv;

  /**
   * Only this field is a CircleImageView, and the toolbar is a BaseToolBar; all other children are
   * SuperTextView. A view of the wrong class under any id throws ClassCastException at its typed
   * assignment in bind, not through the missing-id path.
   */
  @NonNull
  public final CircleImageView avatarCiv;

  @NonNull
  public final SuperTextView avatarStv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final SuperTextView consumptionStv;

  @NonNull
  public final SuperTextView idStv;

  @NonNull
  public final SuperTextView levelStv;

  @NonNull
  public final SuperTextView loginLastTimeStv;

  @NonNull
  public final SuperTextView monthTicketProgressStv;

  @NonNull
  public final SuperTextView monthTicketStv;

  @NonNull
  public final SuperTextView nameStv;

  @NonNull
  public final SuperTextView noTraceSubStv;

  @NonNull
  public final SuperTextView progressStv;

  @NonNull
  public final SuperTextView rechargeRecordStv;

  @NonNull
  public final SuperTextView shellCountStv;

  @NonNull
  public final SuperTextView signDayStv;

  @NonNull
  public final SuperTextView signStv;

  @NonNull
  public final SuperTextView subGiftStv;

  @NonNull
  public final SuperTextView subRecordStv;

  @NonNull
  public final SuperTextView subRewardStv;

  @NonNull
  public final SuperTextView subUrgeStv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly: most parameters share the
   * SuperTextView type, so a swap would still compile.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull SuperTextView autoSubStv, @NonNull CircleImageView avatarCiv,
      @NonNull SuperTextView avatarStv, @NonNull BaseToolBar baseToolBar,
      @NonNull SuperTextView consumptionStv, @NonNull SuperTextView idStv,
      @NonNull SuperTextView levelStv, @NonNull SuperTextView loginLastTimeStv,
      @NonNull SuperTextView monthTicketProgressStv, @NonNull SuperTextView monthTicketStv,
      @NonNull SuperTextView nameStv, @NonNull SuperTextView noTraceSubStv,
      @NonNull SuperTextView progressStv, @NonNull SuperTextView rechargeRecordStv,
      @NonNull SuperTextView shellCountStv, @NonNull SuperTextView signDayStv,
      @NonNull SuperTextView signStv, @NonNull SuperTextView subGiftStv,
      @NonNull SuperTextView subRecordStv, @NonNull SuperTextView subRewardStv,
      @NonNull SuperTextView subUrgeStv) {
    this.rootLayout = rootLayout;
    this.autoSubStv = autoSubStv;
    this.avatarCiv = avatarCiv;
    this.avatarStv = avatarStv;
    this.baseToolBar = baseToolBar;
    this.consumptionStv = consumptionStv;
    this.idStv = idStv;
    this.levelStv = levelStv;
    this.loginLastTimeStv = loginLastTimeStv;
    this.monthTicketProgressStv = monthTicketProgressStv;
    this.monthTicketStv = monthTicketStv;
    this.nameStv = nameStv;
    this.noTraceSubStv = noTraceSubStv;
    this.progressStv = progressStv;
    this.rechargeRecordStv = rechargeRecordStv;
    this.shellCountStv = shellCountStv;
    this.signDayStv = signDayStv;
    this.signStv = signStv;
    this.subGiftStv = subGiftStv;
    this.subRecordStv = subRecordStv;
    this.subRewardStv = subRewardStv;
    this.subUrgeStv = subUrgeStv;
  }

  /**
   * Returns the same object that was passed to bind, typed as the layout's root class rather than
   * plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, nothing supplies layout params and nothing is attached, so the caller must
   * place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent is still supplied so the inflater can build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated and externally supplied views go through the
    // same lookups and checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed. For example, if level_stv is absent,
    // the six lookups before it succeed, id is R.id.level_stv, and the fourteen after it are never
    // tried.
    missingId: {
      id = R.id.auto_sub_stv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // When several views share an id, it returns the match in the earliest child subtree.
      SuperTextView autoSubStv = ViewBindings.findChildViewById(rootView, id);
      if (autoSubStv == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CircleImageView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.avatar_stv;
      SuperTextView avatarStv = ViewBindings.findChildViewById(rootView, id);
      if (avatarStv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.consumption_stv;
      SuperTextView consumptionStv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionStv == null) {
        break missingId;
      }

      id = R.id.id_stv;
      SuperTextView idStv = ViewBindings.findChildViewById(rootView, id);
      if (idStv == null) {
        break missingId;
      }

      id = R.id.level_stv;
      SuperTextView levelStv = ViewBindings.findChildViewById(rootView, id);
      if (levelStv == null) {
        break missingId;
      }

      id = R.id.login_last_time_stv;
      SuperTextView loginLastTimeStv = ViewBindings.findChildViewById(rootView, id);
      if (loginLastTimeStv == null) {
        break missingId;
      }

      id = R.id.month_ticket_progress_stv;
      SuperTextView monthTicketProgressStv = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketProgressStv == null) {
        break missingId;
      }

      id = R.id.month_ticket_stv;
      SuperTextView monthTicketStv = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketStv == null) {
        break missingId;
      }

      id = R.id.name_stv;
      SuperTextView nameStv = ViewBindings.findChildViewById(rootView, id);
      if (nameStv == null) {
        break missingId;
      }

      id = R.id.no_trace_sub_stv;
      SuperTextView noTraceSubStv = ViewBindings.findChildViewById(rootView, id);
      if (noTraceSubStv == null) {
        break missingId;
      }

      id = R.id.progress_stv;
      SuperTextView progressStv = ViewBindings.findChildViewById(rootView, id);
      if (progressStv == null) {
        break missingId;
      }

      id = R.id.recharge_record_stv;
      SuperTextView rechargeRecordStv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordStv == null) {
        break missingId;
      }

      id = R.id.shell_count_stv;
      SuperTextView shellCountStv = ViewBindings.findChildViewById(rootView, id);
      if (shellCountStv == null) {
        break missingId;
      }

      id = R.id.sign_day_stv;
      SuperTextView signDayStv = ViewBindings.findChildViewById(rootView, id);
      if (signDayStv == null) {
        break missingId;
      }

      id = R.id.sign_stv;
      SuperTextView signStv = ViewBindings.findChildViewById(rootView, id);
      if (signStv == null) {
        break missingId;
      }

      id = R.id.sub_gift_stv;
      SuperTextView subGiftStv = ViewBindings.findChildViewById(rootView, id);
      if (subGiftStv == null) {
        break missingId;
      }

      id = R.id.sub_record_stv;
      SuperTextView subRecordStv = ViewBindings.findChildViewById(rootView, id);
      if (subRecordStv == null) {
        break missingId;
      }

      id = R.id.sub_reward_stv;
      SuperTextView subRewardStv = ViewBindings.findChildViewById(rootView, id);
      if (subRewardStv == null) {
        break missingId;
      }

      id = R.id.sub_urge_stv;
      SuperTextView subUrgeStv = ViewBindings.findChildViewById(rootView, id);
      if (subUrgeStv == null) {
        break missingId;
      }

      // Reached only when all twenty one lookups returned non-null. The cast assumes the layout's
      // top element is a LinearLayoutCompat.
      return new ActivityMyInfoBinding((LinearLayoutCompat) rootView, autoSubStv, avatarCiv,
          avatarStv, baseToolBar, consumptionStv, idStv, levelStv, loginLastTimeStv,
          monthTicketProgressStv, monthTicketStv, nameStv, noTraceSubStv, progressStv,
          rechargeRecordStv, shellCountStv, signDayStv, signStv, subGiftStv, subRecordStv,
          subRewardStv, subUrgeStv);
    }
    // getResourceName gives the package-qualified name, so the message names the missing entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so it never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
