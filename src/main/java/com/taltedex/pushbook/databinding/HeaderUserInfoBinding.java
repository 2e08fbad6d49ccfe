/*
 * Inflates the header_user_info layout into a container the caller supplies, and gathers its
 * fourteen named child views into one object whose fields never change after construction. inflate
 * attaches the layout to the parent and then passes that same parent to bind, so bind searches the
 * container rather than a newly created root. bind looks up each view by id in a fixed order. It
 * either builds the binding with every reference present or throws, naming the first id it could
 * not find, so it never returns a partly filled binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Binds header_user_info. Its views are inflated straight into a parent supplied by the caller,
 * and that parent becomes the root, so getRoot() returns the parent rather than a view from the layout.
 */
public final class HeaderUserInfoBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; when the binding comes from inflate, this is the caller's
   * parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView avatarCiv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final TextView monthTv;

  /**
   * The view with id recharge_tv must be an ImageView or a subclass; any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView rechargeTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView toLoginTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all fields are
   * non-null from construction on.
   */
  private HeaderUserInfoBinding(@NonNull View rootView, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView avatarCiv, @NonNull TextView fansTv,
      @NonNull LinearLayout layoutAttention, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutMedal, @NonNull LinearLayout layoutMonth,
      @NonNull TextView levelTv, @NonNull TextView medalTv, @NonNull TextView monthTv,
      @NonNull ImageView rechargeTv, @NonNull TextView signTv, @NonNull TextView toLoginTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.avatarCiv = avatarCiv;
    this.fansTv = fansTv;
    this.layoutAttention = layoutAttention;
    this.layoutFans = layoutFans;
    this.layoutMedal = layoutMedal;
    this.layoutMonth = layoutMonth;
    this.levelTv = levelTv;
    this.medalTv = medalTv;
    this.monthTv = monthTv;
    this.rechargeTv = rechargeTv;
    this.signTv = signTv;
    this.toLoginTv = toLoginTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, because this
    // binding has no detached mode.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because the
    // root argument is non-null.
    inflater.inflate(R.layout.header_user_info, parent);
    // Binding the parent rather than the inflate result is what makes getRoot return the
    // container; the lookups then search all of the parent's children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static HeaderUserInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Only the final return leaves this block normally. Because the order is fixed, if fans_tv and
    // sign_tv are both absent, the error names fans_tv.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.avatar_civ;
      CustomAvatarView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      LinearLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_medal;
      LinearLayout layoutMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedal == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.medal_tv;
      TextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      ImageView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.to_login_tv;
      TextView toLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (toLoginTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      return new HeaderUserInfoBinding(rootView, attentionTv, avatarCiv, fansTv, layoutAttention,
          layoutFans, layoutMedal, layoutMonth, levelTv, medalTv, monthTv, rechargeTv, signTv,
          toLoginTv, usernameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block, but a mismatched layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
