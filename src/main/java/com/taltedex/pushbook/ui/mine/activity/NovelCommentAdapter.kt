/*
 * Fills the shared shelf-list row layout for one book in the comment list. Only the single cover
 * view is left visible, and the two extra covers and the more button are hidden. The cover, title
 * and author are then bound, along with one line that joins the four comment counts.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.NovelCommentListBean

/**
 * 书籍评论
 */
class NovelCommentAdapter: PagedQuickAdapter<NovelCommentListBean>(R.layout.item_shell_list_layout) {
    override fun convert(holder: BaseViewHolder, item: NovelCommentListBean) {
        // Visibility is set on every bind because recycled holders share this layout and may keep
        // an earlier state.
        holder.setGone(R.id.cover2_ifv,true)
        holder.setGone(R.id.cover1_ifv,true)
        holder.setGone(R.id.cover_ifv,false)
        holder.setGone(R.id.more_ibtn,true)
        //封面
        GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_ifv))
        //书名
        holder.setText(R.id.title_tv,item.title)
        //作者
        holder.setText(R.id.author_tv,item.author_nickname)
        //点评、书评、章评、段评数量
        holder.setText(R.id.read_tv,"${item.score_number}点评 · ${item.score_reply_number}书评 · ${item.chapter_reply_number}章评 · ${item.segment_reply_number}段评")
    }

}
