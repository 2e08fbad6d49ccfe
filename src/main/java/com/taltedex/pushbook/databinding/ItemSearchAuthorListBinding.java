/*
 * Binds the author search-result row: a ConstraintLayout root holding an author-name text, a
 * LinearLayout for books and a count text. inflate builds the layout and hands the root to bind.
 * bind finds each child by id in field order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchAuthorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout bookListLl;

  @NonNull
  public final TextView countTv;

  private ItemSearchAuthorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameTv, @NonNull LinearLayout bookListLl, @NonNull TextView countTv) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.bookListLl = bookListLl;
    this.countTv = countTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows the parent's layout params. The addView call attaches
    // the row, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_search_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAuthorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If book_list_ll is absent, id holds R.id.book_list_ll when the break runs, so the message
    // reports that name, and count_tv is never searched.
    missingId: {
      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.book_list_ll;
      LinearLayout bookListLl = ViewBindings.findChildViewById(rootView, id);
      if (bookListLl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a ConstraintLayout root.
      return new ItemSearchAuthorListBinding((ConstraintLayout) rootView, authorNameTv, bookListLl,
          countTv);
    }
    // Runs only after a break, because the success path returns inside the block. getResourceName
    // turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
