/*
 * Maps the fragment_book_zone layout onto final fields: a ConstraintLayout root with the
 * btn_filter and tv_soft TextViews, a RecyclerView and a SwipeRefreshLayout. Instances come only
 * from bind, called directly or through either inflate overload. bind checks all four IDs before
 * constructing, so an incomplete layout never yields a partial binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSoft;

  private FragmentBookZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFilter,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvSoft) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSoft = tvSoft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent layout params, so the root's
    // layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_filter, recycler_view, refresh_layout, tv_soft; the first one that
      // comes back null decides the reported ID.
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_soft;
      TextView tvSoft = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft == null) {
        break missingId;
      }

      return new FragmentBookZoneBinding((ConstraintLayout) rootView, btnFilter, recyclerView,
          refreshLayout, tvSoft);
    }
    // A lookup failure surfaces as a NullPointerException carrying the resource name rather than
    // as a null return, so callers cannot receive a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
