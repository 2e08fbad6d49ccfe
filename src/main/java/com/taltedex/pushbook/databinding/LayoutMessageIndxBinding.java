/*
 * Builds typed references to the views of the layout_message_indx resource in one of two ways.
 * inflate creates the view tree and may add it to a parent, while bind takes a tree that already
 * exists. Both paths end in bind, which looks up seven child views by id in a fixed order and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. The fields are
 * final, so the object keeps pointing at the views it was bound to. A missing child stops the
 * lookup at once and raises a NullPointerException naming that id.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltedex.pushbook.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMessageIndxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton returnIbtn;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private LayoutMessageIndxBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView messageCountTv, @NonNull ImageButton returnIbtn,
      @NonNull MagicIndicator tab, @NonNull TextView titleTv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.messageCountTv = messageCountTv;
    this.returnIbtn = returnIbtn;
    this.tab = tab;
    this.titleTv = titleTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageIndxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout attributes on the root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageIndxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root's layout parameters are created
    // from it. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_indx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageIndxBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view. The
    // order of the steps decides which one is reported.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.return_ibtn;
      ImageButton returnIbtn = ViewBindings.findChildViewById(rootView, id);
      if (returnIbtn == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new LayoutMessageIndxBinding((ConstraintLayout) rootView, divider1, divider2,
          messageCountTv, returnIbtn, tab, titleTv, viewpager2);
    }
    // Turns the integer id into a full resource name such as "com.taltedex.pushbook:id/divider1", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
