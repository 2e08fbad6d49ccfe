/*
 * Binds the push-book screen's layout, whose root is a LinearLayout, to typed fields for its
 * toolbar, submit button, URL input and two text views. Both inflate methods build the view and
 * then hand it to bind. bind looks up each child by ID and creates the instance through the
 * private constructor only when all five are found. Otherwise it throws, naming the first missing
 * view.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityToPushBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar baseToolBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etWebUrl;

  @NonNull
  public final TextView tvCreateBook;

  @NonNull
  public final TextView tvSource;

  private ActivityToPushBookBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolBar baseToolBar, @NonNull Button btnSubmit, @NonNull EditText etWebUrl,
      @NonNull TextView tvCreateBook, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnSubmit = btnSubmit;
    this.etWebUrl = etWebUrl;
    this.tvCreateBook = tvCreateBook;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityToPushBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPushBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs. A
    // non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_to_push_book, parent, false);
    // This needs a non-null parent when true. The one-argument overload uses null with false, so
    // it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPushBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so whichever check breaks out leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.baseToolBar;
      BaseToolBar baseToolBar = ViewBindings.findChildViewById(rootView, R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_web_url;
      EditText etWebUrl = ViewBindings.findChildViewById(rootView, R.id.et_web_url);
      if (etWebUrl == null) {
        break missingId;
      }

      id = R.id.tv_create_book;
      TextView tvCreateBook = ViewBindings.findChildViewById(rootView, R.id.tv_create_book);
      if (tvCreateBook == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's LinearLayout root. Any other view
      // type throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityToPushBookBinding((LinearLayout) rootView, baseToolBar, btnSubmit, etWebUrl,
          tvCreateBook, tvSource);
    }
    // Example: with et_web_url absent from the layout, the break leaves id at R.id.et_web_url, and
    // the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
