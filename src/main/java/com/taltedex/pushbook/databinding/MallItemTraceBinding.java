package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for mall_item_trace: a LinearLayout root with a description text and a time text, both
 * required.
 */
public final class MallItemTraceBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final TextView descText;

  @f0_2
  public final TextView timeText;

  private MallItemTraceBinding(@f0_2 LinearLayout rootView, @f0_2 TextView descText,
      @f0_2 TextView timeText) {
    this.rootView = rootView;
    this.descText = descText;
    this.timeText = timeText;
  }

  @Override
  @f0_2
  public LinearLayout h() {
    return rootView;
  }

  @f0_2
  public static MallItemTraceBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MallItemTraceBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is always this layout's root.
    View root = inflater.inflate(R.layout.mall_item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MallItemTraceBinding bind(@f0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_desc is the same resource id that MallItemRefundListBinding looks up. The search stays
      // below this rootView, so the two never mix.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MallItemTraceBinding((LinearLayout) rootView, descText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
