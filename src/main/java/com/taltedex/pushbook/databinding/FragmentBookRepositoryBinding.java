/*
 * Gives typed access to the fragment_book_repository layout: an ImageButton, a TextView and a
 * SmartRecyclerView under a ConstraintLayout root. Callers either use inflate, which builds the
 * tree from the layout resource and passes its root to bind, or call bind directly on an already
 * inflated view. bind performs the same ID lookups in both cases.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookRepositoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fillerIbtn;

  @NonNull
  public final TextView selecteTv;

  @NonNull
  public final SmartRecyclerView srv;

  private FragmentBookRepositoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fillerIbtn, @NonNull TextView selecteTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.fillerIbtn = fillerIbtn;
    this.selecteTv = selecteTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_repository, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing child, the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRepositoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filler_ibtn is checked first, then selecte_tv, then srv. id is reassigned before every
      // lookup, so the error path names the one that just failed.
      id = R.id.filler_ibtn;
      ImageButton fillerIbtn = ViewBindings.findChildViewById(rootView, id);
      if (fillerIbtn == null) {
        break missingId;
      }

      id = R.id.selecte_tv;
      TextView selecteTv = ViewBindings.findChildViewById(rootView, id);
      if (selecteTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      return new FragmentBookRepositoryBinding((ConstraintLayout) rootView, fillerIbtn, selecteTv,
          srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
