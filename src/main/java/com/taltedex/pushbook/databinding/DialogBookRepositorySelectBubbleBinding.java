/*
 * Binds the dialog_book_repository_select_bubble layout, whose root is a LinearLayoutCompat
 * holding five TextViews. inflate creates the tree and always delegates to bind. bind looks up the
 * five views by id in a fixed order and builds the binding only when every one is found. Callers
 * use getRoot() to place the bubble and the public fields to read or update the individual text
 * views. The fields are final and set once in the private constructor, so a binding always refers
 * to the tree it was built from.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBookRepositorySelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView heightCommentTv;

  @NonNull
  public final TextView heightNumberTv;

  @NonNull
  public final TextView heightRenewTv;

  @NonNull
  public final TextView heightScoreTv;

  private DialogBookRepositorySelectBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView defaultTv, @NonNull TextView heightCommentTv,
      @NonNull TextView heightNumberTv, @NonNull TextView heightRenewTv,
      @NonNull TextView heightScoreTv) {
    this.rootView = rootView;
    this.defaultTv = defaultTv;
    this.heightCommentTv = heightCommentTv;
    this.heightNumberTv = heightNumberTv;
    this.heightRenewTv = heightRenewTv;
    this.heightScoreTv = heightScoreTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat type rather than plain View, so callers can use its layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogBookRepositorySelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookRepositorySelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the inflater returns the bubble's own root. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_book_repository_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookRepositorySelectBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in declaration order, so if several views are missing only the first one in
      // this order, starting with default_tv, is named in the exception.
      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.height_comment_tv;
      TextView heightCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (heightCommentTv == null) {
        break missingId;
      }

      id = R.id.height_number_tv;
      TextView heightNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (heightNumberTv == null) {
        break missingId;
      }

      id = R.id.height_renew_tv;
      TextView heightRenewTv = ViewBindings.findChildViewById(rootView, id);
      if (heightRenewTv == null) {
        break missingId;
      }

      id = R.id.height_score_tv;
      TextView heightScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (heightScoreTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, which matches the @NonNull fields.
      return new DialogBookRepositorySelectBubbleBinding((LinearLayoutCompat) rootView, defaultTv,
          heightCommentTv, heightNumberTv, heightRenewTv, heightScoreTv);
    }
    // Reached after a break. id still holds the value of the lookup that failed, because each
    // lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
