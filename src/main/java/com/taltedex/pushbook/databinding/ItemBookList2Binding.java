package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.taltedex.pushbook.R;

import s.a_2;

/**
 * Binding for item_book_list2, the largest here at nine required views. It includes an
 * ExpandableTextView, a recommendation list and several texts.
 */
public final class ItemBookList2Binding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final ImageButton expandCollapse;

  @f0_2
  public final ExpandableTextView expandTextView;

  @f0_2
  public final TextView expandableText;

  @f0_2
  public final LinearLayout layoutRecommend;

  @f0_2
  public final RecyclerView recyclerViewRecommend;

  @f0_2
  public final TextView tvAnchor;

  @f0_2
  public final TextView tvCount;

  @f0_2
  public final TextView tvName;

  @f0_2
  public final TextView tvTime;

  private ItemBookList2Binding(@f0_2 ConstraintLayout rootView,
      @f0_2 ImageButton expandCollapse, @f0_2 ExpandableTextView expandTextView,
      @f0_2 TextView expandableText, @f0_2 LinearLayout layoutRecommend,
      @f0_2 RecyclerView recyclerViewRecommend, @f0_2 TextView tvAnchor,
      @f0_2 TextView tvCount, @f0_2 TextView tvName, @f0_2 TextView tvTime) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.layoutRecommend = layoutRecommend;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.tvAnchor = tvAnchor;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @f0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f0_2
  public static ItemBookList2Binding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ItemBookList2Binding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order: expand_collapse, expand_text_view, expandable_text,
   * layout_recommend, recycler_view_recommend, tv_anchor, tv_count, tv_name, tv_time. Only the
   * first missing id is reported.
   */
  @f0_2
  public static ItemBookList2Binding bind(@f0_2 View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // expand_collapse and expandable_text are bound as fields of their own, apart from
      // expandTextView. The layout must contain all three.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // The RecyclerView is only found here. Its adapter and layout manager must be set by whoever
      // uses this binding.
      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. With nine views checked first, a wrong root
      // type only shows up after every lookup has passed.
      return new ItemBookList2Binding((ConstraintLayout) rootView, expandCollapse, expandTextView,
          expandableText, layoutRecommend, recyclerViewRecommend, tvAnchor, tvCount, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
