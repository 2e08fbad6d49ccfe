/*
 * Binds the dialog_column_select_bubble layout, a LinearLayoutCompat root holding four TextViews.
 * inflate creates the tree and always hands it to bind. bind finds the views by id in a fixed
 * order and returns an immutable holder, or throws a NullPointerException naming the first id it
 * could not find. Callers place the bubble through getRoot() and work with each text view through
 * its public field.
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

public final class DialogColumnSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView updateTv;

  private DialogColumnSelectBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView collectionTv, @NonNull TextView defaultTv, @NonNull TextView numberTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.defaultTv = defaultTv;
    this.numberTv = numberTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root. The parent is used only for
    // layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_column_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnSelectBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      // default_tv is also an id in the repository bubble layout. Since the lookup searches only
      // under this rootView, the two bindings never pick up each other's views.
      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root element to be a
      // LinearLayoutCompat.
      return new DialogColumnSelectBubbleBinding((LinearLayoutCompat) rootView, collectionTv,
          defaultTv, numberTv, updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
