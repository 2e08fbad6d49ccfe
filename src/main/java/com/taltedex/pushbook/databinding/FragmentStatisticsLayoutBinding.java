/*
 * Binds the statistics fragment layout: it inflates the layout or takes an already inflated root,
 * finds fifteen TextView children by resource id, and hands them out as final public fields beside
 * the ConstraintLayout root. Both inflate overloads end in bind, so bind is the one place where
 * every child must be present. The constructor is private, which leaves inflate and bind as the
 * only ways to get an instance. The fields are set once and never reassigned, so a holder of the
 * binding sees the same views for its whole life.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftDateilsTv;

  @NonNull
  public final TextView giftNewTv;

  @NonNull
  public final TextView giftWeekTv;

  @NonNull
  public final TextView lookIncomeTv;

  @NonNull
  public final TextView rewardDateilsTv;

  @NonNull
  public final TextView rewardNewTv;

  @NonNull
  public final TextView rewardWeekTv;

  @NonNull
  public final TextView subscribeAverageTv;

  @NonNull
  public final TextView subscribeDateilsTv;

  @NonNull
  public final TextView subscribeMaxTv;

  @NonNull
  public final TextView subscribeNewTv;

  @NonNull
  public final TextView subscribeNumberTv;

  @NonNull
  public final TextView urgeAllTv;

  @NonNull
  public final TextView urgeDateilsTv;

  @NonNull
  public final TextView urgeNewTv;

  /**
   * Called only from bind, after every lookup has returned a non-null view, which is what keeps
   * the NonNull annotations on the fields true.
   */
  private FragmentStatisticsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftDateilsTv, @NonNull TextView giftNewTv, @NonNull TextView giftWeekTv,
      @NonNull TextView lookIncomeTv, @NonNull TextView rewardDateilsTv,
      @NonNull TextView rewardNewTv, @NonNull TextView rewardWeekTv,
      @NonNull TextView subscribeAverageTv, @NonNull TextView subscribeDateilsTv,
      @NonNull TextView subscribeMaxTv, @NonNull TextView subscribeNewTv,
      @NonNull TextView subscribeNumberTv, @NonNull TextView urgeAllTv,
      @NonNull TextView urgeDateilsTv, @NonNull TextView urgeNewTv) {
    this.rootView = rootView;
    this.giftDateilsTv = giftDateilsTv;
    this.giftNewTv = giftNewTv;
    this.giftWeekTv = giftWeekTv;
    this.lookIncomeTv = lookIncomeTv;
    this.rewardDateilsTv = rewardDateilsTv;
    this.rewardNewTv = rewardNewTv;
    this.rewardWeekTv = rewardWeekTv;
    this.subscribeAverageTv = subscribeAverageTv;
    this.subscribeDateilsTv = subscribeDateilsTv;
    this.subscribeMaxTv = subscribeMaxTv;
    this.subscribeNewTv = subscribeNewTv;
    this.subscribeNumberTv = subscribeNumberTv;
    this.urgeAllTv = urgeAllTv;
    this.urgeDateilsTv = urgeDateilsTv;
    this.urgeNewTv = urgeNewTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it.
   */
  @NonNull
  public static FragmentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the layout's own root rather than the parent; bind needs that root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_statistics_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, leaving id at the
    // lookup that failed. For example, if gift_dateils_tv and gift_new_tv are found but
    // gift_week_tv is not, id equals R.id.gift_week_tv at the break, and the remaining twelve ids
    // are never searched.
    missingId: {
      id = R.id.gift_dateils_tv;
      TextView giftDateilsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftDateilsTv == null) {
        break missingId;
      }

      id = R.id.gift_new_tv;
      TextView giftNewTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNewTv == null) {
        break missingId;
      }

      id = R.id.gift_week_tv;
      TextView giftWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (giftWeekTv == null) {
        break missingId;
      }

      id = R.id.look_income_tv;
      TextView lookIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (lookIncomeTv == null) {
        break missingId;
      }

      id = R.id.reward_dateils_tv;
      TextView rewardDateilsTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardDateilsTv == null) {
        break missingId;
      }

      id = R.id.reward_new_tv;
      TextView rewardNewTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNewTv == null) {
        break missingId;
      }

      id = R.id.reward_week_tv;
      TextView rewardWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardWeekTv == null) {
        break missingId;
      }

      id = R.id.subscribe_average_tv;
      TextView subscribeAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAverageTv == null) {
        break missingId;
      }

      id = R.id.subscribe_dateils_tv;
      TextView subscribeDateilsTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDateilsTv == null) {
        break missingId;
      }

      id = R.id.subscribe_max_tv;
      TextView subscribeMaxTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMaxTv == null) {
        break missingId;
      }

      id = R.id.subscribe_new_tv;
      TextView subscribeNewTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNewTv == null) {
        break missingId;
      }

      id = R.id.subscribe_number_tv;
      TextView subscribeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNumberTv == null) {
        break missingId;
      }

      id = R.id.urge_all_tv;
      TextView urgeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeAllTv == null) {
        break missingId;
      }

      id = R.id.urge_dateils_tv;
      TextView urgeDateilsTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeDateilsTv == null) {
        break missingId;
      }

      id = R.id.urge_new_tv;
      TextView urgeNewTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeNewTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that happens only after every lookup has already run.
      return new FragmentStatisticsLayoutBinding((ConstraintLayout) rootView, giftDateilsTv,
          giftNewTv, giftWeekTv, lookIncomeTv, rewardDateilsTv, rewardNewTv, rewardWeekTv,
          subscribeAverageTv, subscribeDateilsTv, subscribeMaxTv, subscribeNewTv,
          subscribeNumberTv, urgeAllTv, urgeDateilsTv, urgeNewTv);
    }
    // getResourceName returns the package:type/entry form, so in the trace above the message reads
    // Missing required view with ID: com.taltedex.pushbook:id/gift_week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
