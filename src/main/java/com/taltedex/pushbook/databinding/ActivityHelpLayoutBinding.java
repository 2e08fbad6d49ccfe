package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.HelpItemView;

import s.a_2;

/**
 * Typed references to the views of R.layout.activity_help_layout: a toolbar and six HelpItemView
 * entries, all non-null once built.
 */
public final class ActivityHelpLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final BaseToolBar baseToolBar;

  @f0_2
  public final HelpItemView consumptionHiv;

  @f0_2
  public final HelpItemView gradeHiv;

  @f0_2
  public final HelpItemView operateHiv;

  @f0_2
  public final HelpItemView otherHiv;

  @f0_2
  public final HelpItemView userHiv;

  @f0_2
  public final HelpItemView voteHiv;

  private ActivityHelpLayoutBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 BaseToolBar baseToolBar, @f0_2 HelpItemView consumptionHiv,
      @f0_2 HelpItemView gradeHiv, @f0_2 HelpItemView operateHiv,
      @f0_2 HelpItemView otherHiv, @f0_2 HelpItemView userHiv,
      @f0_2 HelpItemView voteHiv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.consumptionHiv = consumptionHiv;
    this.gradeHiv = gradeHiv;
    this.operateHiv = operateHiv;
    this.otherHiv = otherHiv;
    this.userHiv = userHiv;
    this.voteHiv = voteHiv;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ActivityHelpLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ActivityHelpLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.activity_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ActivityHelpLayoutBinding bind(@f0_2 View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Check order matters only for reporting. If, say, grade_hiv and vote_hiv are both missing,
    // the exception names grade_hiv.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.consumption_hiv;
      HelpItemView consumptionHiv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionHiv == null) {
        break missingId;
      }

      id = R.id.grade_hiv;
      HelpItemView gradeHiv = ViewBindings.findChildViewById(rootView, id);
      if (gradeHiv == null) {
        break missingId;
      }

      id = R.id.operate_hiv;
      HelpItemView operateHiv = ViewBindings.findChildViewById(rootView, id);
      if (operateHiv == null) {
        break missingId;
      }

      id = R.id.other_hiv;
      HelpItemView otherHiv = ViewBindings.findChildViewById(rootView, id);
      if (otherHiv == null) {
        break missingId;
      }

      id = R.id.user_hiv;
      HelpItemView userHiv = ViewBindings.findChildViewById(rootView, id);
      if (userHiv == null) {
        break missingId;
      }

      id = R.id.vote_hiv;
      HelpItemView voteHiv = ViewBindings.findChildViewById(rootView, id);
      if (voteHiv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityHelpLayoutBinding((ConstraintLayout) rootView, baseToolBar, consumptionHiv,
          gradeHiv, operateHiv, otherHiv, userHiv, voteHiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
