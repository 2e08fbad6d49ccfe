/*
 * Shows novels matching a comma-separated tag set, with sort and filter popups that narrow the
 * search. Each tag is a chip in tagQfl; adding or deleting a chip rebuilds mTag from the chip
 * texts and searches again from page 1. A TagListEvent from EventBus replaces the whole chip set.
 * Results arrive through searchBookByTagLiveData, which onContentReady observes, and go into srv
 * together with the total count. EventBus registration is done in initViews and undone in
 * onDestroy.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivitySearchTagBinding
import com.taltedex.pushbook.logic.model.SearchNovelListModel
import com.taltedex.pushbook.ui.dialog.AddTagDialog
import com.taltedex.pushbook.ui.dialog.BookListSelectBubbleDialog
import com.taltedex.pushbook.ui.dialog.BookRepositoryDialog
import com.taltedex.pushbook.ui.mine.model.TagListEvent
import com.taltedex.pushbook.ui.stackroom.adapter.SearchNovelListAdapter
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索tag
 */
@Route(path = "/activity/search_tag")
class SearchTagActivity : BaseBindingActivity<ActivitySearchTagBinding>() {
    /**
     * Marked for ARouter injection as the starting tag list; it is overwritten each time the chips
     * change, so it always mirrors the chip row after a rebuild.
     */
    @Autowired
    @JvmField
    var mTag: String = ""
    var sortType = "hot_value"
    private var filterParams = FilterParamsBean()
    private val searchModel: SearchNovelListModel by viewModels()
    private val novelListAdapter by lazy { SearchNovelListAdapter() }
    /**
     * Its callback adds the chosen tag as a chip and re-runs the search; the tag wall action opens
     * the label wall with the current comma-joined tags.
     */
    private val addTagDialog by lazy {
        AddTagDialog(this) { tagStr ->
            addTagView(tagStr)
            rebuildTagQuery()
        }.apply {
            showTagWall = true
            mTagWallBlock = {
                ARouter.getInstance().build("/activity/label_wall")
                    .withString("mTag", mTag)
                    .navigation()
            }
        }
    }
    private val sortBubbleDialog by lazy {
        // A search is only triggered when the picked sort differs from the current one, so
        // choosing the same sort twice does not reload the list.
        BookListSelectBubbleDialog(this) { sort, _ ->
            if (sortType != sort) {
                sortType = sort
                searchBooks(1)
            }
        }.apply {
            setBubbleBgColor(resources.getColor(R.color.white))
            setBubbleRadius(dp(5))
        }
    }
    private val repositoryDialog by lazy {
        // The dialog hands back a complete filter set, which replaces the old one before searching
        // again from page 1.
        BookRepositoryDialog(this) {
            filterParams = it
            searchBooks(1)
        }
    }

    override fun initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.baseToolBar)
        mBinding.baseToolBar.mRightIbtn.run {
            setImageResource(R.mipmap.filler_green_icon)
            setOnClickListener { view ->
                showRepositoryPopup(view)
            }
        }
        mBinding.baseToolBar.mRightIbtn2!!.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.sort_green_icon)
            setOnClickListener { view ->
                showSortPopup(view)
            }
        }

        mBinding.srv.run {
            adapter = novelListAdapter.apply {
                setLoadMoreListener { pageIndex ->
                    searchBooks(pageIndex)
                }
                setOnItemClickListener { adapter, view, position ->
                    openNovelDetails(this, adapter, view, position)
                }
            }
            setOnRefreshListener {
                onRefreshRequested()
            }
        }

        // Each comma-separated part becomes its own chip, so "a,b" yields two chips followed by
        // the add button.
        mTag.split(",").forEach {
            addTagView(it)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun searchBooks(pageIndex: Int) {
        // Page 1 means a fresh query, so the spinner is shown and the adapter's page counter is
        // reset so that later load-more calls continue from page 1.
        if (pageIndex == 1) {
            mBinding.srv.isRefreshing = true
            mBinding.srv.adapter.pageIndex = 1
        }
        searchModel.run {
            searchBookByTag(
                mTag,
                sortType,
                filterParams.first_type_id,
                filterParams.second_type_id,
                filterParams.update_type,
                filterParams.source,
                filterParams.word_number_type,
                filterParams.min_word_number,
                filterParams.max_word_number,
                filterParams.is_can_read,
                filterParams.is_exclude_selected,
                filterParams.is_filter_added_score,
                pageIndex
            )
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        searchBooks(1)
        // The first search is started before observing; only successful results reach the list,
        // and failures are ignored here.
        observeResult(searchModel.searchBookByTagLiveData) {
            it.getOrNull()?.run {
                mBinding.srv.setData(data.data, data.total)
            }
        }
    }

    private fun rebuildTagQuery() {
        mTag = ""
        // Only ConstraintLayout children holding a tag_tv count as tags, so the ImageButton add
        // button is skipped. Texts are joined in view order, e.g. chips "x" and "y" give "x,y".
        mBinding.tagQfl.children?.forEach {
            if (it is ConstraintLayout) {
                if (it.findViewById<View>(R.id.tag_tv) != null) {
                    if (mTag.isNullOrEmpty()) mTag =
                        it.findViewById<TextView>(R.id.tag_tv).text.toString()
                    else mTag += "," + it.findViewById<TextView>(R.id.tag_tv).text.toString()
                }
            }
        }
        searchBooks(1)
    }

    private fun addTagView(tagName: String) {
        // Insert before the trailing add button; the add button is only shown while there is room for more tags
        mBinding.tagQfl.addView(
            createTagView(tagName),
            if (mBinding.tagQfl.childCount > 0)
                mBinding.tagQfl.childCount - 1
            else
                0
        )
        // The add button is only kept while the row has room. With 4 tags and the button (5
        // children), adding a tag gives 6 children, so the button is removed and the row holds 5
        // tags. On an empty row the first tag goes to index 0, then the button is appended.
        if (mBinding.tagQfl.childCount < 5 && mBinding.tagQfl.indexOfChild(addTagButton) == -1)
            mBinding.tagQfl.addView(addTagButton)
        else if (mBinding.tagQfl.childCount >= 6 && mBinding.tagQfl.indexOfChild(addTagButton) != -1)
            mBinding.tagQfl.removeView(addTagButton)
    }

    private fun createTagView(tagName: String) =
        LayoutInflater.from(this).inflate(R.layout.item_search_tag_view, null).apply {
            findViewById<TextView>(R.id.tag_tv).text = tagName
            findViewById<ImageButton>(R.id.delete_ibtn).setOnClickListener {
                removeTagView(this, it)
            }
        }

    /**
     * A single lazily created instance, so the indexOfChild checks can tell whether this button is
     * currently in the row.
     */
    private val addTagButton by lazy {
        ImageButton(this).apply {
            setImageResource(R.mipmap.add_tag_icon)
            // Resource 0 clears the default button background, leaving only the icon.
            setBackgroundResource(0)
            setOnClickListener {
                XPopup.Builder(this@SearchTagActivity)
                    .asCustom(addTagDialog)
                    .show()
            }
        }
    }

    private fun removeTagView(tagView: View, it: View) {
        // Two or fewer children means one tag plus the add button, so the last tag cannot be
        // deleted.
        if (mBinding.tagQfl.childCount <= 2) showToast("至少需有一个标签")
        else {
            mBinding.tagQfl.removeView(tagView)
            rebuildTagQuery()
            // Deleting from a full row frees a slot. For example, 5 tags without the button drop
            // to 4 children, and the button is appended again.
            if (mBinding.tagQfl.childCount < 5 && mBinding.tagQfl.indexOfChild(
                    addTagButton
                ) == -1
            )
                mBinding.tagQfl.addView(addTagButton)
        }
    }

    private fun showRepositoryPopup(view: View) {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(repositoryDialog)
            .show()
    }

    private fun showSortPopup(view: View) {
        XPopup.Builder(this)
            .atView(view)
            .asCustom(sortBubbleDialog)
            .show()
    }

    private fun openNovelDetails(
        novelAdapter: SearchNovelListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item at that position simply does nothing; otherwise the details screen opens
        // with the book's id.
        novelAdapter.getItem(position)?.run {
            ARouter.getInstance().build("/activity/novel_details")
                .withInt("bookId", book_id)
                .navigation()
        }
    }

    private fun onRefreshRequested() {
        searchBooks(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagListEvent) {
        // List toString joins with ", " inside brackets. This value is only provisional, because
        // rebuildTagQuery below rewrites mTag from the new chips.
        mTag = event.tagList.toString()
            .replace("[", "")
            .replace("]", "")
        // This also removes the add button; the first addTagView call then sees it missing and
        // appends it again.
        mBinding.tagQfl.removeAllViews()
        event.tagList.forEach {
            addTagView(it)
        }
        rebuildTagQuery()
    }
}
