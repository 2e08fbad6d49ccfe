/*
 * Binds the dialog_chapter_comment layout: a LinearLayout root holding a BaseToolBar, two
 * TextViews, a SmartRecyclerView, and an included bottom section that is wrapped in its own
 * BottomFeedbackLayoutBinding. inflate builds the tree and passes it to bind. bind resolves the
 * children in order, creating the nested binding as soon as the included root is found. Callers
 * reach the bottom section's views through bottomFeedback, and the other views through the direct
 * fields. A missing direct child ends construction with a NullPointerException naming its id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogChapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final BottomFeedbackLayoutBinding bottomFeedback;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView segmentContentTv;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private DialogChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull BottomFeedbackLayoutBinding bottomFeedback,
      @NonNull TextView commentCountTv, @NonNull TextView segmentContentTv,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomFeedback = bottomFeedback;
    this.commentCountTv = commentCountTv;
    this.segmentContentTv = segmentContentTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout root itself. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // The included section's root is looked up as a plain View by the id bottom_cl, though its
      // field is named bottomFeedback.
      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, so its inner views are resolved
      // inside that subtree before the remaining lookups here run.
      BottomFeedbackLayoutBinding bottomFeedback = BottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.segment_content_tv;
      TextView segmentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (segmentContentTv == null) {
        break missingId;
      }

      // The field smartRecyclerView is bound to the short id srv.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The nested binding is stored instead of the raw bottom_cl view, so getRoot() on
      // bottomFeedback gives access to that view.
      return new DialogChapterCommentBinding((LinearLayout) rootView, baseToolBar, bottomFeedback,
          commentCountTv, segmentContentTv, smartRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
