/*
 * Gives typed access to the layout_reply_list resource: two QMUIQQFaceView content views and a
 * text view. inflate builds the tree, may add it to a parent, and passes it to bind; bind may also
 * be given an existing tree. bind requires all three children, checked in the order
 * reply_content_1, reply_content_2, reply_more_tv, and casts the root to ConstraintLayout.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.taltedex.pushbook.R;

public final class LayoutReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIQQFaceView replyContent1;

  @NonNull
  public final QMUIQQFaceView replyContent2;

  @NonNull
  public final TextView replyMoreTv;

  private LayoutReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIQQFaceView replyContent1, @NonNull QMUIQQFaceView replyContent2,
      @NonNull TextView replyMoreTv) {
    this.rootView = rootView;
    this.replyContent1 = replyContent1;
    this.replyContent2 = replyContent2;
    this.replyMoreTv = replyMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The root is added by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both reply_content views are absent, the error names reply_content_1, since it is
      // checked first.
      id = R.id.reply_content_1;
      QMUIQQFaceView replyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent1 == null) {
        break missingId;
      }

      id = R.id.reply_content_2;
      QMUIQQFaceView replyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent2 == null) {
        break missingId;
      }

      id = R.id.reply_more_tv;
      TextView replyMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMoreTv == null) {
        break missingId;
      }

      return new LayoutReplyListBinding((ConstraintLayout) rootView, replyContent1, replyContent2,
          replyMoreTv);
    }
    // Gives the full resource name, for example "com.taltedex.pushbook:id/reply_more_tv", instead of
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown before any object is built, so a caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
