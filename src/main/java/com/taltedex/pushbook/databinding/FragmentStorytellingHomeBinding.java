/*
 * Binds the storytelling home layout: after inflating or receiving the root, bind looks up a
 * TextView, a MagicIndicator and a ViewPager2 by id and stores them with the ConstraintLayout root
 * in final fields. Both inflate overloads pass through bind, so a missing child or a root of the
 * wrong type fails there rather than later, when a field is first used.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentStorytellingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFillerTv;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentStorytellingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFillerTv, @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFillerTv = btnFillerTv;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorytellingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorytellingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, reaches bind; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_storytelling_home, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorytellingHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failing lookup. For example, if btn_filler is found but tab is
    // absent, id is R.id.tab and viewpager2 is never checked.
    missingId: {
      id = R.id.btn_filler;
      TextView btnFillerTv = ViewBindings.findChildViewById(rootView, id);
      if (btnFillerTv == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentStorytellingHomeBinding((ConstraintLayout) rootView, btnFillerTv,
          tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
