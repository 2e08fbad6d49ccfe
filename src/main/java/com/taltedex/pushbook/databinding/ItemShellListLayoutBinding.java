/*
 * Gives typed access to the twelve child views of the item_shell_list_layout resource, whose root
 * is a ConstraintLayout. Both inflate overloads lead to bind. bind looks up each required id under
 * the root in a fixed order. If every id is found, it builds the holder through the private
 * constructor; otherwise it throws on the first id it cannot find. The fields are final, so one
 * instance stays tied to the same view tree for its whole life.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemShellListLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final CheckBox checkBox;

  /**
   * cover1Image, cover2Image and coverImage are three separate ImageFilterView children, bound to
   * cover1_ifv, cover2_ifv and cover_ifv.
   */
  @NonNull
  public final ImageFilterView cover1Image;

  @NonNull
  public final ImageFilterView cover2Image;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final ImageView shellTopImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  /**
   * Private, so every instance comes from bind, which has already found each of these views before
   * calling here.
   */
  private ItemShellListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull CheckBox checkBox,
      @NonNull ImageFilterView cover1Image, @NonNull ImageFilterView cover2Image,
      @NonNull ConstraintLayout coverLayout, @NonNull ImageFilterView coverImage,
      @NonNull ImageButton moreButton, @NonNull TextView otherText, @NonNull TextView readText,
      @NonNull ImageView shellTopImage, @NonNull TextView titleText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.checkBox = checkBox;
    this.cover1Image = cover1Image;
    this.cover2Image = cover2Image;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.moreButton = moreButton;
    this.otherText = otherText;
    this.readText = readText;
    this.shellTopImage = shellTopImage;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShellListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShellListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; the parent only supplies layout params
    // for the root here.
    View root = inflater.inflate(R.layout.item_shell_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the same view that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemShellListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block early; only when all twelve
    // views are found does the return inside it run. Example: if author_tv is found but checkbox
    // is not, id holds R.id.checkbox when the break runs, and the exception names that view.
    missingId: {
      id = R.id.author_tv;
      // findChildViewById searches below rootView, so a null here means this view tree has no view
      // with that id.
      TextView authorTv = ViewBindings.findChildViewById(rootView, R.id.author_tv);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cover1_ifv;
      ImageFilterView cover1Image = ViewBindings.findChildViewById(rootView, R.id.cover1_ifv);
      if (cover1Image == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Image = ViewBindings.findChildViewById(rootView, R.id.cover2_ifv);
      if (cover2Image == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, R.id.cover_cl);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, R.id.cover_ifv);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, R.id.more_ibtn);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherText = ViewBindings.findChildViewById(rootView, R.id.other_tv);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readText = ViewBindings.findChildViewById(rootView, R.id.read_tv);
      if (readText == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopImage = ViewBindings.findChildViewById(rootView, R.id.shell_top_iv);
      if (shellTopImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, R.id.update_tv);
      if (updateText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout: binding a view of another type throws
      // ClassCastException here, even when all twelve children exist.
      return new ItemShellListLayoutBinding((ConstraintLayout) rootView, authorTv, checkBox,
          cover1Image, cover2Image, coverLayout, coverImage, moreButton, otherText, readText,
          shellTopImage, titleText, updateText);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.taltedex.pushbook:id/author_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
