/*
 * Binds the three TextViews of R.layout.dialog_novel_column_selecte under a LinearLayoutCompat
 * root. Both inflate overloads funnel into bind. bind finds all_tv, column_tv and novel_tv in that
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * never carries a null view.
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

public final class DialogNovelColumnSelecteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.all_tv.
   */
  @NonNull
  public final TextView allText;

  /**
   * Bound to R.id.column_tv.
   */
  @NonNull
  public final TextView columnText;

  @NonNull
  public final TextView novelText;

  private DialogNovelColumnSelecteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView allText, @NonNull TextView columnText, @NonNull TextView novelText) {
    this.rootView = rootView;
    this.allText = allText;
    this.columnText = columnText;
    this.novelText = novelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelColumnSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelColumnSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novel_column_selecte, parent, false);
    // Passing attachToParent true with a null parent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelColumnSelecteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing id here.
    int id;
    missingId: {
      // If all_tv and novel_tv are both missing, the message names all_tv because the search stops
      // at the first gap.
      id = R.id.all_tv;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.column_tv;
      TextView columnText = ViewBindings.findChildViewById(rootView, id);
      if (columnText == null) {
        break missingId;
      }

      id = R.id.novel_tv;
      TextView novelText = ViewBindings.findChildViewById(rootView, id);
      if (novelText == null) {
        break missingId;
      }

      // The cast runs after every lookup succeeds; a root that is not a LinearLayoutCompat fails
      // with ClassCastException.
      return new DialogNovelColumnSelecteBinding((LinearLayoutCompat) rootView, allText,
          columnText, novelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
