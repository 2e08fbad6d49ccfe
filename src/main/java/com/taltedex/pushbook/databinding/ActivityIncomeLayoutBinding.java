/*
 * Binds the views of the activity_income_layout resource to typed final fields, so callers need no
 * findViewById calls. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent if asked, then pass the root to bind. bind looks up fifteen required child views in a
 * fixed order and builds the instance through the private constructor. If any view is absent, it
 * throws a NullPointerException naming the first missing id.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree it was built from.
 */
public final class ActivityIncomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final ConstraintLayout awardCl;

  @NonNull
  public final TextView awardCountTv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView copyrightCountTv;

  @NonNull
  public final TextView diligentCountTv;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final ConstraintLayout incomeCl;

  @NonNull
  public final TextView incomeCountTv;

  @NonNull
  public final TextView monthCountTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView otherCountTv;

  @NonNull
  public final TextView rewardCountTv;

  @NonNull
  public final TextView subscribeCountTv;

  @NonNull
  public final TextView urgeCountTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityIncomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull ConstraintLayout awardCl,
      @NonNull TextView awardCountTv, @NonNull BaseToolBar baseToolBar,
      @NonNull TextView copyrightCountTv, @NonNull TextView diligentCountTv,
      @NonNull TextView giftCountTv, @NonNull ConstraintLayout incomeCl,
      @NonNull TextView incomeCountTv, @NonNull TextView monthCountTv, @NonNull TextView monthTv,
      @NonNull TextView otherCountTv, @NonNull TextView rewardCountTv,
      @NonNull TextView subscribeCountTv, @NonNull TextView urgeCountTv) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.awardCl = awardCl;
    this.awardCountTv = awardCountTv;
    this.baseToolBar = baseToolBar;
    this.copyrightCountTv = copyrightCountTv;
    this.diligentCountTv = diligentCountTv;
    this.giftCountTv = giftCountTv;
    this.incomeCl = incomeCl;
    this.incomeCountTv = incomeCountTv;
    this.monthCountTv = monthCountTv;
    this.monthTv = monthTv;
    this.otherCountTv = otherCountTv;
    this.rewardCountTv = rewardCountTv;
    this.subscribeCountTv = subscribeCountTv;
    this.urgeCountTv = urgeCountTv;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than the plain View
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The parent is still passed so that the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_income_layout, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a view tree lacking any listed id makes this method throw instead of returning a
   * binding with null fields.
   */
  @NonNull
  public static ActivityIncomeLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the return at
    // its end is the only normal exit.
    missingId: {
      // Lookups run in this order, so if both aa_chart_view and month_tv are missing, the message
      // names aa_chart_view.
      id = R.id.aa_chart_view;
      AAChartView aaChartView = ViewBindings.findChildViewById(rootView, id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.award_cl;
      ConstraintLayout awardCl = ViewBindings.findChildViewById(rootView, id);
      if (awardCl == null) {
        break missingId;
      }

      id = R.id.award_count_tv;
      TextView awardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (awardCountTv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.copyright_count_tv;
      TextView copyrightCountTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightCountTv == null) {
        break missingId;
      }

      id = R.id.diligent_count_tv;
      TextView diligentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (diligentCountTv == null) {
        break missingId;
      }

      id = R.id.gift_count_tv;
      TextView giftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCountTv == null) {
        break missingId;
      }

      id = R.id.income_cl;
      ConstraintLayout incomeCl = ViewBindings.findChildViewById(rootView, id);
      if (incomeCl == null) {
        break missingId;
      }

      id = R.id.income_count_tv;
      TextView incomeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeCountTv == null) {
        break missingId;
      }

      id = R.id.month_count_tv;
      TextView monthCountTv = ViewBindings.findChildViewById(rootView, id);
      if (monthCountTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.other_count_tv;
      TextView otherCountTv = ViewBindings.findChildViewById(rootView, id);
      if (otherCountTv == null) {
        break missingId;
      }

      id = R.id.reward_count_tv;
      TextView rewardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountTv == null) {
        break missingId;
      }

      id = R.id.subscribe_count_tv;
      TextView subscribeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCountTv == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityIncomeLayoutBinding((ConstraintLayout) rootView, aaChartView, awardCl,
          awardCountTv, baseToolBar, copyrightCountTv, diligentCountTv, giftCountTv, incomeCl,
          incomeCountTv, monthCountTv, monthTv, otherCountTv, rewardCountTv, subscribeCountTv,
          urgeCountTv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals a layout lacking a required view, not a null argument passed by the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
