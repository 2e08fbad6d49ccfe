/*
 * Hosts one fragment in frameLayout, chosen by the routed mType. The value booklist loads the
 * book_list fragment with mListType my_post. Any other value loads my_comment_list, which gets
 * mType as mCommentType along with mBookListId. The toolbar title is set next, and booklist_post
 * also gets a right-hand toggle whose clicks are posted over EventBus.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotEmptyStr
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityMyFragmentManagerBinding
import com.taltedex.pushbook.ui.mine.model.BookListTypeEvent
import org.greenrobot.eventbus.EventBus

/**
 * 通用Fragment管理器，按类型加载单个fragment
 */
@Route(path = "/activity/my_fragment_manager")
class MyFragmentManagerActivity : BaseBindingActivity<ActivityMyFragmentManagerBinding>() {

    /**
     * 书单id，传给评论列表
     */
    @Autowired
    @JvmField
    var mBookListId: Int = 0

    /**
     * 类型
     * booklist 书单 article_post 资讯 column_article专栏 special_post专题 booklist_post书单评论
     */
    @Autowired
    @JvmField
    var mType: String = "booklist"

    /**
     * 如果不为空 则使用该数据显示标题
     */
    @Autowired
    @JvmField
    var mBookListTitle: String = ""

    override fun initViews() {
        // Only the exact string booklist takes this branch, so a misspelt or unknown type still
        // opens the comment list.
        if (mType == "booklist") {
            val transaction = supportFragmentManager.beginTransaction()
            val childFragment =
                ARouter.getInstance().build("/fragment/book_list")
                    .withString("mListType", "my_post")
                    .navigation() as Fragment
            transaction.replace(
                R.id.frameLayout,
                childFragment
            )
                .commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            val childFragment =
                ARouter.getInstance().build("/fragment/my_comment_list")
                    .withString("mCommentType", mType)
                    .withInt("mBookListId", mBookListId)
                    .navigation() as Fragment
            transaction.replace(
                R.id.frameLayout,
                childFragment
            )
                .commit()
        }
        // A non-empty mBookListTitle overrides the type-based title; an unrecognised mType with no
        // title falls to the else text.
        binding.toolBar.title = if (mBookListTitle.isNotEmptyStr()) {
            mBookListTitle
        } else {
            when (mType) {
                "special_post" -> "专题评论"
                "article_post" -> "资讯评论"
                "booklist_post" -> "书单评论"
                "column_article" -> "专栏评论"
                "booklist" -> "我的书单"
                else -> "未知的类型"
            }
        }
        // Both rightText and the TextView are set, so the label that onSortToggleClick compares
        // against starts as 按书单.
        if (mType == "booklist_post") {
            binding.toolBar.rightText = "按书单"
            val tvRight = binding.toolBar.mRightTextView
            tvRight.text = "按书单"
            tvRight.setOnClickListener {
                onSortToggleClick(tvRight, it)
            }

        }
    }

    private fun onSortToggleClick(textView: TextView, view: View) {
        // The event carries true when the label read 按书单 at click time, and the label flips
        // afterwards: the first click posts true and shows 按时间, the second posts false and
        // restores 按书单.
        EventBus.getDefault().post(BookListTypeEvent(textView.text == "按书单"))
        textView.text = if (textView.text == "按书单") "按时间" else "按书单"
    }
}
