package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import s.a_2;

/**
 * FrameLayout root holding an ad banner and a nested forum item whose views are reached through
 * ItemForumListBinding.
 */
public final class ItemForumHomeListBinding implements a_2 {
  @f0_2
  private final FrameLayout rootView;

  @f0_2
  public final ADBannerView adBanner;

  @f0_2
  public final ItemForumListBinding forumLayout;

  private ItemForumHomeListBinding(@f0_2 FrameLayout rootView, @f0_2 ADBannerView adBanner,
      @f0_2 ItemForumListBinding forumLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.forumLayout = forumLayout;
  }

  @Override
  @f0_2
  public FrameLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemForumHomeListBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemForumHomeListBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ItemForumHomeListBinding bind(@f0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.forum_layout;
      // Found as a plain View, because its own binding class wraps it on the next step.
      View forumLayout = ViewBindings.findChildViewById(rootView, id);
      if (forumLayout == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested view passes out of this bind unchanged.
      ItemForumListBinding binding_forumLayout = ItemForumListBinding.bind(forumLayout);

      // The root cast requires a FrameLayout.
      return new ItemForumHomeListBinding((FrameLayout) rootView, adBanner, binding_forumLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
