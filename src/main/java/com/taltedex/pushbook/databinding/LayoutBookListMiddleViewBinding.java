/*
 * Binds a book list preview layout with a name text view and three cover images under a
 * ConstraintLayout root. The inflate overloads create a detached tree, optionally add it to a
 * parent, and pass it to bind. bind resolves the four children in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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

/** View binding for `layout_book_list_middle_view.xml`. */
public final class LayoutBookListMiddleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;
  @NonNull
  public final TextView bookListName;
  @NonNull
  public final ImageFilterView cover1;
  @NonNull
  public final ImageFilterView cover2;
  @NonNull
  public final ImageFilterView cover3;
  private LayoutBookListMiddleViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bookListName, @NonNull ImageFilterView cover1,
      @NonNull ImageFilterView cover2, @NonNull ImageFilterView cover3) {
    this.root = root;
    this.bookListName = bookListName;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBookListMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params and unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static LayoutBookListMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_book_list_middle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static LayoutBookListMiddleViewBinding bind(@NonNull View rootView) {
    int id;
    // The covers are checked in the order cover1_iv, cover2_iv, cover3_iv, so a layout lacking the
    // second and third covers reports cover2_iv.
    missingId: {
      id = R.id.book_list_name_tv;
      TextView bookListName = ViewBindings.findChildViewById(rootView, id);
      if (bookListName == null) {
        break missingId;
      }
      id = R.id.cover1_iv;
      ImageFilterView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }
      id = R.id.cover2_iv;
      ImageFilterView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }
      id = R.id.cover3_iv;
      ImageFilterView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }
      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new LayoutBookListMiddleViewBinding((ConstraintLayout) rootView, bookListName, cover1,
          cover2, cover3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
