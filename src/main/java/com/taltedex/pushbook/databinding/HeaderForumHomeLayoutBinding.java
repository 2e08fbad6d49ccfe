/*
 * Binds the header_forum_home_layout layout to typed fields. inflate builds the tree, and bind
 * looks up seven required children under the ConstraintLayout root, including an ADBannerView and
 * a LinearLayout, then stores them in final fields. The LinearLayout field forumTopLayout is read
 * from the id forum_top_qmuicl, so the field name does not reveal its id. Any missing child makes
 * bind throw instead of returning.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import androidx.viewbinding.ViewBinding;

public final class HeaderForumHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView booklistTv;

  @NonNull
  public final TextView columnTv;

  @NonNull
  public final LinearLayout forumTopLayout;

  @NonNull
  public final TextView forumTv;

  @NonNull
  public final TextView topicTv;

  private HeaderForumHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTv, @NonNull ADBannerView adBanner, @NonNull TextView booklistTv,
      @NonNull TextView columnTv, @NonNull LinearLayout forumTopLayout, @NonNull TextView forumTv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.adBanner = adBanner;
    this.booklistTv = booklistTv;
    this.columnTv = columnTv;
    this.forumTopLayout = forumTopLayout;
    this.forumTv = forumTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderForumHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderForumHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout parameter type here. Whether the root is attached
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.header_forum_home_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderForumHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // For example, if ad_banner is absent, the break there ends the block, so booklist_tv and
    // every later lookup never run and only ad_banner is reported.
    missingId: {
      id = R.id.activity_tv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.booklist_tv;
      TextView booklistTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistTv == null) {
        break missingId;
      }

      id = R.id.column_tv;
      TextView columnTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTv == null) {
        break missingId;
      }

      id = R.id.forum_top_qmuicl;
      LinearLayout forumTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (forumTopLayout == null) {
        break missingId;
      }

      id = R.id.forum_tv;
      TextView forumTv = ViewBindings.findChildViewById(rootView, id);
      if (forumTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderForumHomeLayoutBinding((ConstraintLayout) rootView, activityTv, adBanner,
          booklistTv, columnTv, forumTopLayout, forumTv, topicTv);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
