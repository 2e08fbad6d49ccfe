/*
 * Binds item_message_index_layout, a ConstraintLayout with three TextViews, an ImageView and a
 * plain View, into typed final fields. inflate builds the tree and forwards the root to bind. bind
 * looks up the five children in a fixed order before it casts the root and calls the private
 * constructor. Since the constructor runs only after every lookup succeeds, each field of a
 * returned binding is set; a missing child throws a NullPointerException that names its id.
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

public final class ItemMessageIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastTimeView;

  @NonNull
  public final ImageView messageIconView;

  @NonNull
  public final TextView messageNameView;

  @NonNull
  public final TextView messageNewView;

  @NonNull
  public final View newCircleView;

  private ItemMessageIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastTimeView, @NonNull ImageView messageIconView,
      @NonNull TextView messageNameView, @NonNull TextView messageNewView,
      @NonNull View newCircleView) {
    this.rootView = rootView;
    this.lastTimeView = lastTimeView;
    this.messageIconView = messageIconView;
    this.messageNameView = messageNameView;
    this.messageNewView = messageNewView;
    this.newCircleView = newCircleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout params. Attaching is done
    // separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageIndexLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // The lookups go last_time_tv, message_icon_iv, message_name_tv, message_new_tv,
    // new_circle_view. If only new_circle_view is absent, four lookups succeed and the break
    // leaves id at R.id.new_circle_view.
    missingId: {
      id = R.id.last_time_tv;
      TextView lastTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeView == null) {
        break missingId;
      }

      id = R.id.message_icon_iv;
      ImageView messageIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageIconView == null) {
        break missingId;
      }

      id = R.id.message_name_tv;
      TextView messageNameView = ViewBindings.findChildViewById(rootView, id);
      if (messageNameView == null) {
        break missingId;
      }

      id = R.id.message_new_tv;
      TextView messageNewView = ViewBindings.findChildViewById(rootView, id);
      if (messageNewView == null) {
        break missingId;
      }

      id = R.id.new_circle_view;
      // Declared as View, so a view of any type that has this id is accepted.
      View newCircleView = ViewBindings.findChildViewById(rootView, id);
      if (newCircleView == null) {
        break missingId;
      }

      return new ItemMessageIndexLayoutBinding((ConstraintLayout) rootView, lastTimeView,
          messageIconView, messageNameView, messageNewView, newCircleView);
    }
    // Only a break reaches this line, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
