/*
 * Shows one favorite folder as five tabbed lists and lets the user rename the folder from the
 * toolbar. The folder id and title come in as route arguments. initViews sets the title and makes
 * the toolbar's right text switch into edit mode, then initTabs builds the pages. In edit mode the
 * title carries an edit icon that opens AddFavoriteDialog. When the dialog calls back, the title
 * updates and the edit button returns.
 */
package com.taltedex.pushbook.ui.book.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.addIconSpan
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityFavoriteIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.dialog.AddFavoriteDialog
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

@Route(path = "/activity/favorite_index")
class FavoriteIndexActivity : BaseBindingActivity<ActivityFavoriteIndexBinding>() {

    /**
     * Route argument that stays 0 if the caller passes none; it is passed to every tab page and to
     * the rename dialog.
     */
    @Autowired
    @JvmField
    var mFavoriteId: Int = 0

    @Autowired
    @JvmField
    var mTitle: String = ""

    /**
     * Built lazily on the first icon click, so it copies mFavoriteId at that moment and the same
     * dialog instance is reused for later clicks.
     */
    private val dialog by lazy {
        AddFavoriteDialog(this).apply {
            this.favoriteId = mFavoriteId
            // The dialog's callback puts the new title in the toolbar and restores the right-text
            // edit label, which ends edit mode.
            this.block = { data ->
                binding.baseToolBar.title = data.title
                renderTitle(false)
            }
        }
    }

    // In edit mode the title gets a clickable edit icon that opens the rename dialog
    private fun renderTitle(edit: Boolean) {
        if (edit) {
            // Clearing the right text hides the edit button while the title is editable.
            binding.baseToolBar.rightText = ""
            val headStr = QMUISpanHelper.generateSideIconText(
                false,
                0.dp,
                binding.baseToolBar.mTitleTv.text.toString(),
                resources.getDrawable(R.mipmap.booklist_edit_black)
            )
            // Tapping the icon part of the title opens the rename dialog as an XPopup.
            binding.baseToolBar.mTitleTv.addIconSpan(headStr, "[icon]", colorRes = R.color.tsj_colorPrimary) {
                XPopup.Builder(this).asCustom(dialog).show()
            }
        } else {
            binding.baseToolBar.rightText = "编辑"
        }
    }

    override fun initViews() {
        binding.baseToolBar.title = mTitle
        binding.baseToolBar.setOnRightTextViewClickListener {
            renderTitle(true)
        }

        initTabs()
    }

    private fun initTabs() {
        // Each route gets the folder id plus list type "collection". The book_list and
        // sign_forum_list routes take the id under "mId", while the others take it under
        // "mFavoriteId".
        val mFragments = listOf(
            ARouter.getInstance().build("/fragment/novel_list").withInt("mFavoriteId", mFavoriteId)
                .withString("mListType", "collection").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/book_review").withInt("mFavoriteId", mFavoriteId)
                .withString("mListType", "collection").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/book_list").withInt("mId", mFavoriteId)
                .withString("mListType", "collection").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/sign_forum_list").withInt("mId", mFavoriteId)
                .withString("mListType", "collection").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/special_list").withInt("mFavoriteId", mFavoriteId)
                .withString("mListType", "collection").navigation() as Fragment
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size
            // Returns the instances built above instead of new ones, so position n always maps to
            // mFragments[n].
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        // Titles are paired with pages by index, so they must stay in the same order as
        // mFragments.
        val mTitles = listOf("小说", "书评", "书单", "帖子", "专题")
        // Tapping tab i moves the pager to page i. The page callback registered below keeps the
        // indicator in step when the user swipes instead.
        binding.tabIndicator.navigator = TabNavigator(this, mTitles) {
            binding.viewPager.currentItem = it
        }.apply {
            this.mLineHeight = 2.5f.dp
            this.mYOffset = 0f
            mTextSize = 16f
            this.mIsAdjustMode = true
            this.mSelectColorRes = R.color.tsj_colorPrimary
            this.mNormalColorRes = R.color.text_color_title
        }
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tabIndicator))
        // A limit equal to the page count keeps all five pages alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = mFragments.size
    }
}
