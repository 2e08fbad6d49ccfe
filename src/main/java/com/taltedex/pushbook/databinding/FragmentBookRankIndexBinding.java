/*
 * Exposes the views of the fragment_book_rank_index layout through final fields: a
 * ConstraintLayout root with a MagicIndicator tab strip, a time selector TextView and a
 * ViewPager2. inflate produces the view tree and hands it to bind. bind finds each child by ID and
 * either returns a complete binding or throws naming the missing ID, so no field is ever set to
 * null.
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

public final class FragmentBookRankIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView timeSelectorTv;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentBookRankIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tab, @NonNull TextView timeSelectorTv,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.timeSelectorTv = timeSelectorTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRankIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRankIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because true would make the inflater
    // return the parent. This way bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_book_rank_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRankIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the shared
    // error path with id still set to the failing ID.
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.time_selector_tv;
      TextView timeSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentBookRankIndexBinding((ConstraintLayout) rootView, tab, timeSelectorTv,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
