/*
 * Binds R.layout.dialog_novel_black_bubble, whose LinearLayoutCompat root holds an author TextView
 * and a novel TextView. bind requires both, checks the author view first, and throws a
 * NullPointerException naming the first id it cannot find. inflate only creates the root,
 * optionally attaches it, and defers to bind.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNovelBlackBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.black_author_tv.
   */
  @NonNull
  public final TextView authorText;

  /**
   * Bound to R.id.black_novel_tv.
   */
  @NonNull
  public final TextView novelText;

  private DialogNovelBlackBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView authorText, @NonNull TextView novelText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.novelText = novelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelBlackBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelBlackBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned root is the layout, not parent; addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_novel_black_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelBlackBubbleBinding bind(@NonNull View rootView) {
    int id;
    // If black_author_tv is missing, black_novel_tv is never looked up, and id still holds the
    // author id for the message.
    missingId: {
      id = R.id.black_author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.black_novel_tv;
      TextView novelText = ViewBindings.findChildViewById(rootView, id);
      if (novelText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups; a root of another type
      // fails with ClassCastException.
      return new DialogNovelBlackBubbleBinding((LinearLayoutCompat) rootView, authorText, novelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
