/*
 * Wraps the fragment_book_mark layout, whose LinearLayout root holds a LinearLayoutCompat bottom
 * bar, cancel and delete Buttons, a chapter count TextView and a SmartRecyclerView. inflate builds
 * the tree and optionally attaches it, then hands it to bind. bind resolves all five children by
 * ID and fails on the first absent one. The resulting object exposes those views as final fields.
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

import com.taltedex.baselib.widget.SmartRecyclerView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLlc;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final SmartRecyclerView srv;

  private FragmentBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bottomLlc, @NonNull Button cancelBtn,
      @NonNull TextView chapterCountTv, @NonNull Button deleteBtn, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.bottomLlc = bottomLlc;
    this.cancelBtn = cancelBtn;
    this.chapterCountTv = chapterCountTv;
    this.deleteBtn = deleteBtn;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates detached, so the root gets no parent layout params and the view
    // is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMarkBinding bind(@NonNull View rootView) {
    // Lookups run in field order from bottom_llc to srv. If, say, both delete_btn and srv are
    // absent, id holds delete_btn's ID at the break and only that one is reported.
    int id;
    missingId: {
      id = R.id.bottom_llc;
      LinearLayoutCompat bottomLlc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlc == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type, even when all five children were found.
      return new FragmentBookMarkBinding((LinearLayout) rootView, bottomLlc, cancelBtn,
          chapterCountTv, deleteBtn, srv);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
