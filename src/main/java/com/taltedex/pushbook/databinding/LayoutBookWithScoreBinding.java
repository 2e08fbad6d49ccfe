/*
 * Holds the two score text views of layout_book_with_score once that layout has been inflated
 * straight into a caller's container. There is no standalone inflate. inflateInto adds the
 * layout's content to the given parent and then binds the parent itself, so getRoot returns the
 * caller's container, not a view built from the layout. bind looks up both text views by ID and
 * throws if either is missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

import java.util.Objects;

public final class LayoutBookWithScoreBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the caller supplied. Unlike the other
   * bindings, bind does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookScoreTv;

  @NonNull
  public final TextView bookScoreNumTv;

  private LayoutBookWithScoreBinding(@NonNull View rootView, @NonNull TextView bookScoreTv,
      @NonNull TextView bookScoreNumTv) {
    this.rootView = rootView;
    this.bookScoreTv = bookScoreTv;
    this.bookScoreNumTv = bookScoreNumTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link View} into existing {@link android.view.ViewGroup}.
   */
  @NonNull
  public static LayoutBookWithScoreBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to the parent, and bind then searches that parent, so a
    // null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_book_with_score, parent);
    // The parent becomes the root, so the lookups scan every child of the parent, including views
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutBookWithScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_book_score is checked first; if both IDs are absent, only this one is named in the
      // exception.
      id = R.id.tv_book_score;
      TextView bookScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreTv == null) {
        break missingId;
      }

      id = R.id.tv_book_score_num;
      TextView bookScoreNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreNumTv == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a container of any type is accepted as the root.
      return new LayoutBookWithScoreBinding(rootView, bookScoreTv, bookScoreNumTv);
    }
    // id holds whichever of the two IDs failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
