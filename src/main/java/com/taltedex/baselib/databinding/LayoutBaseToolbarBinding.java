/*
 * Binds nine toolbar views, found as children of a given root: four image buttons, three texts and
 * two dividers. Unlike the other bindings, inflate adds the layout's views straight into the
 * caller's parent and then binds against that parent, so the parent becomes the binding's root.
 * bind checks the children one by one and stops at the first absent one, reporting its resource
 * name in a NullPointerException.
 */
package com.taltedex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.baselib.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomDivider;

  private LayoutBaseToolbarBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull View titleDivider, @NonNull ImageButton shareButton,
      @NonNull ImageButton searchButton, @NonNull ImageButton moreButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView actionText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleDivider = titleDivider;
    this.shareButton = shareButton;
    this.searchButton = searchButton;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here because the layout is attached into it rather than returned as
    // its own root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the views, so its return value is
    // not needed and the parent is searched instead.
    inflater.inflate(R.layout.z0, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both the share button and the title text are
      // absent, the share button's ID is reported because it is checked third and the title sixth.
      id = R.id.Q0;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.C2;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.l9;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.n9;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.r9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Zb;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.fd;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed, so no field of the binding is null.
      return new LayoutBaseToolbarBinding(rootView, backButton, titleDivider, shareButton,
          searchButton, moreButton, titleText, subtitleText, actionText, bottomDivider);
    }
    // id still holds the ID that failed, because each lookup assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
