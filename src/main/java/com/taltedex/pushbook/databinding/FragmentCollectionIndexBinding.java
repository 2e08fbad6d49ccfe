/*
 * Ties the fragment_collection_index layout to typed fields: a ConstraintLayout root, two
 * ImageButtons (right_top_ibtn and sort_itbn), a MagicIndicator and a ViewPager2. The inflate
 * overloads create the view tree, optionally attach it, and then call bind. bind resolves all four
 * children in that order and builds the binding only when each one is found.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectionIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rightTopIbtn;

  /**
   * Declared as ImageButton, so the sort_itbn view in the layout must be an ImageButton or a
   * subclass; any other type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton sortItbn;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentCollectionIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rightTopIbtn, @NonNull ImageButton sortItbn,
      @NonNull MagicIndicator tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rightTopIbtn = rightTopIbtn;
    this.sortItbn = sortItbn;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after addView, so when attachToParent is true and a child is missing, the
    // exception is thrown with the root already added to parent.
    View root = inflater.inflate(R.layout.fragment_collection_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_top_ibtn;
      ImageButton rightTopIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rightTopIbtn == null) {
        break missingId;
      }

      id = R.id.sort_itbn;
      ImageButton sortItbn = ViewBindings.findChildViewById(rootView, id);
      if (sortItbn == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast here also requires
      // the root to be a ConstraintLayout.
      return new FragmentCollectionIndexBinding((ConstraintLayout) rootView, rightTopIbtn, sortItbn,
          tab, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
