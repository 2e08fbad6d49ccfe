/*
 * Binds the item_book_list2 layout under a ConstraintLayout root. Its nine children are an
 * ImageButton, an ExpandableTextView, a LinearLayout, a RecyclerView and five TextViews. Each
 * inflate overload ends in bind, which resolves all nine in one labeled block and either returns a
 * binding with every field set or throws. The fields are final and set once by the private
 * constructor, so a binding stays tied to the view tree it was made from.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBookList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemBookList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull LinearLayout layoutRecommend,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull TextView tvAnchor,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. addView below does the attaching, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_book_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookList2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are checked in the order expand_collapse, expand_text_view, expandable_text,
    // layout_recommend, recycler_view_recommend, tv_anchor, tv_count, tv_name, tv_time. id always
    // holds the id of the lookup in progress, so the first null one is the one reported.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the variable's type. A view with this id must
      // therefore be an ExpandableTextView, or the assignment fails with a ClassCastException.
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

      // The argument order must match the constructor's parameter list. tvAnchor, tvCount, tvName
      // and tvTime share a type, so swapping them would still compile but bind the wrong views.
      return new ItemBookList2Binding((ConstraintLayout) rootView, expandCollapse, expandTextView,
          expandableText, layoutRecommend, recyclerViewRecommend, tvAnchor, tvCount, tvName, tvTime);
    }
    // For example, a layout without tv_time passes the first eight checks and ends here with id
    // set to R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
