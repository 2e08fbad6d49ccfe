/*
 * Binds the item_level_icon layout, a LinearLayoutCompat root that holds an ImageView and a
 * TextView found by id. inflate builds the view tree and passes it to bind, which finds both
 * children, casts the root and builds the holder with final fields. If a child is missing, bind
 * throws rather than return a partial binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLevelIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView levelIconView;

  @NonNull
  public final TextView levelView;

  private ItemLevelIconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView levelIconView, @NonNull TextView levelView) {
    this.rootView = rootView;
    this.levelIconView = levelIconView;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. The addView below
    // attaches the root only on request and uses parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_level_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // A break out of this labelled block skips the constructor. For example, if level_icon_iv is
    // found but level_tv is not, id still holds R.id.level_tv and the message names it.
    missingId: {
      id = R.id.level_icon_iv;
      ImageView levelIconView = ViewBindings.findChildViewById(rootView, id);
      if (levelIconView == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      return new ItemLevelIconBinding((LinearLayoutCompat) rootView, levelIconView, levelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
