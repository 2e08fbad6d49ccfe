/*
 * Binds the activity_novel_fans layout, including one included sub-layout that gets its own
 * binding. inflate builds the tree and passes its root to bind, which looks up six children by id
 * in order and throws naming the first missing one. The view under my_rank_view is handed to
 * ItemColumnFansListBinding.bind and stored as that nested binding rather than as a View.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNovelFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View bgView;

  /**
   * A nested binding over the included layout, not a view; that layout's own children are reached
   * through it.
   */
  @NonNull
  public final ItemColumnFansListBinding myRankView;

  @NonNull
  public final ImageButton returnIbtn;

  /**
   * Filled from R.id.srv, an id that does not spell out the field name.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  @NonNull
  public final LinearLayoutCompat titleLlc;

  @NonNull
  public final TextView typeTv;

  private ActivityNovelFansBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgView,
      @NonNull ItemColumnFansListBinding myRankView, @NonNull ImageButton returnIbtn,
      @NonNull SmartRecyclerView smartRecyclerView, @NonNull LinearLayoutCompat titleLlc,
      @NonNull TextView typeTv) {
    this.rootLayout = rootLayout;
    this.bgView = bgView;
    this.myRankView = myRankView;
    this.returnIbtn = returnIbtn;
    this.smartRecyclerView = smartRecyclerView;
    this.titleLlc = titleLlc;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNovelFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_novel_fans, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out to the exception below, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.my_rank_view;
      View myRankView = ViewBindings.findChildViewById(rootView, id);
      if (myRankView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view. Whatever the
      // included layout must contain is checked by ItemColumnFansListBinding.bind, not by this
      // method.
      ItemColumnFansListBinding binding_myRankView = ItemColumnFansListBinding.bind(myRankView);

      id = R.id.return_ibtn;
      ImageButton returnIbtn = ViewBindings.findChildViewById(rootView, id);
      if (returnIbtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_llc;
      LinearLayoutCompat titleLlc = ViewBindings.findChildViewById(rootView, id);
      if (titleLlc == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ActivityNovelFansBinding((ConstraintLayout) rootView, bgView, binding_myRankView,
          returnIbtn, smartRecyclerView, titleLlc, typeTv);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
