/*
 * Binds forum post rows for a paged list whose look is driven by four flags: editMode adds a
 * selection checkbox and shifts the content, showUserInfo shows or hides the author block,
 * showAttention switches between the follow button and the essence badge, and keyword highlights a
 * match in the title. Title, time, counts, tag, content and images are bound on every row whatever
 * the flags are.
 */
package com.taltedex.pushbook.ui.forum.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.highlightText
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.widget.AttentionView
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView

class SignForumListAdapter(list: MutableList<ForumItemBean>) :
    PagedQuickAdapter<ForumItemBean>(R.layout.item_sign_forum_list, list) {

    /**
     * Setting this rebinds every row, so checkboxes and margins switch together.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Unlike editMode, this flag and the two below do not notify, so rows change only when they
     * are next bound.
     */
    var showAttention = true;
    var showUserInfo = true;
    var keyword = ""


    override fun convert(holder: BaseViewHolder, item: ForumItemBean) {
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = when (editMode) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            isChecked = item.isSelected
        }
        val contentConstraintLayout = holder.getView<View>(R.id.content_cl)
        val layoutParams = (contentConstraintLayout.layoutParams as ViewGroup.MarginLayoutParams)
        // Edit mode pulls the content 48dp toward the start with a negative margin; leaving edit
        // mode sets the margin back to 0.
        layoutParams.marginStart = when (editMode) {
            true -> dpToPx(-48)
            false -> 0
        }
        contentConstraintLayout.setLayoutParams(layoutParams)
        when (showUserInfo) {
            true -> item.apply {
                // The author views and follow button are bound only when user is non-null.
                user?.let {
                    holder.getView<CustomAvatarView>(R.id.avatar_civ)
                        .setAvatarAndFrame(it.avatar, it.avatar_frame_image, it.user_id)
                    holder.setText(R.id.level_tv, it.user_exp_level_name)
                    holder.setText(R.id.nickname_tv, it.nickname)
                    holder.getView<AttentionView>(R.id.attentionView).apply {
                        visibility = when (showAttention) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                        // The view's context must be an AppCompatActivity, or this cast throws.
                        bind(it.user_id, it.follow_status, context as AppCompatActivity)
                    }
                }
                holder.getView<View>(R.id.fine_iv).apply {
                    // The badge shows only when the follow button is hidden and the post is
                    // essence, e.g. showAttention false and is_essence true.
                    visibility = when (!showAttention && is_essence) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }
            }
            // Hides the author block and time, and indents the title 15dp from the start instead.
            false -> {
                holder.setGone(R.id.avatar_civ, true)
                holder.setGone(R.id.level_tv, true)
                holder.setGone(R.id.nickname_tv, true)
                holder.setGone(R.id.attentionView, true)
                holder.setGone(R.id.time_tv, true)
                holder.getView<TextView>(R.id.title_tv).apply {
                    val paramsConstraintLayout = layoutParams as ViewGroup.MarginLayoutParams
                    paramsConstraintLayout.marginStart = dpToPx(15)
                    setLayoutParams(paramsConstraintLayout)
                }
            }
        }
        // The time text is set even when time_tv was hidden above.
        holder.setText(R.id.time_tv, item.update_time)
        holder.getView<TextView>(R.id.title_tv).apply {
            setTextColor(this@SignForumListAdapter.context.resources.getColor(R.color.text_color_title))
            // The highlight applies only when keyword has text and occurs in the title, e.g.
            // keyword "book" in "My book list" is found at index 3; otherwise the plain title is
            // set.
            if (keyword.hasText()) {
                val index = item.title.indexOf(keyword)
                if (index != -1) {
                    highlightText(item.title, keyword, colorRes = R.color.tsj_colorPrimary)
                } else {
                    text = item.title
                }
            } else {
                text = item.title
            }
        }
        holder.setText(R.id.like_tv, item.like_number.toString())
        holder.setText(R.id.reply_tv, item.reply_number.toString())
        holder.setText(R.id.tag_tv, "#${item.category_name}")
        holder.getView<FormatContentView>(R.id.content_fcv).setContent(
            item.info
        )
        holder.getView<GrideImageView>(R.id.image_giv).apply {
            setImageData(item.image)
        }
    }
}
