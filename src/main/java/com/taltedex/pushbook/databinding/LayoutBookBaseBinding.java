/*
 * Binds a book summary layout made of a thumbnail and three text views, inflated straight into a
 * caller's container. inflateIn adds the layout's views to parent and then binds parent itself, so
 * the binding's root is that container rather than a separately inflated view. bind fetches the
 * four children in a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/** View binding for `layout_book_base.xml`. */
public final class LayoutBookBaseBinding implements ViewBinding {
  @NonNull
  private final View root;
  @NonNull
  public final ImageFilterView thumbnail;
  @NonNull
  public final TextView bookAnchor;
  @NonNull
  public final TextView bookName;
  @NonNull
  public final TextView bookType;
  private LayoutBookBaseBinding(@NonNull View root, @NonNull ImageFilterView thumbnail,
      @NonNull TextView bookAnchor, @NonNull TextView bookName, @NonNull TextView bookType) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.bookAnchor = bookAnchor;
    this.bookName = bookName;
    this.bookType = bookType;
  }
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBookBaseBinding inflateIn(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Given a non-null root, this overload attaches the inflated views to parent. Its return value
    // is not needed because bind searches parent directly.
    inflater.inflate(R.layout.layout_book_base, parent);
    return bind(parent);
  }
  @NonNull
  public static LayoutBookBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_book_thumb;
      ImageFilterView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.tv_book_anchor;
      TextView bookAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bookAnchor == null) {
        break missingId;
      }
      id = R.id.tv_book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }
      id = R.id.tv_book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }
      // rootView is kept as a plain View with no cast, so any container passed to bind is accepted
      // as the root.
      return new LayoutBookBaseBinding(rootView, thumbnail, bookAnchor, bookName, bookType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
