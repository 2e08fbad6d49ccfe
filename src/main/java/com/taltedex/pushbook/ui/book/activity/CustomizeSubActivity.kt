/*
 * Lists a book's paid chapters that are not yet subscribed, lets the user tick them one by one or
 * all at once, and submits the ticked chapter ids as one subscription. ReadModel drives both
 * flows. bookDirectory fills the list through bookDirectoryLiveData. A successful
 * subscribeBookChapter reloads that directory, resets the price line and posts a ReadEvent.
 * Selection lives only in each Chapter's selected flag inside the adapter data, which the checkbox
 * handler, the select-all toggle and the subscribe button all read. Every request is keyed on
 * mBookId.
 */
package com.taltedex.pushbook.ui.book.activity

import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setSpanColor
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityCustomizeSubBinding
import com.taltedex.pushbook.logic.model.ReadModel
import com.taltedex.pushbook.ui.book.adapter.ChapterSubListAdapter
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.mine.model.ReadEvent
import org.greenrobot.eventbus.EventBus
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @describe 自由订阅
 */
@Route(path = "/activity/customize_sub")
class CustomizeSubActivity: BaseBindingActivity<ActivityCustomizeSubBinding>(){

    private val readModel by viewModels<ReadModel>()

    /**
     * Only checkbox child clicks are handled; each tick recomputes the total from all adapter
     * items, not by adding or subtracting the one that changed.
     */
    private val chapterAdapter by lazy {
        ChapterSubListAdapter().apply {
            addChildClickViewIds(R.id.checkbox)
            setOnItemChildClickListener { _, view, position ->
                when(view.id) {
                    R.id.checkbox -> {
                        val t = data
                        // Writes the checkbox's new state into the item so that the total below
                        // and the subscribe button see it.
                        t[position] = getItem(position).apply {
                            selected = (view as CheckBox).isChecked
                        }
                        var totalGold = 0.0
                        data.filter {
                            it.selected
                        }.forEach {
                            totalGold += it.price
                        }
                        // two decimals, a trailing ".00" is dropped
                        val df1 = if(DecimalFormat("0.00").run {
                                roundingMode = RoundingMode.HALF_UP
                                format(totalGold)
                            }.endsWith(".00")) {
                            // Example: picks worth 1.5 and 1.5 give 3.0, formatted "3.00" and
                            // shown as "3"; 1.25 plus 1 gives "2.25", which stays as is.
                            DecimalFormat("0.00").run {
                                roundingMode = RoundingMode.HALF_UP
                                format(totalGold)
                            }.replace(".00", "")
                        } else {
                            DecimalFormat("0.00").run {
                                roundingMode = RoundingMode.HALF_UP
                                format(totalGold)
                            }
                        }
                        setPriceText(df1, UserInfoManager.getUserInfo()?.gold.toString())
                    }
                    else -> {}
                }
            }
        }
    }
    @JvmField
    @Autowired()
    var mBookId = 0

    override fun onContentReady() {
        super.onContentReady()
        noActionBar()
        readModel.bookDirectory(mBookId)
        // Flattens every directory section into one list of chapters that are paid and not
        // subscribed; a failed result leaves the current list as it is.
        readModel.bookDirectoryLiveData.observeResult {
            it.getOrNull()?.let { data ->
                val tempList = ArrayList<Chapter>()
                data.data.data.forEach { chapterBean ->
                    tempList.addAll(chapterBean.chapter_list.filter { chapter ->
                        chapter.is_pay && !chapter.is_subscribe
                    })
                }
                binding.recyclerView.setData(tempList, tempList.size)
            }
        }
        // After a successful subscription, the directory is reloaded so the bought chapters drop
        // out, and the price goes back to zero.
        readModel.subscribeBookChapterLiveData.observeResult { result ->
            result.getOrNull()?.let {
                "订阅成功".showToast()
                binding.recyclerView.setRefreshing(true)
                readModel.bookDirectory(mBookId)
                setPriceText("0.00", UserInfoManager.getUserInfo()?.gold.toString())
                // Posted on the default EventBus so any registered subscriber can react to the
                // subscription.
                EventBus.getDefault().post(ReadEvent(false, false,true))
            }
        }
    }

    override fun initViews() {
        binding.run {
            baseToolBar.setRightText("全选")
            baseToolBar.setOnRightTextViewClickListener {
                // The label is read before it is flipped below: "全选" means every item gets
                // selected, anything else clears them all.
                chapterAdapter.data.forEach { 
                    it.selected = baseToolBar.mRightTextView.text == "全选"
                }
                baseToolBar.setRightText(if(baseToolBar.mRightTextView.text == "全选") "全不选" else "全选")
                // Flags were changed directly on the data, so a full rebind is needed for the
                // checkboxes to show them.
                chapterAdapter.notifyDataSetChanged()
                var totalGold = 0.0
                chapterAdapter.data.filter { 
                    it.selected
                }.forEach { 
                    totalGold += it.price
                }
                // two decimals, a trailing ".00" is dropped
                val df1 = if(DecimalFormat("0.00").run {
                        roundingMode = RoundingMode.HALF_UP
                        format(totalGold)
                    }.endsWith(".00")) {
                    DecimalFormat("0.00").run {
                        roundingMode = RoundingMode.HALF_UP
                        format(totalGold)
                    }.replace(".00", "")
                } else {
                    DecimalFormat("0.00").run {
                        roundingMode = RoundingMode.HALF_UP
                        format(totalGold)
                    }
                }
                setPriceText(df1, UserInfoManager.getUserInfo()?.gold.toString())
            }
        }
        binding.recyclerView.apply {
            setOnRefreshListener {
                readModel.bookDirectory(mBookId)
            }
            setAdapter(chapterAdapter)
        }
        // Starts at zero because nothing is selected yet.
        setPriceText("0.00", UserInfoManager.getUserInfo()?.gold.toString())
        binding.toSubTextView.setOnClickListener {
            val selectedChapterList = ArrayList<Int>()
            chapterAdapter.data.filter {
                it.selected
            }.forEach {
                selectedChapterList.add(it.chapter_id)
            }
            // For example, ids [12, 15] become "12, 15". No selection gives an empty string, which
            // takes the Otherwise branch and shows a toast instead of sending a request.
            val chapterIds = selectedChapterList.toString().replace("[", "")
                .replace("]", "")
            val result = if (chapterIds.isNotNullOrEmpty()) {
                // The loading indicator is shown before the request goes out.
                showLoading("订阅中...")
                readModel.subscribeBookChapter(mBookId, chapterIds)
                Some(Unit)
            } else {
                Otherwise
            }
            when (result) {
                is Otherwise -> "未选择任何章节".showToast()
                is Some<*> -> result.data
            }
        }
    }

    /**
     * Colours the price and the balance inside a two-line text. The price starts at index 2, after
     * the two-character prefix. The balance ends two characters before the end, ahead of the "书币"
     * suffix. Example: price "3" and balance "10" give a 12-character text with ranges 2..3 and
     * 8..10. Each range starts at the first digit and ends on the index just after the last one.
     */
    private fun setPriceText(price: String, balance: String) {
        binding.goldTextView.apply {
            val text = "实付${price}书币\n余额${balance}书币"
            setText(
                text.setSpanColor(2 .. (price.length + 2), ContextCompat.getColor(this@CustomizeSubActivity, R.color.tsj_colorPrimary))
                    .setSpanColor((text.length - 2 - balance.length)  .. (text.length - 2), ContextCompat.getColor(this@CustomizeSubActivity, R.color.tsj_colorPrimary))
            )
        }
    }
}
