/*
 * Binds the column home header, which is inflated straight into a parent the caller supplies
 * rather than keeping a root of its own. inflate adds the layout's content to that parent and then
 * binds the parent itself. The binding keeps the parent as its root, typed as plain View, together
 * with an ADBannerView, a divider View and a RecyclerView found by id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HeaderColumnHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ADBannerView adBannerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderColumnHomeBinding(@NonNull View rootView, @NonNull ADBannerView adBannerView,
      @NonNull View dividerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument inflate exists, because the content always has to go into a parent.
   */
  @NonNull
  public static HeaderColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the content to
    // parent; its return value is ignored because the next step binds parent directly.
    inflater.inflate(R.layout.header_column_home, parent);
    return bind(parent);
  }

  /**
   * rootView is the container the content went into, so the lookups search under it; no cast is
   * applied, which means any View is accepted as the root.
   */
  @NonNull
  public static HeaderColumnHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the first id not found, for example R.id.divider_view if ad_banner
    // exists but the divider does not.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HeaderColumnHomeBinding(rootView, adBannerView, dividerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
