/*
 * Binds the item_node_title_layout layout: a ConstraintLayout root with an arrow image and two
 * text views. inflate creates the tree and bind resolves the children. The root is exposed twice,
 * through getRoot and through rootLayout, and both refer to one object. The three children must
 * all be present, or bind throws, naming the first one missing.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNodeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final TextView nodeTitleTv;

  /**
   * rootLayout is not a separate child. bind sets it to the root view itself, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootView and rootLayout receive the same object from bind, so changes made through one are
   * visible through the other.
   */
  private ItemNodeTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView messageCountTv,
      @NonNull TextView nodeTitleTv, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.messageCountTv = messageCountTv;
    this.nodeTitleTv = nodeTitleTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static ItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so that root is always the item's own top view,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_node_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Checks run arrow_iv, message_count_tv, node_title_tv in that order; the first miss stops the
    // rest.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.node_title_tv;
      TextView nodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById only searches beneath the view
      // it is given and would never return rootView itself. This step cannot fail on a missing id,
      // and id is left at node_title_tv.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemNodeTitleLayoutBinding((ConstraintLayout) rootView, arrowIv, messageCountTv,
          nodeTitleTv, rootLayout);
    }
    // The lookup that failed left its id in id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
