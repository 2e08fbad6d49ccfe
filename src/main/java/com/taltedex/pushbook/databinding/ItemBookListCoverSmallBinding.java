/*
 * Binds the small cover collage, three cover images and a count label, into a container supplied
 * by the caller. inflate adds the layout's content to the parent and binds against the parent, so
 * the parent becomes the root returned by getRoot. The four ids match those used by the full-size
 * cover binding. bind therefore accepts any view tree that contains them, whichever layout
 * supplied them.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

import java.util.Objects;

public final class ItemBookListCoverSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageFilterView cover1Image;

  @NonNull
  public final ImageFilterView cover2Image;

  @NonNull
  public final ImageFilterView cover3Image;

  private ItemBookListCoverSmallBinding(@NonNull View rootView, @NonNull TextView countTextView,
      @NonNull ImageFilterView cover1Image, @NonNull ImageFilterView cover2Image,
      @NonNull ImageFilterView cover3Image) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.cover1Image = cover1Image;
    this.cover2Image = cover2Image;
    this.cover3Image = cover3Image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListCoverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null container with the message parent before inflating. A null parent would
    // otherwise change what the two-argument inflate does.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate attaches the content to it, so the following bind can
    // find the children under parent.
    inflater.inflate(R.layout.item_book_list_cover_small, parent);
    // Binding against parent keeps rootView pointing at the caller's container, not at the return
    // value of inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemBookListCoverSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every search, so after a break it still holds the id that came
      // back null.
      id = R.id.count_tv;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.cover1_iv;
      ImageFilterView cover1Image = ViewBindings.findChildViewById(rootView, id);
      if (cover1Image == null) {
        break missingId;
      }

      id = R.id.cover2_iv;
      ImageFilterView cover2Image = ViewBindings.findChildViewById(rootView, id);
      if (cover2Image == null) {
        break missingId;
      }

      id = R.id.cover3_iv;
      ImageFilterView cover3Image = ViewBindings.findChildViewById(rootView, id);
      if (cover3Image == null) {
        break missingId;
      }

      // All four views are non-null at this point, which satisfies the field annotations. No cast
      // is made on the root.
      return new ItemBookListCoverSmallBinding(rootView, countTextView, cover1Image, cover2Image,
          cover3Image);
    }
    // The failure path turns the last tried id into its resource name and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
