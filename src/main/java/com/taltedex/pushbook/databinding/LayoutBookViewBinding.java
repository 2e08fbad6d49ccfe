/*
 * Wraps layout_book_view, which holds a cover image view and two text views for a book's name and
 * score, under a ConstraintLayout root. A caller either inflates the layout, optionally adding it
 * to a parent, or passes an already inflated root to bind. In both cases bind looks up the three
 * children by ID and builds the instance. A missing child ends in an exception, so callers can
 * read the public fields without null checks.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutBookViewBinding implements ViewBinding {
  /**
   * The same object the caller inflated or passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bookCoverIv;

  @NonNull
  public final TextView recBookNameTv;

  @NonNull
  public final TextView recScoreTv;

  private LayoutBookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bookCoverIv, @NonNull TextView recBookNameTv,
      @NonNull TextView recScoreTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.recBookNameTv = recBookNameTv;
    this.recScoreTv = recScoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate; no parent is consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and adding the root is left to
    // the following check. A true flag with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cover, name, score, and the first failure skips the rest. For
    // example, if rec_book_name_tv is absent, id still holds that ID when control leaves the
    // block, so the exception names it rather than rec_score_tv.
    missingId: {
      id = R.id.book_cover_iv;
      ImageFilterView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.rec_book_name_tv;
      TextView recBookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recBookNameTv == null) {
        break missingId;
      }

      id = R.id.rec_score_tv;
      TextView recScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (recScoreTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all three lookups have passed.
      return new LayoutBookViewBinding((ConstraintLayout) rootView, bookCoverIv, recBookNameTv,
          recScoreTv);
    }
    // Converts the failing ID to its resource name so the message reads as a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
