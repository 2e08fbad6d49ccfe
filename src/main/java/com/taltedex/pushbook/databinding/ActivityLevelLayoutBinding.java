/*
 * Binds the activity_level_layout views to typed fields, including a RecyclerView and an
 * ArcProgress widget. The inflate overloads inflate the layout without attaching it, add it to a
 * parent on request, and pass the root to bind. bind looks up twelve required children in
 * declaration order and passes them to the private constructor. If any lookup returns null, it
 * throws a NullPointerException naming that id, and no binding is returned.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final, so a binding cannot be repointed at another view after bind
 * returns.
 */
public final class ActivityLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ImageView currentLevelIv;

  @NonNull
  public final TextView currentLevelLeft1Tv;

  @NonNull
  public final TextView currentLevelLeft2Tv;

  @NonNull
  public final TextView currentLevelRight1Tv;

  @NonNull
  public final TextView currentLevelRight2Tv;

  @NonNull
  public final TextView currentLevelTv;

  @NonNull
  public final TextView getLevelTv;

  @NonNull
  public final RecyclerView levelIconRv;

  @NonNull
  public final TextView levelTv;

  /**
   * Found by R.id.progress and typed as the ArcProgress widget from the circleprogress library.
   */
  @NonNull
  public final ArcProgress progress;

  @NonNull
  public final TextView progressDataTv;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull ImageView currentLevelIv,
      @NonNull TextView currentLevelLeft1Tv, @NonNull TextView currentLevelLeft2Tv,
      @NonNull TextView currentLevelRight1Tv, @NonNull TextView currentLevelRight2Tv,
      @NonNull TextView currentLevelTv, @NonNull TextView getLevelTv,
      @NonNull RecyclerView levelIconRv, @NonNull TextView levelTv, @NonNull ArcProgress progress,
      @NonNull TextView progressDataTv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.currentLevelIv = currentLevelIv;
    this.currentLevelLeft1Tv = currentLevelLeft1Tv;
    this.currentLevelLeft2Tv = currentLevelLeft2Tv;
    this.currentLevelRight1Tv = currentLevelRight1Tv;
    this.currentLevelRight2Tv = currentLevelRight2Tv;
    this.currentLevelTv = currentLevelTv;
    this.getLevelTv = getLevelTv;
    this.levelIconRv = levelIconRv;
    this.levelTv = levelTv;
    this.progress = progress;
    this.progressDataTv = progressDataTv;
  }

  /**
   * Returns the root that bind received, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not created for a container.
   */
  @NonNull
  public static ActivityLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_level_layout, parent, false);
    // Attachment happens here instead. A true flag needs a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, and the first missing id stops the binding.
   */
  @NonNull
  public static ActivityLevelLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the failed
    // lookup.
    missingId: {
      // Order matters only for the error: with both current_level_tv and progress missing, the
      // message names current_level_tv.
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.current_level_iv;
      ImageView currentLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelIv == null) {
        break missingId;
      }

      id = R.id.current_level_left1_tv;
      TextView currentLevelLeft1Tv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelLeft1Tv == null) {
        break missingId;
      }

      id = R.id.current_level_left2_tv;
      TextView currentLevelLeft2Tv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelLeft2Tv == null) {
        break missingId;
      }

      id = R.id.current_level_right1_tv;
      TextView currentLevelRight1Tv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelRight1Tv == null) {
        break missingId;
      }

      id = R.id.current_level_right2_tv;
      TextView currentLevelRight2Tv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelRight2Tv == null) {
        break missingId;
      }

      id = R.id.current_level_tv;
      TextView currentLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelTv == null) {
        break missingId;
      }

      id = R.id.get_level_tv;
      TextView getLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (getLevelTv == null) {
        break missingId;
      }

      id = R.id.level_icon_rv;
      RecyclerView levelIconRv = ViewBindings.findChildViewById(rootView, id);
      if (levelIconRv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // The found view must be an ArcProgress, because the result is assigned to that type.
      id = R.id.progress;
      ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_data_tv;
      TextView progressDataTv = ViewBindings.findChildViewById(rootView, id);
      if (progressDataTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityLevelLayoutBinding((ConstraintLayout) rootView, baseToolBar,
          currentLevelIv, currentLevelLeft1Tv, currentLevelLeft2Tv, currentLevelRight1Tv,
          currentLevelRight2Tv, currentLevelTv, getLevelTv, levelIconRv, levelTv, progress,
          progressDataTv);
    }
    // Looks up the entry name for id so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
