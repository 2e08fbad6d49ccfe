/*
 * Binds the bottom input bar layout, which has a ConstraintLayout root. inflate builds the tree
 * and passes the root to bind. bind finds the collection view, comment count text, input text and
 * like view by id, in that order. If any lookup fails, bind throws and names the first missing id.
 * The container field is the root itself rather than a looked-up child.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CollectionView;
import com.taltedex.pushbook.ui.widget.LikeView;

public final class BottomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CollectionView collectionView;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final LikeView likeView;

  private BottomInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CollectionView collectionView,
      @NonNull TextView commentCountText, @NonNull TextView inputText,
      @NonNull LikeView likeView) {
    this.rootView = rootView;
    this.container = container;
    this.collectionView = collectionView;
    this.commentCountText = commentCountText;
    this.inputText = inputText;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, while the attach waits for the addView
    // below. A null parent is therefore fine only with attachToParent false.
    View root = inflater.inflate(R.layout.bottom_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so it and getRoot() are one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.collection_view;
      // The id is stored before each search so that a break keeps it. If only the like view is
      // missing, the first three lookups pass and id stays R.id.like_view.
      CollectionView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      return new BottomInputLayoutBinding((ConstraintLayout) rootView, container, collectionView,
          commentCountText, inputText, likeView);
    }
    // The thrown message ends with the entry name of that id, such as id/like_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
