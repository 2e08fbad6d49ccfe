/*
 * Holds typed references to the activity_price_layout views: a LinearLayoutCompat root with a tool
 * bar, two SuperTextViews, an EditText and a TextView. Both inflate overloads hand the new tree to
 * bind. bind can also wrap a tree built elsewhere. bind resolves each child by resource ID in a
 * fixed order and either returns a fully populated instance or throws, so every public field is
 * non-null on any instance that exists.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SuperTextView columnCountStv;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final SuperTextView priceRecommendStv;

  @NonNull
  public final TextView priceTv;

  /**
   * This field is bound to R.id.baseToolBar, not to an ID spelled like the field.
   */
  @NonNull
  public final BaseToolBar toolBar;

  private ActivityPriceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SuperTextView columnCountStv, @NonNull EditText priceEt,
      @NonNull SuperTextView priceRecommendStv, @NonNull TextView priceTv,
      @NonNull BaseToolBar toolBar) {
    this.rootView = rootView;
    this.columnCountStv = columnCountStv;
    this.priceEt = priceEt;
    this.priceRecommendStv = priceRecommendStv;
    this.priceTv = priceTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, with layout parameters taken from the
    // parent. Attaching is done manually, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceLayoutBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labelled block while id still holds the ID
    // that failed. Normal flow never reaches the code after the block, because the last step
    // returns. For example, if price_et and price_tv are both absent, the error names price_et,
    // since that lookup runs first.
    missingId: {
      id = R.id.baseToolBar;
      // The lookup is typed, so a view with this ID of another class throws ClassCastException
      // here instead of taking the missing-view path.
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.column_count_stv;
      SuperTextView columnCountStv = ViewBindings.findChildViewById(rootView, id);
      if (columnCountStv == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.price_recommend_stv;
      SuperTextView priceRecommendStv = ViewBindings.findChildViewById(rootView, id);
      if (priceRecommendStv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type therefore
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityPriceLayoutBinding((LinearLayoutCompat) rootView, columnCountStv, priceEt,
          priceRecommendStv, priceTv, toolBar);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with a name
    // like id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
