/*
 * Binds the fragment_book_chapter_section layout to typed fields: a LinearLayout root holding a
 * chapter count TextView, a QMUIStickySectionLayout and a SwipeRefreshLayout. Both inflate
 * overloads end in bind. bind looks up each child by ID and constructs the object only when all
 * three exist, so a caller gets either every field non-null or an exception.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.taltedex.pushbook.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookChapterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentBookChapterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterCountTv, @NonNull QMUIStickySectionLayout sectionLayout,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.chapterCountTv = chapterCountTv;
    this.sectionLayout = sectionLayout;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent still supplies layout params. Attaching by hand
    // afterwards means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_chapter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookChapterSectionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves the first
    // missing ID in it for the error message.
    int id;
    missingId: {
      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentBookChapterSectionBinding((LinearLayout) rootView, chapterCountTv,
          sectionLayout, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
