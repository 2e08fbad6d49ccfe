/*
 * Binds layout_interact, which holds collect, comment and like text views separated by two divider
 * views, after it has been inflated into a caller's container. inflateInto attaches the layout to
 * the parent and binds the parent, so getRoot returns that container. bind looks up five children
 * in a fixed order, dividers first. The first missing one ends binding with an exception. The
 * dividers are typed only as View, so no subtype is needed for them.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

import java.util.Objects;

public final class LayoutInteractBinding implements ViewBinding {
  /**
   * The caller's container, kept as a plain View because no cast is applied in bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class with ID divider1 is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView interactCollectTv;

  @NonNull
  public final TextView interactCommentTv;

  @NonNull
  public final TextView interactLikeTv;

  private LayoutInteractBinding(@NonNull View rootView, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView interactCollectTv,
      @NonNull TextView interactCommentTv, @NonNull TextView interactLikeTv) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.interactCollectTv = interactCollectTv;
    this.interactCommentTv = interactCommentTv;
    this.interactLikeTv = interactLikeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link View} into existing {@link android.view.ViewGroup}.
   */
  @NonNull
  public static LayoutInteractBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent here, before the inflate attaches to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    // The content is attached straight to the parent by this two-argument inflate.
    inflater.inflate(R.layout.layout_interact, parent);
    // The parent is used as the root, so its earlier children are searched along with the new
    // ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutInteractBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run divider1, divider2, collect, comment, like. For example, if the layout
    // lacks divider2 but has the text views, id stops at divider2 and that is the name reported,
    // even though the text views exist.
    missingId: {
      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.tv_interact_collect;
      TextView interactCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (interactCollectTv == null) {
        break missingId;
      }

      id = R.id.tv_interact_comment;
      TextView interactCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentTv == null) {
        break missingId;
      }

      id = R.id.tv_interact_like;
      TextView interactLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (interactLikeTv == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the parent used in inflateInto.
      return new LayoutInteractBinding(rootView, firstDivider, secondDivider, interactCollectTv,
          interactCommentTv, interactLikeTv);
    }
    // Converts the first failing ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
