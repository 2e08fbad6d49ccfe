/*
 * Binds the fragment_edit_frame layout: a text view, a MagicIndicator, a CustomAvatarView, a
 * ConstraintLayout container and a ViewPager2, under a LinearLayout root. inflate creates the tree
 * and passes the root to bind. bind checks the five ids one after another and throws for the first
 * one missing. All references are final and set once, and the pager is held by two fields that
 * point at the same view.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentEditFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * bind assigns the found view to this type, so any view of another class under iv_avatar makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final CustomAvatarView ivAvatar;

  /**
   * The id rl_change is a RelativeLayout in FragmentEditAvatarBinding; each binding types it from
   * its own layout.
   */
  @NonNull
  public final ConstraintLayout rlChange;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same view as viewPager, under the name of its id. */
  public final ViewPager2 viewpager2;

  private FragmentEditFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView applyNameTv,
      @NonNull MagicIndicator indicator, @NonNull CustomAvatarView ivAvatar,
      @NonNull ConstraintLayout rlChange, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.viewPager = viewPager;
    this.viewpager2 = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFrameBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was looked up last.
    int id;
    // The first missing id wins; e.g. with indicator present but iv_avatar absent, the third check
    // breaks out and rl_change and viewpager2 are not searched.
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CustomAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      ConstraintLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentEditFrameBinding((LinearLayout) rootView, applyNameTv, indicator, ivAvatar,
          rlChange, viewPager);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
