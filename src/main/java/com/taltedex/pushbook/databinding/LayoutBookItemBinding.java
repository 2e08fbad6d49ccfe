/*
 * Binds a book list item layout of ten views: a cover image, a rating bar, a tag list and seven
 * text views. inflateIn inflates the layout into the given parent and binds that parent, which
 * makes it the root. bind can also be called on any view whose children carry these ids. Lookups
 * run in a fixed order and stop at the first miss, which is reported through a
 * NullPointerException carrying the resource name.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.TagListView;
import com.willy.ratingbar.BaseRatingBar;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/** View binding for `layout_book_item.xml`. */
public final class LayoutBookItemBinding implements ViewBinding {
  /**
   * This is the container passed to inflateIn or the view passed to bind, not a view created as
   * this layout's own root.
   */
  @NonNull
  private final View root;
  @NonNull
  public final TextView authorNumber;
  @NonNull
  public final TextView bookDetails;
  @NonNull
  public final TextView bookName;
  @NonNull
  public final ImageFilterView cover;
  @NonNull
  public final TextView info;
  @NonNull
  public final TextView number;
  @NonNull
  public final BaseRatingBar scoreStar;
  @NonNull
  public final TextView score;
  @NonNull
  public final TextView source;
  @NonNull
  public final TagListView tagList;
  private LayoutBookItemBinding(@NonNull View root, @NonNull TextView authorNumber,
      @NonNull TextView bookDetails, @NonNull TextView bookName, @NonNull ImageFilterView cover,
      @NonNull TextView info, @NonNull TextView number, @NonNull BaseRatingBar scoreStar,
      @NonNull TextView score, @NonNull TextView source, @NonNull TagListView tagList) {
    this.root = root;
    this.authorNumber = authorNumber;
    this.bookDetails = bookDetails;
    this.bookName = bookName;
    this.cover = cover;
    this.info = info;
    this.number = number;
    this.scoreStar = scoreStar;
    this.score = score;
    this.source = source;
    this.tagList = tagList;
  }
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static LayoutBookItemBinding inflateIn(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a "parent" message before inflating, since the views must
    // land in an existing container.
    Objects.requireNonNull(parent, "parent");
    // The attach happens inside inflate because a non-null root is given. The returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_book_item, parent);
    return bind(parent);
  }
  @NonNull
  public static LayoutBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both cover_iv and info_tv are absent, the break happens at cover_iv. id stays
    // R.id.cover_iv, only that name reaches the message, and info_tv is never searched.
    missingId: {
      id = R.id.author_number_tv;
      TextView authorNumber = ViewBindings.findChildViewById(rootView, id);
      if (authorNumber == null) {
        break missingId;
      }
      id = R.id.book_details_tv;
      TextView bookDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookDetails == null) {
        break missingId;
      }
      id = R.id.book_name_tv;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }
      id = R.id.cover_iv;
      ImageFilterView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.info_tv;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      id = R.id.number_tv;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }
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
      id = R.id.source_tv;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // This is the last check; the constructor runs only when all ten views are present.
      id = R.id.tag_tlv;
      TagListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order. Seven of them are TextView,
      // so a swap would still compile but would put views in the wrong fields.
      return new LayoutBookItemBinding(rootView, authorNumber, bookDetails, bookName, cover, info,
          number, scoreStar, score, source, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
