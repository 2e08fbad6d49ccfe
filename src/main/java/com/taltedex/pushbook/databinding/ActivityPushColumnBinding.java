/*
 * Gives typed access to the activity_push_column layout: a ConstraintLayout root with twenty-one
 * required descendants. These include a tool bar, a nested ConstraintLayout holding cover views, a
 * RadioGroup and two RadioButtons, a switch, five SuperTextViews, three LinearLayoutCompat
 * containers and a Button. The inflate overloads build the tree and hand it to bind, and bind
 * alone can wrap a tree that already exists. bind looks up every child by ID in one pass and
 * throws on the first one it cannot find, so a returned binding has no null fields.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPushColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound to R.id.add_tag_stv, which is the first ID bind checks.
   */
  @NonNull
  public final SuperTextView addTagStv;

  /**
   * This view is bound to R.id.cover_ifv. The lookup searches the whole tree under the root, so it
   * is found whether or not it sits inside coverLayout.
   */
  @NonNull
  public final ImageFilterView coverImage;

  /**
   * This is a nested ConstraintLayout distinct from rootView, taken from R.id.cover_cl.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final TextView coverTitleTv;

  @NonNull
  public final ImageView doubtIcon;

  /**
   * freeRadio, payRadio and payGroup are each resolved by their own ID. bind does not check how
   * they relate to one another in the tree.
   */
  @NonNull
  public final RadioButton freeRadio;

  /**
   * This field is typed as the appcompat SwitchCompat, so a platform Switch under
   * R.id.original_switch would fail the typed lookup in bind.
   */
  @NonNull
  public final SwitchCompat originalSwitch;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payRadio;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView priceTv;

  /**
   * This field comes from R.id.push_llc. It is one of three LinearLayoutCompat fields, which the
   * compiler cannot tell apart when they are passed by position.
   */
  @NonNull
  public final LinearLayoutCompat pushLayout;

  @NonNull
  public final SuperTextView relationLastTimeStv;

  /**
   * relationLayout1 and relationLayout2 come from R.id.relation_llc1 and R.id.relation_llc2
   * respectively. Because they share a type, swapping them in bind or in the constructor would go
   * unnoticed.
   */
  @NonNull
  public final LinearLayoutCompat relationLayout1;

  @NonNull
  public final LinearLayoutCompat relationLayout2;

  @NonNull
  public final SuperTextView relationStv;

  @NonNull
  public final Button saveDraftBtn;

  /**
   * timingDateStv comes from R.id.timing_date_stv, which bind checks just before R.id.timing_stv
   * for timingStv.
   */
  @NonNull
  public final SuperTextView timingDateStv;

  @NonNull
  public final SuperTextView timingStv;

  /**
   * This field is declared last but comes from R.id.baseToolBar, which bind looks up second.
   */
  @NonNull
  public final BaseToolBar toolBar;

  /**
   * Parameters follow the field declarations, and bind passes its locals by position. Adjacent
   * same-typed values, such as the five SuperTextViews, the three LinearLayoutCompats or the two
   * RadioButtons, would swap silently if the two lists drifted apart.
   */
  private ActivityPushColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView addTagStv, @NonNull ImageFilterView coverImage,
      @NonNull ConstraintLayout coverLayout, @NonNull TextView coverTitleTv,
      @NonNull ImageView doubtIcon, @NonNull RadioButton freeRadio,
      @NonNull SwitchCompat originalSwitch, @NonNull TextView originalTv,
      @NonNull RadioGroup payGroup, @NonNull RadioButton payRadio, @NonNull TextView payTv,
      @NonNull TextView priceTv, @NonNull LinearLayoutCompat pushLayout,
      @NonNull SuperTextView relationLastTimeStv, @NonNull LinearLayoutCompat relationLayout1,
      @NonNull LinearLayoutCompat relationLayout2, @NonNull SuperTextView relationStv,
      @NonNull Button saveDraftBtn, @NonNull SuperTextView timingDateStv,
      @NonNull SuperTextView timingStv, @NonNull BaseToolBar toolBar) {
    this.rootView = rootView;
    this.addTagStv = addTagStv;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.coverTitleTv = coverTitleTv;
    this.doubtIcon = doubtIcon;
    this.freeRadio = freeRadio;
    this.originalSwitch = originalSwitch;
    this.originalTv = originalTv;
    this.payGroup = payGroup;
    this.payRadio = payRadio;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.pushLayout = pushLayout;
    this.relationLastTimeStv = relationLastTimeStv;
    this.relationLayout1 = relationLayout1;
    this.relationLayout2 = relationLayout2;
    this.relationStv = relationStv;
    this.saveDraftBtn = saveDraftBtn;
    this.timingDateStv = timingDateStv;
    this.timingStv = timingStv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root instead of the parent because it is told not to attach. The
    // parent only supplies layout parameters, and a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_push_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushColumnBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed check leaves id on the view that was not found and jumps past the return. For
    // example, when add_tag_stv is absent, none of the other twenty lookups run and the error
    // names add_tag_stv.
    missingId: {
      id = R.id.add_tag_stv;
      SuperTextView addTagStv = ViewBindings.findChildViewById(rootView, id);
      if (addTagStv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      // The lookup is typed, so a view under cover_cl that is not a ConstraintLayout throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_title_tv;
      TextView coverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleTv == null) {
        break missingId;
      }

      id = R.id.doubt_iv;
      ImageView doubtIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubtIcon == null) {
        break missingId;
      }

      id = R.id.free_rbtn;
      RadioButton freeRadio = ViewBindings.findChildViewById(rootView, id);
      if (freeRadio == null) {
        break missingId;
      }

      id = R.id.original_switch;
      SwitchCompat originalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (originalSwitch == null) {
        break missingId;
      }

      id = R.id.original_tv;
      TextView originalTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTv == null) {
        break missingId;
      }

      id = R.id.pay_rbtn;
      RadioButton payRadio = ViewBindings.findChildViewById(rootView, id);
      if (payRadio == null) {
        break missingId;
      }

      id = R.id.pay_rg;
      // This field is bound after payRadio, but a missing pay_rg is still reported by its own ID,
      // since each step sets id before its lookup.
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.push_llc;
      LinearLayoutCompat pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      // Note the lowercase lasttime in the ID. The field name spells the words differently, so
      // searching the layout for the field name will not find this view.
      id = R.id.relation_lasttime_stv;
      SuperTextView relationLastTimeStv = ViewBindings.findChildViewById(rootView, id);
      if (relationLastTimeStv == null) {
        break missingId;
      }

      id = R.id.relation_llc1;
      LinearLayoutCompat relationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout1 == null) {
        break missingId;
      }

      id = R.id.relation_llc2;
      LinearLayoutCompat relationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relationLayout2 == null) {
        break missingId;
      }

      id = R.id.relation_stv;
      SuperTextView relationStv = ViewBindings.findChildViewById(rootView, id);
      if (relationStv == null) {
        break missingId;
      }

      id = R.id.save_draft_btn;
      Button saveDraftBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftBtn == null) {
        break missingId;
      }

      id = R.id.timing_date_stv;
      SuperTextView timingDateStv = ViewBindings.findChildViewById(rootView, id);
      if (timingDateStv == null) {
        break missingId;
      }

      id = R.id.timing_stv;
      SuperTextView timingStv = ViewBindings.findChildViewById(rootView, id);
      if (timingStv == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityPushColumnBinding((ConstraintLayout) rootView, addTagStv, coverImage,
          coverLayout, coverTitleTv, doubtIcon, freeRadio, originalSwitch, originalTv, payGroup,
          payRadio, payTv, priceTv, pushLayout, relationLastTimeStv, relationLayout1,
          relationLayout2, relationStv, saveDraftBtn, timingDateStv, timingStv, toolBar);
    }
    // getResourceName turns the numeric ID from the failed step into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
