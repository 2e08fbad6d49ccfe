/*
 * Exposes the views of the layout_rec_book_list resource as typed fields: a LinearLayout
 * container, two text views and an image. inflate produces the tree, may attach it to a parent,
 * and hands it to bind. bind looks up four child views, fills rootLayout from the root itself, and
 * builds the object only when none is absent. The first absent id stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutRecBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container is held; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout bookListLl;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView moreChangeTv;

  @NonNull
  public final TextView recTitleTv;

  @NonNull
  public final ImageView rotateIv;

  private LayoutRecBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookListLl, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView moreChangeTv, @NonNull TextView recTitleTv, @NonNull ImageView rotateIv) {
    this.rootView = rootView;
    this.bookListLl = bookListLl;
    this.rootLayout = rootLayout;
    this.moreChangeTv = moreChangeTv;
    this.recTitleTv = recTitleTv;
    this.rotateIv = rotateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching, if requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rec_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecBookListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_list_ll;
      LinearLayout bookListLl = ViewBindings.findChildViewById(rootView, id);
      if (bookListLl == null) {
        break missingId;
      }

      // Set from the root, not looked up, because findChildViewById searches only descendants.
      // rootLayout and rootView therefore always refer to the same ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.more_change_tv;
      TextView moreChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeTv == null) {
        break missingId;
      }

      id = R.id.rec_title_tv;
      TextView recTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recTitleTv == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      ImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      // The second cast repeats the first one above and cannot fail once that one has succeeded.
      return new LayoutRecBookListBinding((ConstraintLayout) rootView, bookListLl, rootLayout,
          moreChangeTv, recTitleTv, rotateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
