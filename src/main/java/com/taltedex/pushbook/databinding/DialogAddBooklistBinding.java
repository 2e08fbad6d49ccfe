/*
 * Binds add, cancel and close buttons, a CustomEditView and two inner ConstraintLayouts under the
 * ConstraintLayout root of dialog_add_booklist. inflate builds the tree and passes the root to
 * bind. bind looks up six children by id in a fixed order and throws naming the first one it
 * cannot find. The container field here is a separate child found under the id cl, not the root
 * itself.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomEditView;

public final class DialogAddBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomEditView contentEdit;

  @NonNull
  public final ConstraintLayout bookInfoLayout;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private DialogAddBooklistBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull Button cancelButton, @NonNull ConstraintLayout container,
      @NonNull ImageButton closeButton, @NonNull CustomEditView contentEdit,
      @NonNull ConstraintLayout bookInfoLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.closeButton = closeButton;
    this.contentEdit = contentEdit;
    this.bookInfoLayout = bookInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach is the addView call below.
    View root = inflater.inflate(R.layout.dialog_add_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBooklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search. With only layout_book_info missing, the five earlier lookups
    // pass and id stays R.id.layout_book_info.
    missingId: {
      id = R.id.add_btn;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // container is searched for under the root, so it is a different view from getRoot() even
      // though both are ConstraintLayouts.
      id = R.id.cl;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close_ibtn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_edit;
      CustomEditView contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.layout_book_info;
      ConstraintLayout bookInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookInfoLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new DialogAddBooklistBinding((ConstraintLayout) rootView, addButton, cancelButton,
          container, closeButton, contentEdit, bookInfoLayout);
    }
    // In that example, the message ends in id/layout_book_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
