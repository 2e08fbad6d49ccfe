/*
 * Gives typed access to the views of the item_my_comment_booklist layout: a ConstraintLayout root
 * holding a cover view and two text views. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves each child once and wraps the results. After that the object only
 * holds references, so callers read fields instead of searching the tree again.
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
import com.taltedex.pushbook.ui.widget.BookListCoverView;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and bind returns one only after
 * every lookup succeeded. Every public field is therefore non-null.
 */
public final class ItemMyCommentBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookListCoverView bookListCoverView;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final TextView titleTv;

  private ItemMyCommentBooklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookListCoverView bookListCoverView, @NonNull TextView replyCountTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bookListCoverView = bookListCoverView;
    this.replyCountTv = replyCountTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so this is the view to add to a container or hand
    // to a holder.
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches by hand afterwards. parent only supplies
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_my_comment_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBooklistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one jump target past the return. The code after
    // the block runs only when a break was taken, because the block otherwise ends in return.
    missingId: {
      id = R.id.booklist_cover_view;
      // findChildViewById is generic, so the cast to BookListCoverView happens at this assignment.
      // A view of another class under this id throws ClassCastException rather than returning
      // null.
      BookListCoverView bookListCoverView = ViewBindings.findChildViewById(rootView, id);
      if (bookListCoverView == null) {
        break missingId;
      }

      id = R.id.reply_count_tv;
      TextView replyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException here.
      return new ItemMyCommentBooklistBinding((ConstraintLayout) rootView, bookListCoverView,
          replyCountTv, titleTv);
    }
    // id still holds the last value assigned, which is the failed lookup's id. For example, if
    // title_tv is absent, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
