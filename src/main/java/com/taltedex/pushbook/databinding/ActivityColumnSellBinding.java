/*
 * Binds the activity_column_sell layout, rooted in a LinearLayoutCompat, to typed fields for a
 * toolbar, a LinearLayout, two TextViews and a Button. Both inflate overloads end in bind, which
 * checks five ids in order and creates the binding only when all resolve. The first unresolved id
 * is named in the thrown exception.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityColumnSellBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  /**
   * A framework LinearLayout, a different class from the LinearLayoutCompat root; the assignment
   * in bind requires exactly that type or a subclass.
   */
  @NonNull
  public final LinearLayout conditionLl;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final Button signBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityColumnSellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull LinearLayout conditionLl,
      @NonNull TextView conditionTv, @NonNull Button signBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.conditionLl = conditionLl;
    this.conditionTv = conditionTv;
    this.signBtn = signBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is needed by bind, so attachment is not delegated to inflate but done by
    // addView.
    View root = inflater.inflate(R.layout.activity_column_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnSellBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: when condition_tv and sign_btn are both absent, the block exits at condition_tv and
    // sign_btn is never looked up.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.condition_ll;
      LinearLayout conditionLl = ViewBindings.findChildViewById(rootView, id);
      if (conditionLl == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      Button signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException after all
      // five lookups pass.
      return new ActivityColumnSellBinding((LinearLayoutCompat) rootView, baseToolBar, conditionLl,
          conditionTv, signBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
