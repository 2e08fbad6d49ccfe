/*
 * Binds a second book item layout with an add button, a cover image, a divider, a rating bar, a
 * tag list and six text views. inflateIn inflates these views into a caller's container and binds
 * that container, which becomes the root. bind on its own works on any view that already holds the
 * children. It fetches the eleven views in a fixed order and throws a NullPointerException naming
 * the first absent id, so one missing child fails the whole binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/** View binding for `layout_book_item_style1.xml`. */
public final class LayoutBookItemStyle1Binding implements ViewBinding {
  /**
   * This is the container given to inflateIn or the view given to bind, not a new view made from
   * the layout.
   */
  @NonNull
  private final View root;
  @NonNull
  public final ImageButton addIcon;
  @NonNull
  public final TextView bookInfo;
  @NonNull
  public final TextView bookSourceType;
  @NonNull
  public final TextView booklistTitle;
  @NonNull
  public final ImageFilterView cover;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView peopleNumber;
  @NonNull
  public final TextView rank;
  @NonNull
  public final BaseRatingBar scoreStar;
  @NonNull
  public final TextView score;
  @NonNull
  public final TagListView tagList;
  private LayoutBookItemStyle1Binding(@NonNull View root, @NonNull ImageButton addIcon,
      @NonNull TextView bookInfo, @NonNull TextView bookSourceType,
      @NonNull TextView booklistTitle, @NonNull ImageFilterView cover, @NonNull View divider,
      @NonNull TextView peopleNumber, @NonNull TextView rank, @NonNull BaseRatingBar scoreStar,
      @NonNull TextView score, @NonNull TagListView tagList) {
    this.root = root;
    this.addIcon = addIcon;
    this.bookInfo = bookInfo;
    this.bookSourceType = bookSourceType;
    this.booklistTitle = booklistTitle;
    this.cover = cover;
    this.divider = divider;
    this.peopleNumber = peopleNumber;
    this.rank = rank;
    this.scoreStar = scoreStar;
    this.score = score;
    this.tagList = tagList;
  }
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBookItemStyle1Binding inflateIn(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation touches anything.
    Objects.requireNonNull(parent, "parent");
    // Because a non-null root is passed, the inflater attaches the views to parent itself, and the
    // returned view is not used.
    inflater.inflate(R.layout.layout_book_item_style1, parent);
    return bind(parent);
  }
  @NonNull
  public static LayoutBookItemStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Example: with taglistview absent and every other child present, ten lookups succeed, id ends
    // at R.id.taglistview, and the message names that entry.
    missingId: {
      id = R.id.add_icon_ibtn;
      ImageButton addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }
      id = R.id.book_info_tv;
      TextView bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }
      id = R.id.book_source_type_tv;
      TextView bookSourceType = ViewBindings.findChildViewById(rootView, id);
      if (bookSourceType == null) {
        break missingId;
      }
      id = R.id.booklist_title_tv;
      TextView booklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (booklistTitle == null) {
        break missingId;
      }
      id = R.id.cover_ifv;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.divider_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.people_number_tv;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }
      id = R.id.rank_tv;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }
      // score_star_arb and score_tv are the same ids the plain book item binding looks up for its
      // scoreStar and score fields.
      id = R.id.score_star_arb;
      BaseRatingBar scoreStar = ViewBindings.findChildViewById(rootView, id);
      if (scoreStar == null) {
        break missingId;
      }
      id = R.id.score_tv;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      // The tag list here is found under taglistview, whereas the plain book item binding looks
      // for tag_tlv.
      id = R.id.taglistview;
      TagListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      // Ten of these arguments share the types TextView or View, so their order must match the
      // constructor's parameters exactly. A swap would still compile but would put views in the
      // wrong fields.
      return new LayoutBookItemStyle1Binding(rootView, addIcon, bookInfo, bookSourceType,
          booklistTitle, cover, divider, peopleNumber, rank, scoreStar, score, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
