/*
 * Holds the views of the fragment_book_repository_index layout: a ConstraintLayout root containing
 * a btn_filler TextView, a MagicIndicator and a ViewPager2. bind resolves the three children in
 * that order and throws on the first one it cannot find. Both inflate overloads route through
 * bind, so every field of a returned instance refers to a view inside the root that getRoot
 * returns.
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

public final class FragmentBookRepositoryIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the btn_filler view in the layout must be a TextView or a subclass such
   * as Button, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnFiller;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentBookRepositoryIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFiller, @NonNull MagicIndicator tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnFiller = btnFiller;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRepositoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRepositoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_repository_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRepositoryIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_filler;
      TextView btnFiller = ViewBindings.findChildViewById(rootView, id);
      if (btnFiller == null) {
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

      return new FragmentBookRepositoryIndexBinding((ConstraintLayout) rootView, btnFiller, tab,
          viewpager2);
    }
    // Reached only via break. getResourceName turns the int into a package:type/entry string, so
    // the message ends in id/tab when the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
