/*
 * Binds feed rows that are either a post or an ad banner, choosing by whether ad_list has entries,
 * and hides whichever layout does not apply. Post rows fill in the author, time, title, like and
 * collect counts with their selected state, category tag, essence badge, formatted content and
 * image grid, while ad rows hand the list to ADBannerView.
 */
package com.taltedex.pushbook.ui.forum.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.widget.ADBannerView
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView

@Deprecated("")
class ForumHomeListAdapter2(list: MutableList<ForumItemBean>) :
    PagedQuickAdapter<ForumItemBean>(R.layout.item_forum_home_list, list) {

    override fun convert(helper: BaseViewHolder, item: ForumItemBean) {
        // isAd is true when ad_list is null or empty, so true here shows forum_layout and hides
        // the banner.
        val isAd = item.ad_list.isNullOrEmpty()
        helper.setGone(R.id.ad_banner, isAd)
        helper.setGone(R.id.forum_layout, !isAd)
        // takeIf yields the item only when isAd is true, and otherwise the elvis branch binds the
        // banner; apply returns the item, so the elvis never runs after a post is bound.
        item.takeIf { isAd }?.apply {
            user?.let {
                helper.getView<CustomAvatarView>(R.id.avatar_civ)
                    .setAvatarAndFrame(it.avatar, it.avatar_frame_image, it.user_id)
                helper.setText(R.id.level_tv, it.user_exp_level_name)
                helper.setText(R.id.nickname_tv, it.nickname)
            }
            helper.setText(R.id.time_tv, update_time)
            helper.setText(R.id.title_tv, title)
            helper.getView<TextView>(R.id.tv_interact_like).apply {
                text = like_number.toString()
                isSelected = is_like
            }
            helper.getView<TextView>(R.id.tv_interact_collect).apply {
                text = coll_number.toString()
                isSelected = is_coll
            }
            helper.setText(R.id.tag_tv, "#${category_name}")
            helper.setGone(R.id.fine_iv, !is_essence)
            helper.getView<FormatContentView>(R.id.content_fcv).setContent(
                info
            )
            helper.getView<GrideImageView>(R.id.image_giv).apply {
                setImageData(image)
            }
        }?:helper.getView<ADBannerView>(R.id.ad_banner).apply {
            setAdList(item.ad_list)
        }
    }
}
