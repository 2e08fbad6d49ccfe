/*
 * Builds a typed holder for a recommendation-comment item without a rating: user avatar, name,
 * level and time texts, plus an expandable text widget with its inner text and toggle button. Both
 * inflate overloads pass the inflated root to bind. bind resolves seven ids in a fixed order, and
 * the first one not found ends the search with a NullPointerException naming it. The ids used here
 * also appear in the rated comment binding, which adds rating_bar.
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

public final class ItemBookRecommendComment2Binding implements ViewBinding {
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
  public final TextView timeTextView;

  @NonNull
  public final TextView userLevelTextView;

  @NonNull
  public final TextView userNameTextView;

  private ItemBookRecommendComment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton expandCollapseButton, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull ImageFilterView userAvatarImage,
      @NonNull TextView timeTextView, @NonNull TextView userLevelTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.userAvatarImage = userAvatarImage;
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
  public static ItemBookRecommendComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, with layout params taken from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRecommendComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and false defers attaching to the branch below. A true
    // attachToParent with no parent would fail at addView.
    View root = inflater.inflate(R.layout.item_book_recommend_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRecommendComment2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The three expandable-text ids are checked before the user fields. A tree that lacks both
    // expand_collapse and tv_user_name reports expand_collapse.
    missingId: {
      id = R.id.expand_collapse;
      // findChildViewById searches below the root, not the root itself. When the root is not a
      // ViewGroup, this first lookup returns null and expand_collapse is reported.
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

      // Reached only with all seven views found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemBookRecommendComment2Binding((ConstraintLayout) rootView, expandCollapseButton,
          expandTextView, expandableText, userAvatarImage, timeTextView, userLevelTextView,
          userNameTextView);
    }
    // After a break, id still holds the last lookup tried. Its package:type/entry resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
