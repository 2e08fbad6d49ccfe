/*
 * Gives typed access to the views of the layout_novel_read_info resource, whose root is cast to
 * LinearLayout. inflate creates the tree, may add it to a parent, and passes it to bind; bind can
 * also be called on a tree inflated elsewhere. bind fetches six child views by id, three held as
 * ConstraintLayout and three as TextView. It builds the object only when all six are present;
 * otherwise it throws a NullPointerException with the resource name of the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutNovelReadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a TextView; the same holds for novelGiftTv and novelRewardTv.
   */
  @NonNull
  public final ConstraintLayout novelFansTv;

  @NonNull
  public final ConstraintLayout novelGiftTv;

  @NonNull
  public final ConstraintLayout novelRewardTv;

  @NonNull
  public final TextView tvTitleFans;

  @NonNull
  public final TextView tvTitleGift;

  @NonNull
  public final TextView tvTitleReward;

  private LayoutNovelReadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout novelFansTv, @NonNull ConstraintLayout novelGiftTv,
      @NonNull ConstraintLayout novelRewardTv, @NonNull TextView tvTitleFans,
      @NonNull TextView tvTitleGift, @NonNull TextView tvTitleReward) {
    this.rootView = rootView;
    this.novelFansTv = novelFansTv;
    this.novelGiftTv = novelGiftTv;
    this.novelRewardTv = novelRewardTv;
    this.tvTitleFans = tvTitleFans;
    this.tvTitleGift = tvTitleGift;
    this.tvTitleReward = tvTitleReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelReadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters for
    // the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_novel_read_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelReadInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.novel_fans_tv;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type on assignment, so an id on a view of another class fails with
      // ClassCastException.
      ConstraintLayout novelFansTv = ViewBindings.findChildViewById(rootView, id);
      if (novelFansTv == null) {
        break missingId;
      }

      id = R.id.novel_gift_tv;
      ConstraintLayout novelGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (novelGiftTv == null) {
        break missingId;
      }

      id = R.id.novel_reward_tv;
      ConstraintLayout novelRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (novelRewardTv == null) {
        break missingId;
      }

      id = R.id.tv_title_fans;
      TextView tvTitleFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFans == null) {
        break missingId;
      }

      id = R.id.tv_title_gift;
      TextView tvTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGift == null) {
        break missingId;
      }

      id = R.id.tv_title_reward;
      TextView tvTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReward == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout, even after all six lookups have succeeded.
      return new LayoutNovelReadInfoBinding((LinearLayout) rootView, novelFansTv, novelGiftTv,
          novelRewardTv, tvTitleFans, tvTitleGift, tvTitleReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
