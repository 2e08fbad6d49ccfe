/*
 * Exposes three text views, for collect, comment and like, from layout_interact2, which is
 * inflated straight into a caller's container. inflateInto adds the layout's content to the parent
 * and then binds that parent, so getRoot gives back the container the caller supplied. bind finds
 * the three text views by ID in a fixed order and throws on the first one missing. There is no
 * standalone inflate in this binding, so the layout is only ever placed inside an existing parent.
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

public final class LayoutInteract2Binding implements ViewBinding {
  /**
   * The caller's container, kept as a plain View; bind accepts any view type as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView interactCollectTv;

  @NonNull
  public final TextView interactCommentTv;

  @NonNull
  public final TextView interactLikeTv;

  private LayoutInteract2Binding(@NonNull View rootView, @NonNull TextView interactCollectTv,
      @NonNull TextView interactCommentTv, @NonNull TextView interactLikeTv) {
    this.rootView = rootView;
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
  public static LayoutInteract2Binding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would break both the attaching inflate and the search in bind, so it is
    // rejected up front with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the content to the parent, so the inflated views become
    // children of the caller's container.
    inflater.inflate(R.layout.layout_interact2, parent);
    // Binding the parent means the search covers all of its children, not only the three text
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutInteract2Binding bind(@NonNull View rootView) {
    int id;
    // The order is collect, comment, like. For example, if only tv_interact_like is missing, the
    // first two lookups succeed and the exception names tv_interact_like.
    missingId: {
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

      // Keeps rootView without a cast, so getRoot returns exactly the parent given to inflateInto.
      return new LayoutInteract2Binding(rootView, interactCollectTv, interactCommentTv,
          interactLikeTv);
    }
    // Reached only through a break; the missing ID is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
