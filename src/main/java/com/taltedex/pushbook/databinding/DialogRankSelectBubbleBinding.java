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
 * Binding for R.layout.dialog_rank_select_bubble. Its root is a LinearLayoutCompat with four
 * required TextViews.
 */
public final class DialogRankSelectBubbleBinding implements a_2 {
  @f0_2
  private final LinearLayoutCompat rootView;

  @f0_2
  public final TextView allText;

  @f0_2
  public final TextView dayText;

  @f0_2
  public final TextView monthText;

  @f0_2
  public final TextView weekText;

  private DialogRankSelectBubbleBinding(@f0_2 LinearLayoutCompat rootView,
      @f0_2 TextView allText, @f0_2 TextView dayText, @f0_2 TextView monthText,
      @f0_2 TextView weekText) {
    this.rootView = rootView;
    this.allText = allText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.weekText = weekText;
  }

  @Override
  @f0_2
  public LinearLayoutCompat h() {
    return rootView;
  }

  @f0_2
  public static DialogRankSelectBubbleBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static DialogRankSelectBubbleBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root even when parent is
    // given.
    View root = inflater.inflate(R.layout.dialog_rank_select_bubble, parent, false);
    // If attachToParent is true, a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static DialogRankSelectBubbleBinding bind(@f0_2 View rootView) {
    // The first missing view among all_tv, day_tv, month_tv, week_tv ends the search. id then
    // names it in the exception.
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this throws ClassCastException.
      return new DialogRankSelectBubbleBinding((LinearLayoutCompat) rootView, allText, dayText,
          monthText, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
