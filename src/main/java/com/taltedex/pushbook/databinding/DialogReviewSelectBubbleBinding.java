package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for R.layout.dialog_review_select_bubble. It holds four required TextViews under a
 * LinearLayoutCompat root.
 */
public final class DialogReviewSelectBubbleBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final TextView defaultText;

  @f0_2
  public final TextView lastText;

  @f0_2
  public final TextView moreText;

  @f0_2
  public final TextView newText;

  private DialogReviewSelectBubbleBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 TextView defaultText, @f0_2 TextView lastText, @f0_2 TextView moreText,
      @f0_2 TextView newText) {
    this.rootView = rootView;
    this.defaultText = defaultText;
    this.lastText = lastText;
    this.moreText = moreText;
    this.newText = newText;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static DialogReviewSelectBubbleBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogReviewSelectBubbleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_review_select_bubble, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogReviewSelectBubbleBinding bind(@f0_2 View rootView) {
    // Only the first absent view among default_tv, last_tv, more_tv, new_tv is reported. id holds
    // it when the block is left.
    int id;
    missingId: {
      id = R.id.default_tv;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The root is cast after all lookups. A non-LinearLayoutCompat root throws
      // ClassCastException here.
      return new DialogReviewSelectBubbleBinding((LinearLayoutCompat) rootView, defaultText,
          lastText, moreText, newText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
