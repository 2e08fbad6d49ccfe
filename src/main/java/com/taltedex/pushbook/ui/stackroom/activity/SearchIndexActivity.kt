/*
 * Runs a search screen that, before a query, shows hot words and ad entries fetched through
 * SearchIndexModel plus a locally stored history, and after a query switches to a five-tab pager
 * of result fragments. Submitting through the search button, the keyboard search action or a
 * tapped word saves the query to MMKV, builds the tabs once, and passes the keyword to every
 * result fragment, telling each whether it is the visible page. Clearing the edit text returns to
 * the pre-search view. History is kept as one comma-joined string under a single MMKV key, which
 * the load and save helpers read and write.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.dpF
import com.taltedex.baselib.ext.otherwise
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.yes
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivitySearchIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.SearchIndexModel
import com.taltedex.pushbook.ui.booklist.fragment.BookListFragmentOld
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleListFragment
import com.taltedex.pushbook.ui.forum.fragment.SignForumListFragment
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.stackroom.fragment.AuthorListFragment
import com.taltedex.pushbook.ui.stackroom.fragment.SearchNovelListFragment
import com.taltedex.pushbook.ui.widget.TabNavigator
import com.taltedex.pushbook.utils.ADSkipUtils
import kotlin.jvm.JvmField

@Route(path = "/activity/search_index")
class SearchIndexActivity : BaseBindingActivity<ActivitySearchIndexBinding>() {

    /**
     * Guards setupTabs so the pager adapter, navigator and page callback are attached only on the
     * first search.
     */
    private var tabsInitialized = false

    /**
     * Filled from the launching intent's extras by the injector class and used as the initial text
     * of the search field.
     */
    @Autowired
    @JvmField
    var mSearchString = ""

    private val searchModel by viewModels<SearchIndexModel>()
    /**
     * Order matters: positions here must match the tab titles in setupTabs and the casts in the
     * search click handler, which reach each fragment by index.
     */
    private val fragmentList by lazy {
        listOf(
            ARouter.getInstance().build("/fragment/search_novel_list").navigation() as Fragment,
            (ARouter.getInstance().build("/fragment/column_article_list").withString("mListType", "search_post")
                .navigation() as Fragment),
            (ARouter.getInstance().build("/fragment/sign_forum_list").withString("mListType", "search_post").navigation() as Fragment),
            ARouter.getInstance().build("/fragment/book_list").withString("mListType", "search_post")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/search_author_list").navigation() as Fragment
        )
    }

    /**
     * Moves or inserts the query at the front, caps the list at ten entries, then persists and
     * redraws it. Example: with history [a, b], the query "b" removes "b" and yields [b, a].
     */
    private fun saveSearchHistory(search:String) {
        val historyList = mutableSetOf<String>()
        val kv: MutableList<String> = loadSearchHistory()
        if (kv.isEmpty()) {
            kv.add(search)
        } else {
            var matched = ""
            // any stops at the first hit, so matched holds the entry that equals the query after
            // trimming; when nothing matches, matched is just the last entry and nothing is
            // removed.
            kv.any {
                matched = it
                it.trim() == search
            }.yes {
                kv.remove(matched)
            }.otherwise {

            }
            kv.add(0, search.trim())
            // Dropping one entry is enough because at most one was added.
            if (kv.size > 10) {
                kv.removeLast()
            }
        }
        // Stored as a comma-separated string without the list brackets
        val history = kv.toString().trim().replace("[", "").trim().replace("]", "").trim()
        LogUtils.d("changeHistoryView:$history")
        MMKV.defaultMMKV()
            .encode("search_history_key", history)
        showSearchHistory(kv)
    }

    /**
     * Switches between the result tabs and the hot-word/history scroll view, so exactly one of
     * them is visible.
     */
    private fun updateSearchMode(isSearching:Boolean) {
        binding.searchTabCl.isVisible = isSearching
        binding.searchIndexSv.isVisible = !isSearching
    }

    /**
     * Builds one recommendation row. Type 2 shows the image in one view, types 1 and 3 show it in
     * another, and any other type shows only the title. Tapping the row hands the bean to
     * ADSkipUtils.
     */
    private fun inflateAdItem(adBean: ADBean) : View {

        // Inflated without a parent, so the caller's addView supplies the layout params.
        val view = LayoutInflater.from(this).inflate(R.layout.item_search_recommend, null)

        when(adBean.type) {
            2 -> {
                val coverImageView = view.findViewById<ImageFilterView>(R.id.booklist_ifv)
                coverImageView.isVisible = true
                GlideApp.with(coverImageView).load(adBean.image).into(coverImageView)
            }
            1,3 -> {
                val coverImageView = view.findViewById<ImageFilterView>(R.id.cover_ifv1)
                coverImageView.isVisible = true
                GlideApp.with(coverImageView).load(adBean.image).into(coverImageView)
            }
        }

        view.findViewById<TextView>(R.id.title_tv).text = adBean.title

        view.setOnClickListener {
            ADSkipUtils.skipTo(adBean)
        }

        return view
    }

    /**
     * Clears and rebuilds the history chips in list order, so the most recent query appears first.
     */
    private fun showSearchHistory(historyList: MutableList<String>) {
        LogUtils.d("historyList:$historyList")
        binding.historyQfl.removeAllViews()
        historyList.forEach {
            binding.historyQfl.addView(
                createHotWordView(
                    it.trim()
                )
            )
        }
    }

    /**
     * Used for both hot words and history. Tapping fills the field, moves the cursor to the end
     * and runs the same search handler, which also records the word in history.
     */
    private fun createHotWordView(text: String) : TextView {
        val hotWordView = TextView(this)
        hotWordView.textSize = 14f
        hotWordView.setPadding(14.dp, 7.dp, 14.dp, 7.dp)
        hotWordView.setTextColor(hotWordView.resources.getColor(R.color.tsj_colorPrimary))
        hotWordView.text = text
        hotWordView.setBackgroundResource(R.drawable.shape_button_bg_gray_360)
        hotWordView.setOnClickListener {
            binding.searchEdit.setText(text)
            binding.searchEdit.setSelection(text.length)
            binding.searchTv.callOnClick()
        }
        return hotWordView
    }

    /**
     * Returns a new mutable list; an absent or empty stored value gives an empty list.
     */
    private fun loadSearchHistory() : MutableList<String> {
        val kv = MMKV.defaultMMKV().decodeString("search_history_key") ?: ""
        return if (kv.isEmpty()) {
            mutableListOf<String>()
        } else {
            LogUtils.d("split${kv.split(Regex(",")).toMutableList()}")
            // The list's toString joins with ", ", so every entry after the first comes back with
            // a leading space. For example, "a, b" splits to ["a", " b"], which is why saving and
            // display trim each entry.
            kv.split(Regex(",")).toMutableList()
        }
    }

    private fun setupTabs() {
        if (tabsInitialized) return
        tabsInitialized = true

        // The adapter returns the prebuilt instances from fragmentList, so the references the
        // search handler calls are the same fragments that are shown.
        binding.searchViewpager2.run {
            adapter = object : FragmentStateAdapter(this@SearchIndexActivity) {
                override fun getItemCount() = fragmentList.size

                override fun createFragment(position: Int) = fragmentList[position]

            }
        }

        binding.searchTab.run {
            navigator = TabNavigator(
                this@SearchIndexActivity,
                listOf("小说","专栏","帖子","书单","作家")
            ) {
                // Tab clicks drive the pager; the page callback registered below moves the
                // indicator when the pager is swiped.
                binding.searchViewpager2.currentItem = it
            }.apply {
                mLineHeight = 2.5f.dpF
                mYOffset = 0f
                mTextSize = 16f
                mIsBold = true
                mIsAdjustMode = true
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_gray
            }
        }

        binding.searchViewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.searchTab))

        // Keeping all five pages in the offscreen limit means the pager retains each page instead
        // of destroying it as the user swipes away.
        binding.searchViewpager2.offscreenPageLimit = fragmentList.size
    }

    override fun onContentReady() {
        super.onContentReady()

        showLoading()

        // Starts the request whose result arrives through searchPageLiveData below.
        searchModel.searchPage()

        // A failed result yields null, so nothing is added. Hot words and ads are appended rather
        // than replaced each time this observer fires.
        observeResult(searchModel.searchPageLiveData) { result->
            result.getOrNull()?.let { page ->
                val list = mutableListOf<String>()
                list.addAll(page.data.hot_search_words)

                binding.reloadIbtn.setOnClickListener {
                    // Keeps only the first child of the hot word layout
                    binding.hotQfl.removeViews(1,binding.hotQfl.measuredChildCount-1)
                }

                list.forEach {
                    binding.hotQfl.addView(createHotWordView(it))
                }

                page.data.ad_list.forEach {
                    binding.recommendLl.addView(inflateAdItem(it))
                }
            }
        }

        // History comes from local storage, independent of the network result.
        showSearchHistory(loadSearchHistory())
    }

    override fun initViews() {

        BarUtils.transparentStatusBar(this)

        BarUtils.addMarginTopEqualStatusBarHeight(binding.searchEdit)

        binding.returnIbtn.setOnClickListener {
            finish()
        }

        binding.hotTv.setOnClickListener { ARouter.getInstance().build("/activity/top").navigation() }

        // Only prefills the field; no search runs until the user submits.
        binding.searchEdit.setText(mSearchString)
        binding.searchTv.setOnClickListener {
            // Empty input shows a toast and does nothing else; whitespace-only text passes this
            // check.
            if (binding.searchEdit.text.isNullOrEmpty()) {
                "请输入要搜索的关键词".showToast()
            }else {
                saveSearchHistory(binding.searchEdit.text.toString())
                setupTabs()
                updateSearchMode(true)
                // Every fragment below gets the same keyword, with the boolean true only for the
                // page currently shown.
                LogUtils.d("currentItem:${binding.searchViewpager2.currentItem}")
                (fragmentList[0] as SearchNovelListFragment).updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 0)
                (fragmentList[1] as ColumnArticleListFragment).applySearch(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 1)
                (fragmentList[2] as SignForumListFragment).updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 2)
                (fragmentList[3] as BookListFragmentOld).search(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 3)
                (fragmentList[4] as AuthorListFragment).updateKeyword(binding.searchEdit.text.toString(), binding.searchViewpager2.currentItem == 4)
            }
        }

        binding.deleteContentIbtn.setOnClickListener {
            binding.searchEdit.setText("")
        }
        // Hides the clear button and returns to the pre-search view whenever the text becomes
        // empty, whether it was typed away or cleared by the button.
        binding.searchEdit.textChangeEvents().subscribe {
            binding.deleteContentIbtn.isVisible = it.text.toString().isNotEmpty()
            if (it.text.toString().isEmpty()) {
                updateSearchMode(false)
            }
        }

        // Returning false lets the default editor-action handling continue after the search is
        // triggered.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.callOnClick()
            }
            false
        }

        // Writes an empty string rather than removing the key; loadSearchHistory treats both as no
        // history.
        binding.deleteIbtn.setOnClickListener {
            MMKV.defaultMMKV().encode("search_history_key", "")
            binding.historyQfl.removeAllViews()
        }

    }
}
