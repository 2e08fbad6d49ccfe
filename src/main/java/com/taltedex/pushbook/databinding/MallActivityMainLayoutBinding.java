/*
 * Gives typed, final references to the views of mall_activity_main_layout so callers skip repeated
 * ID lookups. inflate builds the view tree and passes its root to bind. bind finds eleven child
 * views by resource ID in a fixed order and hands them, with the root, to the private constructor.
 * A missing child ends bind with a NullPointerException naming its ID, and a root that is not a
 * ConstraintLayout fails the final cast with ClassCastException.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.ADBannerView;

import androidx.viewbinding.ViewBinding;

public final class MallActivityMainLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; because the field is final, every call returns the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final BaseToolBar barView;

  @NonNull
  public final RecyclerView editorsRv;

  @NonNull
  public final CommonTextView editorsTv;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final CommonTextView hotTv;

  @NonNull
  public final SwipeRefreshLayout mallSrl;

  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final CommonTextView newTv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView searchTv;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private MallActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull BaseToolBar barView,
      @NonNull RecyclerView editorsRv, @NonNull CommonTextView editorsTv,
      @NonNull RecyclerView hotRv, @NonNull CommonTextView hotTv,
      @NonNull SwipeRefreshLayout mallSrl, @NonNull RecyclerView newRv, @NonNull CommonTextView newTv,
      @NonNull RecyclerView recommendRv, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barView = barView;
    this.editorsRv = editorsRv;
    this.editorsTv = editorsTv;
    this.hotRv = hotRv;
    this.hotTv = hotTv;
    this.mallSrl = mallSrl;
    this.newRv = newRv;
    this.newTv = newTv;
    this.recommendRv = recommendRv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only reads layout params from parent.
    // Attaching happens in the explicit addView below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.mall_activity_main_layout, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    // Every step writes id before its lookup, so after a break id names the view that failed. For
    // example, with ad_banner found but barView absent, id is R.id.barView and the message ends in
    // id/barView.
    missingId: {
      id = R.id.ad_banner;
      // The result type is taken from the variable, so a view of another class under this ID
      // throws ClassCastException instead of the missing-view error.
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barView;
      BaseToolBar barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.editors_rv;
      RecyclerView editorsRv = ViewBindings.findChildViewById(rootView, id);
      if (editorsRv == null) {
        break missingId;
      }

      id = R.id.editors_tv;
      CommonTextView editorsTv = ViewBindings.findChildViewById(rootView, id);
      if (editorsTv == null) {
        break missingId;
      }

      id = R.id.hot_rv;
      RecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      CommonTextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.mall_srl;
      SwipeRefreshLayout mallSrl = ViewBindings.findChildViewById(rootView, id);
      if (mallSrl == null) {
        break missingId;
      }

      id = R.id.new_rv;
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      CommonTextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new MallActivityMainLayoutBinding((ConstraintLayout) rootView, adBanner, barView,
          editorsRv, editorsTv, hotRv, hotTv, mallSrl, newRv, newTv, recommendRv, searchTv);
    }
    // getResourceName gives the package:type/entry form. An ID unknown to these resources would
    // throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
