/*
 * Inflates item_relation_column_list and binds three of its text views to final fields on a
 * ConstraintLayout root. The inflate overloads only build the tree and then call bind, which can
 * also wrap a view inflated elsewhere. bind looks up each id in order and throws a
 * NullPointerException naming the first one it cannot find, so a built instance never holds a null
 * field.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRelationColumnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id add_relation, which differs from the field name.
   */
  @NonNull
  public final TextView addRelationTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView columnTitleTv;

  private ItemRelationColumnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRelationTv, @NonNull TextView authorTv,
      @NonNull TextView columnTitleTv) {
    this.rootView = rootView;
    this.addRelationTv = addRelationTv;
    this.authorTv = authorTv;
    this.columnTitleTv = columnTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind searches; addView
    // attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.item_relation_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationColumnListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // First lookup, so add_relation is the id named whenever it is missing.
      id = R.id.add_relation;
      TextView addRelationTv = ViewBindings.findChildViewById(rootView, id);
      if (addRelationTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemRelationColumnListBinding((ConstraintLayout) rootView, addRelationTv,
          authorTv, columnTitleTv);
    }
    // id holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
