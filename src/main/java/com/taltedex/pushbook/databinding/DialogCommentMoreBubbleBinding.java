/*
 * Maps the comment "more" bubble layout to four CommonTextView items, named black, delete, edit
 * and report, under a LinearLayoutCompat root. Every way in, whether either inflate overload or a
 * direct bind call, goes through bind. bind looks each item up by ID and throws if one is absent,
 * so a built binding never holds a null item.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommentMoreBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTextView blackText;

  @NonNull
  public final CommonTextView deleteText;

  @NonNull
  public final CommonTextView editText;

  @NonNull
  public final CommonTextView reportText;

  private DialogCommentMoreBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTextView blackText, @NonNull CommonTextView deleteText,
      @NonNull CommonTextView editText, @NonNull CommonTextView reportText) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMoreBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMoreBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; it is attached separately below and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_more_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMoreBubbleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // With several items missing, only the first in lookup order is reported; for example, missing
    // edit_tv and report_tv yields an error naming edit_tv.
    missingId: {
      id = R.id.black_tv;
      // A view found under this ID must be a CommonTextView, or the generic cast on assignment
      // throws ClassCastException.
      CommonTextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      CommonTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      CommonTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.report_tv;
      CommonTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogCommentMoreBubbleBinding((LinearLayoutCompat) rootView, blackText,
          deleteText, editText, reportText);
    }
    // The resource name is looked up only on the failure path, turning the numeric ID into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
