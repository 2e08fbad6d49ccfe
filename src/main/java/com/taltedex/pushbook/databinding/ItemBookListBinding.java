/*
 * Builds a typed holder for the book-list row layout: author and info texts, a checkbox, a content
 * container, a cover widget, an overflow button and a title. Both inflate overloads pass the
 * inflated root to bind. bind looks up seven child ids in a fixed order and builds the holder only
 * when every one is found. The holder keeps only final references, so callers can read the fields
 * repeatedly without further lookups.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.BookListCoverView;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorCollTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BookListCoverView coverView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView titleTextView;

  private ItemBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorCollTextView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout contentLayout, @NonNull BookListCoverView coverView,
      @NonNull TextView infoTextView, @NonNull ImageButton moreButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.authorCollTextView = authorCollTextView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.coverView = coverView;
    this.infoTextView = infoTextView;
    this.moreButton = moreButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout alone, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater work out layout params here. Attaching happens in the next
    // step when it is asked for. That path needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ids are checked in alphabetical order of their names. id is set before each search so
    // the failure path reports the exact view that was absent. For example, a layout without
    // more_ibtn passes the first five checks and then throws naming more_ibtn.
    missingId: {
      id = R.id.author_coll_tv;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the root is not a ViewGroup. In that case this first lookup fails.
      TextView authorCollTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorCollTextView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover_view;
      BookListCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven views are confirmed non-null here, which keeps the @NonNull promise on every
      // field. The root cast throws if the layout root is not a ConstraintLayout.
      return new ItemBookListBinding((ConstraintLayout) rootView, authorCollTextView, checkBox,
          contentLayout, coverView, infoTextView, moreButton, titleTextView);
    }
    // This line is reached only through break. id still holds the last id tried, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
