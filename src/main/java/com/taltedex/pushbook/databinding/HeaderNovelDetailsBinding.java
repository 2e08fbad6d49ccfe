/*
 * Keeps typed references to the novel details header's views: several TextViews, three
 * RadioButtons and their RadioGroup, an ImageFilterView, two ImageViews, a FormatContentView, a
 * RecBookListView, a TagListView and two divider views. Two further entries are not views but
 * nested bindings. inflate builds the layout detached, adds it to a parent only on request, and
 * then hands it to bind. bind resolves twenty-five child ids one after another. It wraps the views
 * found under distributed and read_info_layout in their own binding classes and reports the first
 * id it cannot find by name in a NullPointerException.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.RecBookListView;
import com.taltedex.pushbook.ui.widget.TagListView;

import androidx.viewbinding.ViewBinding;

public final class HeaderNovelDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allRbtn, hotRbtn and longRbtn are each looked up on their own, apart from selectRg. This
   * binding keeps no link between the group and its buttons.
   */
  @NonNull
  public final RadioButton allRbtn;

  @NonNull
  public final TextView authorNumberStateTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageFilterView coverIv;

  /**
   * Holds the binding built from the view under R.id.distributed, not that view itself, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutScoreDistributedBinding distributed;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final TextView hotTitleTv;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final ImageView ivTagPremium;

  @NonNull
  public final ImageView ivTagSubscribe;

  @NonNull
  public final RadioButton longRbtn;

  @NonNull
  public final TextView nameTv;

  /**
   * Like distributed, this is the binding built from the view found under R.id.read_info_layout.
   */
  @NonNull
  public final LayoutNovelReadInfoBinding readInfoLayout;

  @NonNull
  public final RadioGroup selectRg;

  @NonNull
  public final RecBookListView similarRecRblv;

  @NonNull
  public final TextView softTv;

  @NonNull
  public final TagListView tagTlv;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFirstSubscribe;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. Arguments are
   * stored as given, without checks, so their order must match the call in bind.
   */
  private HeaderNovelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allRbtn, @NonNull TextView authorNumberStateTv,
      @NonNull TextView chapterNameTv, @NonNull ImageFilterView coverIv,
      @NonNull LayoutScoreDistributedBinding distributed, @NonNull View divider,
      @NonNull View divider1, @NonNull RadioButton hotRbtn, @NonNull TextView hotTitleTv,
      @NonNull FormatContentView infoTv, @NonNull ImageView ivTagPremium,
      @NonNull ImageView ivTagSubscribe, @NonNull RadioButton longRbtn, @NonNull TextView nameTv,
      @NonNull LayoutNovelReadInfoBinding readInfoLayout, @NonNull RadioGroup selectRg,
      @NonNull RecBookListView similarRecRblv, @NonNull TextView softTv, @NonNull TagListView tagTlv,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvCommentCount,
      @NonNull TextView tvFirstSubscribe, @NonNull TextView tvInfoTitle, @NonNull TextView typeTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.allRbtn = allRbtn;
    this.authorNumberStateTv = authorNumberStateTv;
    this.chapterNameTv = chapterNameTv;
    this.coverIv = coverIv;
    this.distributed = distributed;
    this.divider = divider;
    this.divider1 = divider1;
    this.hotRbtn = hotRbtn;
    this.hotTitleTv = hotTitleTv;
    this.infoTv = infoTv;
    this.ivTagPremium = ivTagPremium;
    this.ivTagSubscribe = ivTagSubscribe;
    this.longRbtn = longRbtn;
    this.nameTv = nameTv;
    this.readInfoLayout = readInfoLayout;
    this.selectRg = selectRg;
    this.similarRecRblv = similarRecRblv;
    this.softTv = softTv;
    this.tagTlv = tagTlv;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvFirstSubscribe = tvFirstSubscribe;
    this.tvInfoTitle = tvInfoTitle;
    this.typeTv = typeTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNovelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNovelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; adding the view is left to
    // the check below.
    View root = inflater.inflate(R.layout.header_novel_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNovelDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the failing id. The
    // statement after the block turns that id into the error.
    missingId: {
      id = R.id.all_rbtn;
      RadioButton allRbtn = ViewBindings.findChildViewById(rootView, id);
      if (allRbtn == null) {
        break missingId;
      }

      id = R.id.author_number_state_tv;
      TextView authorNumberStateTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNumberStateTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // Only the container view is found here; its inner views are resolved by the nested bind on
      // the next step.
      id = R.id.distributed;
      View distributed = ViewBindings.findChildViewById(rootView, id);
      if (distributed == null) {
        break missingId;
      }
      // The nested bind runs at once, so whatever it does about its own missing children happens
      // before any later lookup here, such as divider.
      LayoutScoreDistributedBinding binding_distributed = LayoutScoreDistributedBinding.bind(distributed);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.hot_title_tv;
      TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      FormatContentView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv_tag_premium;
      ImageView ivTagPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPremium == null) {
        break missingId;
      }

      id = R.id.iv_tag_subscribe;
      ImageView ivTagSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSubscribe == null) {
        break missingId;
      }

      id = R.id.long_rbtn;
      RadioButton longRbtn = ViewBindings.findChildViewById(rootView, id);
      if (longRbtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Handled the same way as distributed: the found view is handed straight to another
      // binding's bind.
      id = R.id.read_info_layout;
      View readInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (readInfoLayout == null) {
        break missingId;
      }
      // Any failure inside LayoutNovelReadInfoBinding.bind surfaces here, before selectRg and the
      // lookups after it are tried.
      LayoutNovelReadInfoBinding binding_readInfoLayout = LayoutNovelReadInfoBinding.bind(readInfoLayout);

      id = R.id.select_rg;
      RadioGroup selectRg = ViewBindings.findChildViewById(rootView, id);
      if (selectRg == null) {
        break missingId;
      }

      id = R.id.similar_rec_rblv;
      RecBookListView similarRecRblv = ViewBindings.findChildViewById(rootView, id);
      if (similarRecRblv == null) {
        break missingId;
      }

      id = R.id.soft_tv;
      TextView softTv = ViewBindings.findChildViewById(rootView, id);
      if (softTv == null) {
        break missingId;
      }

      id = R.id.tag_tlv;
      TagListView tagTlv = ViewBindings.findChildViewById(rootView, id);
      if (tagTlv == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_first_subscribe;
      TextView tvFirstSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and the two nested bindings take the
      // places of their raw views.
      return new HeaderNovelDetailsBinding((ConstraintLayout) rootView, allRbtn, authorNumberStateTv,
          chapterNameTv, coverIv, binding_distributed, divider, divider1, hotRbtn, hotTitleTv,
          infoTv, ivTagPremium, ivTagSubscribe, longRbtn, nameTv, binding_readInfoLayout, selectRg,
          similarRecRblv, softTv, tagTlv, tvChapterTitle, tvCommentCount, tvFirstSubscribe,
          tvInfoTitle, typeTv, updateTv);
    }
    // If, say, divider1 is missing, the message carries divider1's package-qualified resource name
    // and not the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
