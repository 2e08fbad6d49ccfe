/*
 * Binds the item_forum_home_list row, a FrameLayout holding an ADBannerView and a nested layout
 * that is itself wrapped by ItemForumListBinding. bind resolves the banner first, then finds the
 * nested root by id and passes it to ItemForumListBinding.bind, so callers reach the inner views
 * through forumLayout.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import androidx.viewbinding.ViewBinding;

public final class ItemForumHomeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  /**
   * A nested binding rather than a view; its root is the child view with id forum_layout.
   */
  @NonNull
  public final ItemForumListBinding forumLayout;

  private ItemForumHomeListBinding(@NonNull FrameLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull ItemForumListBinding forumLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.forumLayout = forumLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.forum_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type. A null
      // result still reports forum_layout as missing.
      View forumLayout = ViewBindings.findChildViewById(rootView, id);
      if (forumLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout is not caught here, so it reaches the
      // caller unchanged rather than becoming a missing-id error for this row.
      ItemForumListBinding binding_forumLayout = ItemForumListBinding.bind(forumLayout);

      return new ItemForumHomeListBinding((FrameLayout) rootView, adBanner, binding_forumLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
