/*
 * Shows the user's browse history as four swipeable tabs (小说, 专栏, 书单, 专题), each backed by a list
 * fragment obtained from ARouter with mListType set to "browse". The toolbar's right text asks
 * BrowseModel to clear the log for the visible tab's type. When clearBrowseLogLiveData reports
 * back, the activity shows a toast and empties the matching fragment's list. The order of
 * fragments, tab titles and both when blocks must stay aligned, since all of them map by page
 * index.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBrowseIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.BrowseModel
import com.taltedex.pushbook.ui.book.fragment.NovelListFragment
import com.taltedex.pushbook.ui.booklist.fragment.BookListFragmentOld
import com.taltedex.pushbook.ui.booklist.fragment.SpecialListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleListFragment
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/activity/browse_index")
class BrowseIndexActivity : BaseBindingActivity<ActivityBrowseIndexBinding>() {

    /**
     * Built once when the activity is constructed; the list index is the page position used by the
     * adapter, the tab titles and both when blocks.
     */
    private val fragments = listOf(
        ARouter.getInstance().build("/fragment/novel_list").withString("mListType", "browse").navigation() as Fragment,
        ARouter.getInstance().build("/fragment/column_article_list").withString("mListType", "browse").navigation() as  Fragment,
        ARouter.getInstance().build("/fragment/book_list").withString("mListType", "browse").navigation() as  Fragment,
        ARouter.getInstance().build("/fragment/special_list").withString("mListType", "browse").navigation() as  Fragment
    )
    private val browseModel by viewModels<BrowseModel>()
    override fun initViews() {
        // Clears the browse log of the type shown in the current tab
        binding.toolBar.setOnRightTextViewClickListener {
            showLoading("清空中...")
            // Position 3 and any higher position fall to "special", so a fifth page added without
            // its own branch would clear the special log.
            val type=when(binding.viewpager2.currentItem){
                0->"book"
                1->"column_article"
                2->"booklist"
                else->"special"
            }
            browseModel.clearBrowseLog(type)
        }


        // createFragment hands back the prebuilt instances rather than new ones, so later
        // clearSelection calls reach the same objects the adapter supplied.
        binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]

            override fun getItemCount() = fragments.size
        }
        binding.tab.setNavigator(
            TabNavigator(
                this,
                listOf("小说","专栏","书单","专题")
            ) { binding.viewpager2.currentItem = it }.apply {
                mLineHeight = dpToPx(2.5f)
                mYOffset = 0f
                mTextSize = 16f
                mIsAdjustMode = true
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_gray
            }
        )
        // Passes the pager's page changes to the tab view; tab clicks go the other way through the
        // TabNavigator lambda above.
        binding.viewpager2.registerOnPageChangeCallback(
            IndicatorPageChangeListener(
                binding.tab
            )
        )
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        binding.viewpager2.offscreenPageLimit = fragments.size

    }

    override fun onContentReady() {
        super.onContentReady()
        browseModel.clearBrowseLogLiveData.observeResult {
            "清空成功".showToast()
            // The branch is chosen from the tab visible when the result arrives. The safe casts
            // skip the call if a route yields a different fragment type.
            when(binding.viewpager2.currentItem){
                0->{
                    (fragments[0] as? NovelListFragment)?.clearSelection()
                }
                1->{
                    (fragments[1] as? ColumnArticleListFragment)?.clearSelection()
                }
                2->{
                    (fragments[2] as? BookListFragmentOld)?.clearSelection()
                }
                else->{
                    (fragments[3] as? SpecialListFragment)?.clearAdapterData()
                }
            }
        }
    }
}
