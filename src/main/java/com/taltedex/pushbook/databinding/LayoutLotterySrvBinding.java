/*
 * Wraps layout_lottery_srv, a ConstraintLayout root holding a BaseToolBar, a month text view and a
 * SmartRecyclerView, with the toolbar and list types taken from the app's base library. Callers
 * inflate the layout or pass an existing root to bind. Both paths end in bind, which finds the
 * three children by ID and stops at the first that is missing. Only a fully bound instance is ever
 * returned.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

public final class LayoutLotterySrvBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final TextView monthTv;

  /**
   * Found by the ID srv, not by a name matching the field, so a change to the layout's ID has to
   * be made in bind as well.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private LayoutLotterySrvBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull TextView monthTv,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.monthTv = monthTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotterySrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotterySrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step, which fails with
    // NullPointerException if it is requested while the parent is null.
    View root = inflater.inflate(R.layout.layout_lottery_srv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotterySrvBinding bind(@NonNull View rootView) {
    int id;
    // The order is toolbar, month text, list. For example, with month_tv absent, the toolbar check
    // passes, id holds month_tv at the break, and the exception names it even if srv is missing
    // too.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // All three children were found; the root cast is the last step that can throw.
      return new LayoutLotterySrvBinding((ConstraintLayout) rootView, baseToolBar, monthTv,
          smartRecyclerView);
    }
    // Reached only through a break; id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
