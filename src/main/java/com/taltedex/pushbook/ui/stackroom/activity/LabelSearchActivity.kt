/*
 * Shows books that match a tag passed in the intent, with a row of filter chips that narrow and
 * re-sort that search. On start it requests the tag filter definitions and page 1 of results
 * together. When the definitions arrive, it adds chips for sort order, extra tags and up to four
 * server-supplied filter types. Tapping a chip opens a popup chosen by the chip's view tag; each
 * popup callback updates the chip, writes its choice into tag, sortKey or filterParams, and
 * reloads from page 1. The adapter fetches later pages through loadPage, which reads the same
 * shared state.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.lazyStringExtra
import com.taltedex.baselib.ext.loadPageData
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityLabelSearchBinding
import com.taltedex.pushbook.logic.model.LabelWallModel
import com.taltedex.pushbook.logic.model.SearchNovelListModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.BookWithScoreAdapter
import com.taltedex.pushbook.ui.dialog.BookRepositoryDialog
import com.taltedex.pushbook.ui.stackroom.dialog.CustomLabelPopup
import com.taltedex.pushbook.ui.stackroom.dialog.FilterPopup
import com.taltedex.pushbook.ui.stackroom.dialog.LabelFilterPopup
import com.taltedex.pushbook.ui.stackroom.dialog.RangeFilterPopup
import com.taltedex.pushbook.ui.stackroom.dialog.StringFilterPopup
import com.taltedex.pushbook.ui.stackroom.model.Filter
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBean

class LabelSearchActivity : BaseBindingActivity<ActivityLabelSearchBinding>() {

    private val labelWallModelLazy = viewModels<LabelWallModel>()
    private val searchModelLazy = viewModels<SearchNovelListModel>()
    /**
     * Tag selection shared with CustomLabelPopup; the popup receives this same list instance.
     */
    private val selectedTags = mutableListOf<String>()
    /**
     * JSON list of LabelWallItemBean read from the "someLabel" extra and parsed in initEvent.
     */
    private val labelJsonLazy = lazyStringExtra("someLabel")
    /**
     * Current search tag: the intent tag, plus any extra tags chosen in the "other_tag" popup.
     */
    private var tag = ""
    /**
     * Intent tag as first received, set in initEvent; every extra-tag choice is appended to this
     * value, not to the current tag, so choices replace each other instead of piling up.
     */
    private lateinit var mOriginTag: String
    private lateinit var mSomeLabel: List<LabelWallItemBean>
    /**
     * Filter definitions from tagFilterLiveData; null until they arrive, so popups opened earlier
     * find no items.
     */
    private var filterItems: List<FilterItemBean>? = null
    private var filterParams = FilterParamsBean()
    /**
     * Server sort key; the default matches the first entry of sortMap.
     */
    var sortKey = "hot_value"
    private val adapter = BookWithScoreAdapter().apply {
        // The adapter supplies the next page number; the request uses whatever tag, sort and
        // filters are current.
        setOnLoadMoreListener {
            loadPage(it)
        }
        setOnItemClickListener { adapter, _, position ->
            val intent = Intent(context, NovelDetailsActivity::class.java)
            // A null item at the position means no screen is opened.
            adapter.getItem(position)?.let {
                context.startActivity(intent.apply {
                    putExtra("bookId", it.book_id)
                })
            }
        }
    }

    private fun loadPage(page: Int) {
        // Every filter value goes out on each request, including page 1 after a refresh, so the
        // pages of one list share the same criteria.
        searchModelLazy.value.searchBookByTag(
            tag,
            sortKey,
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
            page
        )
    }

    /**
     * The dialog is built once, on first show, with filterItems as it stands at that moment. Its
     * result replaces filterParams as a whole, so choices made in chip popups are dropped unless
     * the dialog carries them.
     */
    private val bookRepositoryDialogLazy = lazy {
        BookRepositoryDialog(this, filterItems) {
            filterParams = it
            refreshList()
        }
    }
    /**
     * Maps each sort title shown in the popup to the key the search sends; insertion order is the
     * order of the popup list.
     */
    private val sortMap = mutableMapOf(
        "热度排序" to "hot_value",
        "评分排序" to "score",
        "评论排序" to "reply_number",
        "字数排序" to "word_number",
        "更新排序" to "last_chapter_time"
    )

    /**
     * The tag string becomes the view tag that onFilterViewClick dispatches on, and filterTitle is
     * kept as the title a chip returns to when cleared.
     */
    private fun buildFilterView(tag: String, filterTitle: String) = TextView(this).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = 7.dp
            marginEnd = 7.dp
        }
        setPadding(9.dp, 5.dp, 9.dp, 5.dp)
        setTag(tag)
        setText(filterTitle)
        maxWidth = 114.dp
        ellipsize = TextUtils.TruncateAt.MIDDLE
        setLines(1)
        textSize = 12f
        compoundDrawablePadding = 5.dp
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.selector_book_filter_text_color
            )
        )
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                this@LabelSearchActivity,
                R.drawable.selector_label_filter_arrow_down
            ),
            null
        )
        setBackgroundResource(R.drawable.selector_book_filter_content_bg)
        // The click passes this same TextView, so the popup anchors to it and updates it.
        setOnClickListener { onFilterViewClick(this, filterTitle) }
    }

    private fun onFilterViewClick(filterView: TextView, originTitle: String) {
        when (filterView.getTag()) {
            "sort" -> {
                val sortList = mutableListOf<String>().apply {
                    addAll(sortMap.keys)
                }
                // Reverse lookup from the current key to its title, so the popup can mark it; an
                // empty string if no title maps to sortKey.
                val currentItem = sortMap.entries.find { it.value == sortKey }
                    ?.run { key } ?: ""
                StringFilterPopup(
                    this@LabelSearchActivity,
                    sortList,
                    currentItem
                ) { title ->
                    sortKey = sortMap[title] ?: return@StringFilterPopup
                    updateFilterView(filterView, title, selected = true)
                    refreshList()
                }.showAsDropDown(filterView)
            }
            "other_tag" -> {
                CustomLabelPopup(
                    this@LabelSearchActivity,
                    mOriginTag,
                    selectedTags,
                    mSomeLabel
                ) { title ->
                    if (title.isNotEmpty()) {
                        //去掉开头的逗号，其余逗号显示为斜杠
                        updateFilterView(
                            filterView,
                            title.replaceFirst(",", "").replace(",", "/"),
                            selected = true
                        )
                    } else {
                        updateFilterView(filterView, originTitle, selected = false)
                    }
                    // Example: original tag "A" and popup title ",B,C" give tag "A,B,C" while the
                    // chip shows "B/C"; an empty title restores the original tag.
                    tag = mOriginTag + title
                    refreshList()
                }.showAsDropDown(filterView)
            }
            "first_type_id" -> {
                // Entries of type "second_type_id" are offered here, and the chosen id goes to
                // second_type_id, not first_type_id.
                val selectItems = mutableListOf<FilterItemBean>()
                filterItems?.forEach {
                    if (it.type == "second_type_id") {
                        selectItems.add(it)
                    }
                }
                LabelFilterPopup(
                    this@LabelSearchActivity,
                    selectItems
                ) { result, id ->
                    // With every label cleared, the original title returns unselected.
                    updateFilterView(filterView, result.ifEmpty { originTitle }, selected = id.isNotEmpty())
                    filterParams.second_type_id = id
                    refreshList()
                }.showAsDropDown(filterView)
            }
            "word_number_type" -> {
                var selectItems = mutableListOf<Filter>()
                // If several entries have this type, the list of the last one wins; the copy means
                // writes below do not touch filterItems.
                filterItems?.forEach {
                    if (it.type == "word_number_type") {
                        selectItems = it.list.toMutableList()
                    }
                }
                // No matching entry means no popup opens.
                if (selectItems.isEmpty()) {
                    return
                }
                // Starts at the first option; the last option flagged isSelected overrides it.
                var currentItem = selectItems[0]
                selectItems.forEach {
                    if (it.isSelected) {
                        currentItem = it
                    }
                }
                RangeFilterPopup(this@LabelSearchActivity, selectItems, currentItem) { clickItem, min, max ->
                    selectItems[selectItems.indexOf(clickItem)] = clickItem
                    filterParams.word_number_type = "${clickItem.value}"
                    filterParams.min_word_number = min
                    filterParams.max_word_number = max
                    // Value 0 is treated as the custom-range option: a range of 0 to 0 resets the
                    // chip, any other range shows it as a custom word count.
                    if (clickItem.value == 0) {
                        if (min == 0 && max == 0) {
                            updateFilterView(filterView, originTitle, selected = false)
                        } else {
                            updateFilterView(
                                filterView,
                                "自定义字数",
                                selected = true
                            )
                        }

                    } else {
                        updateFilterView(filterView, clickItem.title, selected = true)
                    }
                    refreshList()
                }.showAsDropDown(filterView)
            }
            else -> {
                // Same lookup as the word-count branch, keyed by this chip's own tag ("source" or
                // "update_type").
                var selectItems = mutableListOf<Filter>()
                filterItems?.forEach {
                    if (it.type == filterView.getTag()) {
                        selectItems = it.list.toMutableList()
                    }
                }
                if (selectItems.isEmpty()) {
                    return
                }
                var currentItem = selectItems[0]
                selectItems.forEach {
                    if (it.isSelected) {
                        currentItem = it
                    }
                }
                FilterPopup(this@LabelSearchActivity, selectItems, currentItem) { clickItem ->
                    selectItems[selectItems.indexOf(clickItem)] = clickItem
                    // Value 0 resets the chip to its original title; the value is still written to
                    // filterParams below.
                    if (clickItem.value == 0) {
                        updateFilterView(filterView, originTitle, selected = false)
                    } else {
                        updateFilterView(filterView, clickItem.title, selected = true)
                    }
                    // Only these two tags have a parameter; any other tag changes the chip text
                    // and reloads without changing the request.
                    when (filterView.getTag()) {
                        "source" -> {
                            filterParams.source = "${clickItem.value}"
                        }
                        "update_type" -> {
                            filterParams.update_type = "${clickItem.value}"
                        }
                    }
                    refreshList()
                }.showAsDropDown(filterView)
            }
        }
    }

    private fun showBookRepositoryDialog() {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(bookRepositoryDialogLazy.value)
            .show()
    }

    /**
     * Resetting the adapter's page counter first keeps later load-more calls counting from page 1.
     */
    private fun refreshList() {
        //重新加载第1页
        showLoadingDialog()
        adapter.resetPage()
        loadPage(1)
    }

    private fun updateFilterView(view: TextView, text: String, selected: Boolean) {
        view.text = text
        view.setTextColor(
            ContextCompat.getColorStateList(
                view.context,
                if (selected) R.color.tsj_colorPrimary else R.color.text_color_hint
            )
        )
        // isSelected drives the selector drawables for the background and arrow, while the text
        // colour is set directly above.
        view.isSelected = selected
    }

    override fun onContentReady() {
        super.onContentReady()
        adapter.showLoadingState()
        // The filter definitions and the first result page are requested together; chips appear
        // only when the filter reply arrives.
        labelWallModelLazy.value.getTagFilter()
        loadPage(1)
    }

    override fun initEvent() {
        // A missing "tag" extra leaves an empty tag, which is then searched as is.
        tag = intent.getStringExtra("tag") ?: ""
        mOriginTag = tag
        val listType = object : TypeToken<List<LabelWallItemBean>>() {}.type
        // Must run before any "other_tag" click, because CustomLabelPopup reads mSomeLabel and
        // mOriginTag.
        mSomeLabel = Gson().fromJson(labelJsonLazy.value, listType)
        binding.tvLabelTitle.text = tag
        binding.btnFiller.setOnClickListener { showBookRepositoryDialog() }
        binding.recyclerView.adapter = adapter.concatAdapter
        // Each delivery with data appends the chips, first sort and extra tags, then the allowed
        // types in server order.
        labelWallModelLazy.value.tagFilterLiveData.observeResult {
            it.getOrNull()?.data?.also {
                filterItems = it
                binding.llLabelFilter.addView(buildFilterView("sort", "默认排序"))
                binding.llLabelFilter.addView(buildFilterView("other_tag", "其他标签搭配"))
                it.forEach {
                    if (listOf("first_type_id", "source", "word_number_type", "update_type").contains(it.type)) {
                        binding.llLabelFilter.addView(
                            buildFilterView(
                                it.type,
                                if (it.type == "first_type_id" && it.title.isEmpty()) "分类" else it.title
                            )
                        )
                    }
                }
            }
        }
        searchModelLazy.value.searchBookByTagLiveData.observeResult {
            // A failed result hands null data to the adapter; firstPage = 1 matches the page
            // number used by loadPage and refreshList.
            adapter.loadPageData(it.getOrNull()?.data?.data, firstPage = 1)
        }
    }
}
