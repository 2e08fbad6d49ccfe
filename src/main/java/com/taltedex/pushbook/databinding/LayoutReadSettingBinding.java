/*
 * Collects typed references to the views of layout_read_setting: two dividers, five text views, a
 * RecyclerView, two images and a seek bar. inflate creates the tree, may add it to a parent, and
 * passes it to bind; bind can also be applied to a tree made elsewhere. bind looks up eleven child
 * views in a fixed order, fills rootLayout from the root itself, and builds the object only if
 * every lookup succeeds. Otherwise the labelled block is left at the first absent view and a
 * NullPointerException names its id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.pushbook.R;

public final class LayoutReadSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fontAddTv;

  @NonNull
  public final TextView fontReduceTv;

  @NonNull
  public final TextView fontStyleTv;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final TextView moreSettingTv;

  /**
   * Refers to the same object as the private rootView; callers can use either this field or
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final ImageView sunLeftIv;

  @NonNull
  public final ImageView sunRightIv;

  /**
   * No range or listener is set on this seek bar here; callers must attach them.
   */
  @NonNull
  public final SeekBar sunSeekbar;

  private LayoutReadSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView fontAddTv, @NonNull TextView fontReduceTv,
      @NonNull TextView fontStyleTv, @NonNull TextView fontTv, @NonNull TextView moreSettingTv,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView styleRv,
      @NonNull ImageView sunLeftIv, @NonNull ImageView sunRightIv, @NonNull SeekBar sunSeekbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fontAddTv = fontAddTv;
    this.fontReduceTv = fontReduceTv;
    this.fontStyleTv = fontStyleTv;
    this.fontTv = fontTv;
    this.moreSettingTv = moreSettingTv;
    this.rootLayout = rootLayout;
    this.styleRv = styleRv;
    this.sunLeftIv = sunLeftIv;
    this.sunRightIv = sunRightIv;
    this.sunSeekbar = sunSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and parent, if given, only provides layout parameters. attachToParent
    // true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still holds the id that failed, for
    // example R.id.font_tv when only that view is absent.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.font_add_tv;
      TextView fontAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fontAddTv == null) {
        break missingId;
      }

      id = R.id.font_reduce_tv;
      TextView fontReduceTv = ViewBindings.findChildViewById(rootView, id);
      if (fontReduceTv == null) {
        break missingId;
      }

      id = R.id.font_style_tv;
      TextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      id = R.id.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.more_setting_tv;
      TextView moreSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingTv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById only searches
      // descendants of rootView. The cast throws ClassCastException for any other root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.sun_left_iv;
      ImageView sunLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (sunLeftIv == null) {
        break missingId;
      }

      id = R.id.sun_right_iv;
      ImageView sunRightIv = ViewBindings.findChildViewById(rootView, id);
      if (sunRightIv == null) {
        break missingId;
      }

      id = R.id.sun_seekbar;
      SeekBar sunSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sunSeekbar == null) {
        break missingId;
      }

      return new LayoutReadSettingBinding((ConstraintLayout) rootView, divider1, divider2, fontAddTv,
          fontReduceTv, fontStyleTv, fontTv, moreSettingTv, rootLayout, styleRv, sunLeftIv,
          sunRightIv, sunSeekbar);
    }
    // Produces a name like "com.taltedex.pushbook:id/style_rv" for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown before any object is built, so no partly bound
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
