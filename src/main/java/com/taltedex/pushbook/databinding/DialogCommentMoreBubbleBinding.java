package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.allen.library.CommonTextView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds the four CommonTextView rows of dialog_comment_more_bubble under a LinearLayoutCompat
 * root.
 */
public final class DialogCommentMoreBubbleBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final CommonTextView blackText;

  @f0_2
  public final CommonTextView deleteText;

  @f0_2
  public final CommonTextView editText;

  @f0_2
  public final CommonTextView reportText;

  private DialogCommentMoreBubbleBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 CommonTextView blackText, @f0_2 CommonTextView deleteText,
      @f0_2 CommonTextView editText, @f0_2 CommonTextView reportText) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.reportText = reportText;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static DialogCommentMoreBubbleBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogCommentMoreBubbleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The result is the layout root, not parent, because attach is false. A true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_comment_more_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogCommentMoreBubbleBinding bind(@f0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.black_tv;
      // The assignment sets the expected type. A view with this ID of another type fails with
      // ClassCastException, not with the missing-view error.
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

      return new DialogCommentMoreBubbleBinding((LinearLayoutCompat) rootView, blackText,
          deleteText, editText, reportText);
    }
    // Later children in the lookup order are never checked once one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
