/*
 * Builds a tabbed message page from mType: one switch picks the title, another the list of content
 * categories, and a third the fragment route. Each category becomes a fragment built through
 * ARouter, with the category passed as mCommonType. The tab titles are mapped from the same list,
 * so the tab index and page index always match. Tab taps move the pager, and page changes move the
 * indicator.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutMessageIndxBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.TabNavigator

/**
 * 消息中心的分类消息页：mType 是消息中心条目的类型（见 MessageIndexActivity 的 TYPE_*）。
 * "at" 与 "like" 按内容分类列出 @我 与赞；其余类型列出该类内容收到的评论。每个分类一页。
 */
@Route(path = "/activity/common_message_index")
class CommonMessageIndexActivity : BaseBindingActivity<LayoutMessageIndxBinding>() {

    @Autowired
    @JvmField
    var mType: String = ""

    override fun initViews() {
        binding.returnIbtn.setOnClickListener { finish() }
        binding.titleTv.text = when (mType) {
            MessageIndexActivity.TYPE_AT -> "@我的"
            MessageIndexActivity.TYPE_LIKE -> "收到的赞"
            MessageIndexActivity.TYPE_BOOK -> "书籍评论"
            MessageIndexActivity.TYPE_COMMUNITY -> "社区评论"
            MessageIndexActivity.TYPE_COLUMN -> "专栏评论"
            MessageIndexActivity.TYPE_ARTICLE -> "资讯评论"
            else -> "评论"
        }

        // 分类：消息列表片段的 mCommonType 与页签名
        val commonTypes = when (mType) {
            MessageIndexActivity.TYPE_AT, MessageIndexActivity.TYPE_LIKE -> listOf(
                "score", "chapter_post", "segment_post", "booklist_post",
                "special_post", "forum_post", "column_article", "article_post"
            )
            // For example, TYPE_BOOK gives three tabs, 书评, 章评 and 段评, each a comment list for
            // score, chapter_post and segment_post.
            MessageIndexActivity.TYPE_BOOK -> listOf("score", "chapter_post", "segment_post")
            MessageIndexActivity.TYPE_COMMUNITY -> listOf("forum_post")
            MessageIndexActivity.TYPE_COLUMN -> listOf("column_article")
            MessageIndexActivity.TYPE_ARTICLE -> listOf("article_post")
            else -> listOf("booklist_post", "special_post")
        }
        val titles = commonTypes.map {
            // Every category in the lists above has its own branch except article_post, which is
            // the only one that reaches else.
            when (it) {
                "score" -> "书评"
                "chapter_post" -> "章评"
                "segment_post" -> "段评"
                "booklist_post" -> "书单"
                "special_post" -> "专题"
                "forum_post" -> "帖子"
                "column_article" -> "专栏"
                else -> "资讯"
            }
        }
        val path = when (mType) {
            MessageIndexActivity.TYPE_AT -> "/fragment/momment_at"
            MessageIndexActivity.TYPE_LIKE -> "/fragment/momment_like_list"
            else -> "/fragment/message_comment_list"
        }
        // All fragments are created up front; createFragment returns these same instances rather
        // than new ones.
        val fragments = commonTypes.map {
            ARouter.getInstance().build(path).withString("mCommonType", it).navigation() as Fragment
        }

        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.tab.navigator = TabNavigator(this, titles) { index ->
            binding.viewpager2.currentItem = index
        }.apply {
            mYOffset = 0f
            mTextSize = 16f
            mSelectColorRes = R.color.tsj_colorPrimary
            mNormalColorRes = R.color.text_color_title
        }
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tab))
    }
}
