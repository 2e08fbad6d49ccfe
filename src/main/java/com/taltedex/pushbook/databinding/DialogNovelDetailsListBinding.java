/*
 * Binds R.layout.dialog_novel_details_list: four TextViews, a cover ImageFilterView, two Buttons
 * and a RecyclerView under a ConstraintLayout root. inflate creates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind checks the eight ids one after another. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * did not find. The fields are final and public, so callers reach the views directly without
 * further lookups.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNovelDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  /**
   * Bound to R.id.cover_ifv.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView fansText;

  /**
   * Bound to R.id.gift_btn.
   */
  @NonNull
  public final Button giftButton;

  /**
   * Bound to R.id.reward_btn.
   */
  @NonNull
  public final Button rewardButton;

  /**
   * Bound to R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private DialogNovelDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull TextView detailsText, @NonNull TextView fansText, @NonNull Button giftButton,
      @NonNull Button rewardButton, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.detailsText = detailsText;
    this.fansText = fansText;
    this.giftButton = giftButton;
    this.rewardButton = rewardButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the inflated layout; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_novel_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelDetailsListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Eight lookups run in the order author_tv, cover_ifv, details_tv, fans_tv, gift_btn,
      // reward_btn, rv, title_tv. If fans_tv and rv are both missing, the message names fans_tv
      // because the search stops there.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      Button giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      Button rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only once all eight views are found; a root of another type throws
      // ClassCastException.
      return new DialogNovelDetailsListBinding((ConstraintLayout) rootView, authorText, coverImage,
          detailsText, fansText, giftButton, rewardButton, recyclerView, titleText);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
