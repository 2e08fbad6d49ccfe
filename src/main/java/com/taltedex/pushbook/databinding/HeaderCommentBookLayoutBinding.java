/*
 * Binds the header_comment_book_layout layout to typed view fields. inflate builds the view tree
 * and hands its root to bind. bind finds five required children by id and stores them, with the
 * root, in final fields. The root must be a ConstraintLayout, and a missing child makes bind throw
 * instead of returning a partly filled object.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class HeaderCommentBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView chapterSegmentContentTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView skipTv;

  private HeaderCommentBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull TextView bookNameTv,
      @NonNull TextView chapterSegmentContentTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.bookNameTv = bookNameTv;
    this.chapterSegmentContentTv = chapterSegmentContentTv;
    this.coverIfv = coverIfv;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // parent's type. Attaching stays with the addView step below.
    View root = inflater.inflate(R.layout.header_comment_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentBookLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the error code below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_segment_content_tv;
      TextView chapterSegmentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterSegmentContentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new HeaderCommentBookLayoutBinding((ConstraintLayout) rootView, authorTv, bookNameTv,
          chapterSegmentContentTv, coverIfv, skipTv);
    }
    // getResourceName turns the int id into its full resource name, so a missing cover_ifv is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
