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

import annotation.MaybeNull;
import annotation.NeverNull;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.taltedex.pushbook.R;

import binding.RootBinding;

/**
 * Binding for R.layout.dialog_bottom_book_repository: seven child views under a ConstraintLayout
 * root.
 */
public final class DialogBottomBookRepositoryBinding implements RootBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final LinearLayoutCompat bottomLl;

  @NeverNull
  public final QMUIFloatLayout bottomQfl;

  @NeverNull
  public final ImageButton closeIbtn;

  @NeverNull
  public final Button ensureBtn;

  @NeverNull
  public final ProgressBar progressBar;

  @NeverNull
  public final Button restBtn;

  @NeverNull
  public final RecyclerView recyclerView;

  private DialogBottomBookRepositoryBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull LinearLayoutCompat bottomLl, @NeverNull QMUIFloatLayout bottomQfl,
      @NeverNull ImageButton closeIbtn, @NeverNull Button ensureBtn, @NeverNull ProgressBar progressBar,
      @NeverNull Button restBtn, @NeverNull RecyclerView recyclerView) {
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
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static DialogBottomBookRepositoryBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static DialogBottomBookRepositoryBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this root. When attaching, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_book_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static DialogBottomBookRepositoryBinding bind(@NeverNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The seven lookups run in this order, and the exception names only the first missing id even
    // if later ones are missing too.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayoutCompat bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_qfl;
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

      // The recyclerView field is bound from the id rv, so the field name and the id differ here.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven views are non-null at this point, as the @NeverNull fields require.
      return new DialogBottomBookRepositoryBinding((ConstraintLayout) rootView, bottomLl, bottomQfl,
          closeIbtn, ensureBtn, progressBar, restBtn, recyclerView);
    }
    // getResourceName gives the qualified name of the missing id, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
