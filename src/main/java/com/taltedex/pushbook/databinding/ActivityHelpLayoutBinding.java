/*
 * Binds the activity_help_layout views to public final fields: a BaseToolBar and six HelpItemView
 * children, each found by resource id. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a root built elsewhere. bind checks the seven ids in a fixed order.
 * It returns an instance only once all are found; otherwise it throws, naming the first missing
 * id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.HelpItemView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final HelpItemView consumptionHiv;

  @NonNull
  public final HelpItemView gradeHiv;

  @NonNull
  public final HelpItemView operateHiv;

  @NonNull
  public final HelpItemView otherHiv;

  @NonNull
  public final HelpItemView userHiv;

  @NonNull
  public final HelpItemView voteHiv;

  /**
   * Only assigns fields; bind has already made every null check, and the private access keeps that
   * path the only way in.
   */
  private ActivityHelpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull HelpItemView consumptionHiv,
      @NonNull HelpItemView gradeHiv, @NonNull HelpItemView operateHiv,
      @NonNull HelpItemView otherHiv, @NonNull HelpItemView userHiv,
      @NonNull HelpItemView voteHiv) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, and addView
    // attaches it only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Order: baseToolBar, consumption_hiv, grade_hiv, operate_hiv, other_hiv, user_hiv, vote_hiv.
    // Example: if grade_hiv and vote_hiv are both absent, the break happens at grade_hiv and only
    // that id is reported.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHelpLayoutBinding((ConstraintLayout) rootView, baseToolBar, consumptionHiv,
          gradeHiv, operateHiv, otherHiv, userHiv, voteHiv);
    }
    // The id name is resolved only on this failure path, so a successful bind never calls into
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
