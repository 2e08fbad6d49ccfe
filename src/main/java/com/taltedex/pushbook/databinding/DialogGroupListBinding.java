/*
 * Binds the group-list dialog's text views (all, delete, rename and title) under a
 * LinearLayoutCompat root. Both inflate overloads pass the inflated root to bind, which looks up
 * the four text views by ID and throws on the first absent one. listContainer takes no lookup and
 * is filled from the root view itself.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView renameText;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final TextView titleText;

  private DialogGroupListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView allText,
      @NonNull TextView deleteText, @NonNull TextView renameText,
      @NonNull LinearLayoutCompat listContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allText = allText;
    this.deleteText = deleteText;
    this.renameText = renameText;
    this.listContainer = listContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // The order sets which ID is reported: with all_tv and title_tv both missing, the error names
    // all_tv.
    missingId: {
      id = R.id.all_tv;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.rename_tv;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      // The list container is the root layout itself.
      LinearLayoutCompat listContainer = (LinearLayoutCompat) rootView;

      // listContainer needs no check, so title_tv is the next lookup that can fail; id is set
      // fresh before it.
      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast twice, and both casts require a LinearLayoutCompat root; the same object
      // fills rootView and listContainer.
      return new DialogGroupListBinding((LinearLayoutCompat) rootView, allText, deleteText,
          renameText, listContainer, titleText);
    }
    // Names the ID of the last failed lookup, which can only be one of the four text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
