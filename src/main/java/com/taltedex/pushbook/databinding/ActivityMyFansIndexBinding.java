/*
 * Binds the fans layout, whose root is a LinearLayout holding a tab indicator and a pager: inflate
 * builds the layout, bind finds the two views in order and constructs the binding, and a missing
 * view fails bind with a NullPointerException.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.taltedex.pushbook.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Unlike the other bindings, this root is a LinearLayout and no title bar is looked up.
 */
public final class ActivityMyFansIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMyFansIndexBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tab, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMyFansIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_fans_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansIndexBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the shared error code with id naming that view.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyFansIndexBinding((LinearLayout) rootView, tab, viewpager2);
    }
    // Builds the error text from the failed id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
