package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Holds dialog_font_layout: a LinearLayout root with one RecyclerView.
 */
public final class DialogFontLayoutBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final RecyclerView fontRecyclerView;

  private DialogFontLayoutBinding(@f0_2 LinearLayout rootView,
      @f0_2 RecyclerView fontRecyclerView) {
    this.rootView = rootView;
    this.fontRecyclerView = fontRecyclerView;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static DialogFontLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogFontLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is returned. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogFontLayoutBinding bind(@f0_2 View rootView) {
    // A missing required child leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.font_rv;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFontLayoutBinding((LinearLayout) rootView, fontRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
