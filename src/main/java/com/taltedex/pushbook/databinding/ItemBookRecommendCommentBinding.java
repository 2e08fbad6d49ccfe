/*
 * Builds a typed holder for a rated recommendation-comment item: user avatar, name, level and time
 * texts, an expandable text widget with its inner text and toggle button, and a rating bar. Both
 * inflate overloads pass the inflated root to bind. bind resolves eight ids in a fixed order and
 * builds the holder only when all are present. These are the same ids as the unrated comment
 * binding plus rating_bar, so a layout missing the rating bar fails here at rating_bar.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.RatingBar;

public final class ItemBookRecommendCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageFilterView userAvatarImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView userLevelTextView;

  @NonNull
  public final TextView userNameTextView;

  private ItemBookRecommendCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton expandCollapseButton, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull ImageFilterView userAvatarImage,
      @NonNull RatingBar ratingBar, @NonNull TextView timeTextView,
      @NonNull TextView userLevelTextView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.userAvatarImage = userAvatarImage;
    this.ratingBar = ratingBar;
    this.timeTextView = timeTextView;
    this.userLevelTextView = userLevelTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRecommendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and keeps the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRecommendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout params here, and attaching happens in the next branch, which
    // calls addView and so needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_recommend_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRecommendCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is the toggle button, expandable container, inner text, avatar, rating bar, time,
    // level, name. The first null stops the search, so only one missing id is ever reported per
    // call.
    missingId: {
      id = R.id.expand_collapse;
      // Lookups search the root's descendants. A root that is not a ViewGroup makes this first
      // search return null, and expand_collapse is the id reported.
      ImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageFilterView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      // Checked after the avatar and before the time text. For example, a tree with every view but
      // the rating bar passes four checks and then reports rating_bar.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView userLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTextView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // All eight references are non-null here. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemBookRecommendCommentBinding((ConstraintLayout) rootView, expandCollapseButton,
          expandTextView, expandableText, userAvatarImage, ratingBar, timeTextView, userLevelTextView,
          userNameTextView);
    }
    // Reached only through break, with id left at the failed lookup. Its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
