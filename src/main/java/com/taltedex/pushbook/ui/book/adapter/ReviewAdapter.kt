/*
 * Binds one book review per row: author avatar and level, a star score, like, reply and collect
 * counts, formatted text, optional images and an optional card for the reviewed book. `editMode`
 * controls a selection checkbox and shifts the content to the left. Rows are recycled, so every
 * conditional view below is written in both directions on each bind; otherwise a state left over
 * from an earlier item would appear on the next one.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar

class ReviewAdapter(
    list: MutableList<BookReviewItemBean>,
    private val initialEditMode: Boolean = false
) : PagedQuickAdapter<BookReviewItemBean>(R.layout.item_home_bookreview_list, list) {

    /**
     * Changing the mode rebinds every row, because the checkbox visibility and the content margin
     * are both computed inside `convert`.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: BookReviewItemBean) {
        // 多选框：显示与选中状态
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // The checked state comes from the item's `isSelected`, not from the view, so it survives
        // recycling.
        checkBox.isChecked = item.isSelected

        // 内容区域：编辑模式下 marginStart 设为 -48dp
        val contentCl = holder.getView<View>(R.id.content_cl)
        contentCl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // In edit mode the start margin is pulled back by 48dp; outside edit mode it is reset
            // to 0 so a recycled row does not keep the offset.
            marginStart = if (editMode) (-48).dp else 0
        }

        val avatarCiv = holder.getView<CustomAvatarView>(R.id.avatar_civ)
        avatarCiv.setAvatarAndFrame(item.user.avatar,item.user.avatar_frame_image , item.user.user_id)
        holder.setText(R.id.time_tv, item.create_time)
        holder.setText(R.id.nickname_tv, item.user.nickname)
        holder.setText(R.id.level_tv, item.user.user_exp_level_name)
        // 小星星评分
        val starTopArb = holder.getView<BaseRatingBar>(R.id.score_star_top_arb)
        // A score of 0 or below hides the stars. Other scores are halved, so 8 shows as a rating
        // of 4.0.
        starTopArb.visibility = if (item.score <= 0) View.GONE else View.VISIBLE
        starTopArb.rating = item.score / 2F
        // IS喜欢
        val likeNumTv = holder.getView<TextView>(R.id.like_number_tv)
        likeNumTv.text = item.like_number.toString()
        likeNumTv.isSelected = item.is_like
        // 回复数量
        holder.setText(R.id.reply_number_tv, item.reply_number.toString())
        // IS收藏
        val collNumTv = holder.getView<TextView>(R.id.coll_number_tv)
        collNumTv.text = item.coll_number.toString()
        collNumTv.isSelected = item.is_coll
        // content
        val tv = holder.getView<FormatContentView>(R.id.content_tv)
        tv.setFormatType(1)
        tv.setFormatContent(item.content)
        // The book card is hidden when the review has no book; its fields are filled only when a
        // book is present.
        holder.setGone(R.id.book_qmuicl, item.book == null)
        // book
        val book = item.book
        if (book != null) {
            GlideApp.with(context).load(book.cover).into(holder.getView<ImageView>(R.id.cover_iv))
            holder.setText(R.id.book_name_tv, book.title)
            holder.setText(R.id.author_number_tv, "${book.author_nickname}·${book.source_name}")
            holder.setText(R.id.source_tv, "${book.second_type_name}·${book.word_number_name}·${book.process_name}")
            holder.setText(R.id.score_tv, book.score)
            holder.setText(R.id.number_tv, "${book.score_people_number}人评分")
            // The book's score is halved the same way, so 7.6 becomes a rating of 3.8.
            holder.getView<BaseRatingBar>(R.id.score_star_arb).rating = book.score.toFloat() / 2F
            val tagTlv = holder.getView<TagListView>(R.id.tag_tlv)
            tagTlv.setPrimaryTheme(true)
            tagTlv.visibility = View.VISIBLE
            tagTlv.setTags(book.tag)
        }
        // images
        val imagew = holder.getView<GrideImageView>(R.id.image_giv)
        // The image grid starts as hidden and is shown only when the item has at least one image,
        // so a recycled row without images is hidden.
        var imageVisibility = View.GONE
        if (!item.image.isNullOrEmpty()) {
            imagew.setImageData(item.image)
            imageVisibility = View.VISIBLE
        }
        imagew.visibility = imageVisibility
    }
}
