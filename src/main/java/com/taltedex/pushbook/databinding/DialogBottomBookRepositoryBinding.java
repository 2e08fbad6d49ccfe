/*
 * Binds the dialog_bottom_book_repository layout: a ConstraintLayout root holding a
 * LinearLayoutCompat, a QMUIFloatLayout, a close ImageButton, two Buttons, a ProgressBar and a
 * RecyclerView. inflate builds the tree and always passes it to bind. bind resolves the seven
 * children by id in order and throws a NullPointerException naming the first absent one. The
 * resulting object holds immutable references, so code that drives the dialog (showing progress,
 * filling the list, reacting to the buttons) works through these fields rather than repeated
 * findViewById calls.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomBookRepositoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLl;

  @NonNull
  public final QMUIFloatLayout bottomQfl;

  @NonNull
  public final ImageButton closeIbtn;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button restBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomBookRepositoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLl, @NonNull QMUIFloatLayout bottomQfl,
      @NonNull ImageButton closeIbtn, @NonNull Button ensureBtn, @NonNull ProgressBar progressBar,
      @NonNull Button restBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomQfl = bottomQfl;
    this.closeIbtn = closeIbtn;
    this.ensureBtn = ensureBtn;
    this.progressBar = progressBar;
    this.restBtn = restBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBookRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBookRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the dialog's own root, not the parent. If
    // attachToParent is true, the parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.dialog_bottom_book_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBookRepositoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayoutCompat bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_qfl;
      // findChildViewById is generic, so the declared type is enforced by a cast at this
      // assignment. A view with this id of another class would throw ClassCastException rather
      // than being reported as missing.
      QMUIFloatLayout bottomQfl = ViewBindings.findChildViewById(rootView, id);
      if (bottomQfl == null) {
        break missingId;
      }

      id = R.id.close_ibtn;
      ImageButton closeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeIbtn == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rest_btn;
      Button restBtn = ViewBindings.findChildViewById(rootView, id);
      if (restBtn == null) {
        break missingId;
      }

      // The id here is rv while the field is named recyclerView, so a search for the field name
      // will not find the layout entry.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven views are non-null at this point, as the @NonNull fields require.
      return new DialogBottomBookRepositoryBinding((ConstraintLayout) rootView, bottomLl, bottomQfl,
          closeIbtn, ensureBtn, progressBar, restBtn, recyclerView);
    }
    // The message carries the full resource name of the id that was recorded last, i.e. the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
