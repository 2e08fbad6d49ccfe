/*
 * Binds the activity_read_setting_layout tree to typed fields. Its LinearLayout root holds a
 * RecyclerView, four SuperTextView rows, and two RadioGroups, lineRg and pageRg, each with five
 * RadioButtons whose names share the group's prefix. inflate builds the tree and passes its root
 * to bind, or bind can be called on an existing root. bind resolves seventeen views in a fixed
 * order and throws a NullPointerException naming the first missing id, so a returned binding never
 * has a null field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.taltedex.pushbook.R;

public final class ActivityReadSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final SuperTextView horizontalStv;

  /**
   * Each line and page button is kept as its own field rather than being reached through lineRg or
   * pageRg, so callers can check or read a single button directly.
   */
  @NonNull
  public final RadioButton lineLargerRbtn;

  @NonNull
  public final RadioButton lineLeastRbtn;

  @NonNull
  public final RadioButton lineLessRbtn;

  @NonNull
  public final RadioButton lineMaximumRbtn;

  @NonNull
  public final RadioButton lineModerateRbtn;

  @NonNull
  public final RadioGroup lineRg;

  @NonNull
  public final RadioButton pageLargerRbtn;

  @NonNull
  public final RadioButton pageLeastRbtn;

  @NonNull
  public final RadioButton pageLessRbtn;

  @NonNull
  public final RadioButton pageMaximumRbtn;

  @NonNull
  public final RadioButton pageModerateRbtn;

  @NonNull
  public final RadioGroup pageRg;

  @NonNull
  public final SuperTextView showChapterCommentStv;

  @NonNull
  public final SuperTextView showSegmentStv;

  @NonNull
  public final SuperTextView singleStv;

  /**
   * Private. Ten of the seventeen view arguments are RadioButtons, so the order in bind's call
   * must match this list exactly, or fields silently point at the wrong buttons.
   */
  private ActivityReadSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView animationRv, @NonNull SuperTextView horizontalStv,
      @NonNull RadioButton lineLargerRbtn, @NonNull RadioButton lineLeastRbtn,
      @NonNull RadioButton lineLessRbtn, @NonNull RadioButton lineMaximumRbtn,
      @NonNull RadioButton lineModerateRbtn, @NonNull RadioGroup lineRg,
      @NonNull RadioButton pageLargerRbtn, @NonNull RadioButton pageLeastRbtn,
      @NonNull RadioButton pageLessRbtn, @NonNull RadioButton pageMaximumRbtn,
      @NonNull RadioButton pageModerateRbtn, @NonNull RadioGroup pageRg,
      @NonNull SuperTextView showChapterCommentStv, @NonNull SuperTextView showSegmentStv,
      @NonNull SuperTextView singleStv) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.horizontalStv = horizontalStv;
    this.lineLargerRbtn = lineLargerRbtn;
    this.lineLeastRbtn = lineLeastRbtn;
    this.lineLessRbtn = lineLessRbtn;
    this.lineMaximumRbtn = lineMaximumRbtn;
    this.lineModerateRbtn = lineModerateRbtn;
    this.lineRg = lineRg;
    this.pageLargerRbtn = pageLargerRbtn;
    this.pageLeastRbtn = pageLeastRbtn;
    this.pageLessRbtn = pageLessRbtn;
    this.pageMaximumRbtn = pageMaximumRbtn;
    this.pageModerateRbtn = pageModerateRbtn;
    this.pageRg = pageRg;
    this.showChapterCommentStv = showChapterCommentStv;
    this.showSegmentStv = showSegmentStv;
    this.singleStv = singleStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind receives the layout's LinearLayout root
    // rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_rv;
      // Every lookup searches the whole tree under rootView, so a radio button is found wherever
      // it sits, inside its group or not.
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.horizontal_stv;
      SuperTextView horizontalStv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStv == null) {
        break missingId;
      }

      id = R.id.line_larger_rbtn;
      RadioButton lineLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLargerRbtn == null) {
        break missingId;
      }

      id = R.id.line_least_rbtn;
      RadioButton lineLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLeastRbtn == null) {
        break missingId;
      }

      id = R.id.line_less_rbtn;
      RadioButton lineLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLessRbtn == null) {
        break missingId;
      }

      id = R.id.line_maximum_rbtn;
      RadioButton lineMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.line_moderate_rbtn;
      RadioButton lineModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineModerateRbtn == null) {
        break missingId;
      }

      // The group is looked up after its buttons. Since every lookup must succeed, this order only
      // decides which id gets reported when several are missing.
      id = R.id.line_rg;
      RadioGroup lineRg = ViewBindings.findChildViewById(rootView, id);
      if (lineRg == null) {
        break missingId;
      }

      id = R.id.page_larger_rbtn;
      RadioButton pageLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLargerRbtn == null) {
        break missingId;
      }

      id = R.id.page_least_rbtn;
      RadioButton pageLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLeastRbtn == null) {
        break missingId;
      }

      id = R.id.page_less_rbtn;
      RadioButton pageLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLessRbtn == null) {
        break missingId;
      }

      id = R.id.page_maximum_rbtn;
      RadioButton pageMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.page_moderate_rbtn;
      RadioButton pageModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageModerateRbtn == null) {
        break missingId;
      }

      id = R.id.page_rg;
      RadioGroup pageRg = ViewBindings.findChildViewById(rootView, id);
      if (pageRg == null) {
        break missingId;
      }

      id = R.id.show_chapter_comment_stv;
      SuperTextView showChapterCommentStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterCommentStv == null) {
        break missingId;
      }

      id = R.id.show_segment_stv;
      SuperTextView showSegmentStv = ViewBindings.findChildViewById(rootView, id);
      if (showSegmentStv == null) {
        break missingId;
      }

      id = R.id.single_stv;
      SuperTextView singleStv = ViewBindings.findChildViewById(rootView, id);
      if (singleStv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityReadSettingLayoutBinding((LinearLayout) rootView, animationRv,
          horizontalStv, lineLargerRbtn, lineLeastRbtn, lineLessRbtn, lineMaximumRbtn,
          lineModerateRbtn, lineRg, pageLargerRbtn, pageLeastRbtn, pageLessRbtn, pageMaximumRbtn,
          pageModerateRbtn, pageRg, showChapterCommentStv, showSegmentStv, singleStv);
    }
    // Only the first failure is reported. If line_rg and page_rg were both absent, the message
    // names line_rg, because the block is left at that lookup and page_rg is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
