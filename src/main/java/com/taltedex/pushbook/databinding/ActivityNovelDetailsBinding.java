/*
 * Binds the activity_novel_details layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds nine children by id and throws naming the first one missing; the
 * private constructor then stores them. Field names do not always match their ids: recyclerView
 * comes from R.id.rv and swipeRefreshLayout from R.id.srl, so searching the layout for the field
 * name will not find them.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

/**
 * 书籍详情
 */
public final class ActivityNovelDetailsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addShellTv;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final ImageView bgIv;

  /**
   * A nested ConstraintLayout found by id; it is a different object from the root even though the
   * two share a type.
   */
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView collTv;

  @NonNull
  public final Button readBtn;

  /**
   * Looked up under R.id.rv, not under an id named after the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button scoreBtn;

  /**
   * Looked up under R.id.srl.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter order must match the constructor call in bind. Two parameters are TextView and two
   * are Button, so swapping either pair would still compile.
   */
  private ActivityNovelDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView addShellTv, @NonNull BaseToolBar baseToolBar, @NonNull ImageView bgIv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView collTv, @NonNull Button readBtn,
      @NonNull RecyclerView recyclerView, @NonNull Button scoreBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.addShellTv = addShellTv;
    this.baseToolBar = baseToolBar;
    this.bgIv = bgIv;
    this.bottomCl = bottomCl;
    this.collTv = collTv;
    this.readBtn = readBtn;
    this.recyclerView = recyclerView;
    this.scoreBtn = scoreBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNovelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. False keeps the inflater from attaching, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_novel_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking from this block sends control to the exception with id holding the failed lookup.
    // For example, if the list is absent but the six views before it exist, the message names
    // R.id.rv.
    missingId: {
      id = R.id.add_shell_tv;
      // findChildViewById searches beneath the root only, not the root itself. With duplicate ids
      // it returns the match in the earliest child subtree.
      TextView addShellTv = ViewBindings.findChildViewById(rootView, id);
      if (addShellTv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.coll_tv;
      TextView collTv = ViewBindings.findChildViewById(rootView, id);
      if (collTv == null) {
        break missingId;
      }

      id = R.id.read_btn;
      Button readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_btn;
      Button scoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreBtn == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNovelDetailsBinding((ConstraintLayout) rootView, addShellTv, baseToolBar,
          bgIv, bottomCl, collTv, readBtn, recyclerView, scoreBtn, swipeRefreshLayout);
    }
    // The package-qualified name in the message identifies which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
