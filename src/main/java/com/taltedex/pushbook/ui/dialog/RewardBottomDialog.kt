/*
 * A bottom popup for choosing a month ticket, reward, gift or urge ticket prop and reporting the
 * choice through mBlock. On init it loads grouped prop lists from NovelRepository or
 * ColumnRepository, depending on mIsNovel, and builds one tab per group. Clicking a tab runs
 * setupPropList, which marks each item selectable against the user's month tickets or gold and
 * installs a new grid adapter. Item clicks and tab setup both end in showGroup, which writes
 * mMonthTicket, mSelectedId, the button label and the button's selected state. The reward button
 * calls mBlock only while it is selected, and mIndex picks which tab is clicked after building and
 * again after showing.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.colorSpan
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.sizeSpan
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.ui.column.adapter.PropItemAdapter
import com.taltedex.pushbook.ui.column.model.PropListBean
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration

class RewardBottomDialog(context: Context, private val mIsNovel: Boolean = false) :
    BottomPopupView(context) {
    /**
     * For the month ticket group this holds the chosen ticket count, not a prop id; for other
     * groups it holds prop_id. It is 0 when nothing of the group's type is selected.
     */
    private var mSelectedId: Int = 0
    private var mMonthTicket: Boolean = false
    /**
     * Index of the tab clicked automatically; if it is out of range, getChildAt returns null and
     * no tab is clicked.
     */
    var mIndex = 0
    /**
     * Receives mSelectedId, mMonthTicket and the button's current label.
     */
    var mBlock: ((Int, Boolean, String) -> Unit)? = null
    private val mTabLl: LinearLayout by lazy {
        findViewById(R.id.tab_ll)
    }
    private val mPropRv: RecyclerView by lazy {
        // Inside lazy, the decoration is added once, so rebuilding the adapter on each tab switch
        // does not stack spacing.
        findViewById<RecyclerView>(R.id.prop_rv).apply {
            addItemDecoration(
                SpaceItemDecoration(dp(10))
            )
        }
    }
    private val mRewardBtn: Button by lazy {
        findViewById<Button>(R.id.reward_btn).apply {
            setOnClickListener {
                // showGroup sets isSelected only when an item of the current group's type is
                // selected, so clicks with no selection do nothing.
                if (isSelected) {
                    mBlock?.invoke(mSelectedId, mMonthTicket, text.toString())
                }
            }
        }
    }
    private val mAmountCountTv: TextView by lazy {
        findViewById(R.id.amount_count_tv)
    }
    private val mNumberTv: TextView by lazy {
        findViewById(R.id.number_tv)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.to_recharge_btn).setOnClickListener {
            ARouter.getInstance().build("/activity/recharge")
                .navigation()
            dismiss()
        }
        if (mIsNovel) {
            // context must be an AppCompatActivity because it is the lifecycle owner for the
            // observer. A failed result gives null from getOrNull, and then no tabs are built.
            NovelRepository.getPropList().observe(context as AppCompatActivity) {
                it.getOrNull()?.data?.apply {
                    buildTabs(this)
                }
            }
        } else {
            ColumnRepository.getPropList().observe(context as AppCompatActivity) {
                it.getOrNull()?.data?.apply {
                    buildTabs(this)
                }
            }
        }
    }

    //为每个道具分组创建标签
    private fun buildTabs(list: List<PropListBean>) {
        // Clears old tabs so that a repeated delivery from the observer does not duplicate them.
        mTabLl.removeAllViews()
        list.forEach { bean ->
            val tab = TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
                setTextColor(
                    ContextCompat.getColorStateList(
                        context, R.color.selector_black_gray_color
                    )
                )
                setBackgroundResource(R.drawable.selector_tab_bg)
                text = bean.group_name
                setOnClickListener {
                    // Clicking the tab that is already selected does nothing, so its list and
                    // adapter are not rebuilt.
                    if (!isSelected) {
                        setupPropList(bean)
                        // it is the clicked tab, so only that child ends up selected.
                        mTabLl.forEachIndexed { _, view -> view.isSelected = (view == it) }
                    }
                }
            }
            // Width 0, height -1 (MATCH_PARENT) and weight 1 make all tabs share the row equally.
            mTabLl.addView(tab, LinearLayout.LayoutParams(0, -1, 1f))
        }
        mTabLl.getChildAt(mIndex)?.callOnClick()
    }

    private fun setupPropList(bean: PropListBean) {
        // The gift grid uses 3 columns and every other group uses 4.
        val columnCount = when (bean.group) {
            "gift" -> 3
            else -> 4
        }
        mPropRv.layoutManager = GridLayoutManager(mPropRv.context, columnCount)
        val adapter = PropItemAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].canSelected) {
                adapter.data.forEachIndexed { index, propItemBean ->
                    propItemBean.isSelected = index == position
                }
                showGroup(bean)
                adapter.notifyDataSetChanged()
            }
        }
        // Month tickets need at least the item's number of tickets, and other props at least its
        // price in gold. Missing user info or unparsable gold counts as 0.
        bean.list.forEach {
            if (bean.group == "month_ticket") {
                val monthTicketNumber = try {
                    UserInfoManager.getUserInfo()?.month_ticket_number ?: 0
                } catch (e: Exception) {
                    0
                }
                it.canSelected = monthTicketNumber >= it.number
            } else {
                val gold = try {
                    (UserInfoManager.getUserInfo()?.gold ?: "0").toDouble()
                } catch (e: Exception) {
                    "0".toDouble()
                }
                it.canSelected = gold >= it.gold
            }
        }
        LogUtils.d("propListBean:${bean.list}")
        // toMutableList makes a new list holding the same item objects, so the isSelected flags
        // set through adapter.data are the ones showGroup reads from bean.list. The flags are
        // never cleared here, so a revisited tab keeps its earlier selection.
        adapter.setNewInstance(bean.list.toMutableList())
        mPropRv.adapter = adapter
        showGroup(bean)
    }

    private fun showGroup(bean: PropListBean) {
        when (bean.group) {
            "month_ticket" -> {
                mMonthTicket = true
                // Items are filtered by type as well as by group, so an item in this group with
                // another type is never counted.
                val filter = bean.list.filter { it.type == "month_ticket" }
                val selecteds = filter.filter { it.isSelected }
                val selectedNumber = selecteds.takeIf { it.isNotEmpty() }?.let {
                    // The "全部" item stands for all of the user's month tickets; with 5 tickets
                    // held, selecting it gives 5 instead of the item's own number.
                    if (it[0].type == "month_ticket" && it[0].title == "全部") {
                        UserInfoManager.getUserInfo()?.month_ticket_number ?: 0
                    } else {
                        it[0].number
                    }
                } ?: 0
                mRewardBtn.text = "投月票"
                // The color range starts after the two-character prefix and spans the digits; for
                // example, 12 tickets gives 2..4.
                mNumberTv.text = colorSpan(
                    "月票${selectedNumber}张",
                    2..(selectedNumber.toString().length + 2),
                    ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                )
                mRewardBtn.isSelected = selecteds.isNotEmpty()
                // The ticket count, not a prop id, is passed on as the id when mMonthTicket is
                // true.
                mSelectedId = selectedNumber
            }
            "reward" -> {
                mMonthTicket = false
                val reward = "reward"
                val filter = bean.list.filter { it.type == reward }
                val selecteds = filter.filter { it.isSelected }
                val selectedNumber = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].gold
                } ?: 0
                mRewardBtn.text = "打赏"
                mNumberTv.text = colorSpan(
                    "打赏${selectedNumber}书币",
                    2..(selectedNumber.toString().length + 2),
                    ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                )
                mRewardBtn.isSelected = selecteds.isNotEmpty()
                mSelectedId = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].prop_id
                } ?: 0
            }
            "gift" -> {
                mMonthTicket = false
                val reward = "gift"
                val filter = bean.list.filter { it.type == reward }
                val selecteds = filter.filter { it.isSelected }
                val selectedNumber = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].number
                } ?: 0
                mRewardBtn.text = "送礼物"
                mNumberTv.text = colorSpan(
                    "礼物${selectedNumber}个",
                    2..(selectedNumber.toString().length + 2),
                    ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                )
                mRewardBtn.isSelected = selecteds.isNotEmpty()
                mSelectedId = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].prop_id
                }?:0
            }
            "urge" -> {
                mMonthTicket = false
                val reward = "urge"
                val filter = bean.list.filter { it.type == reward }
                val selecteds = filter.filter { it.isSelected }
                // Urge tickets show both a count (number) and a price in gold.
                val selectedPriceNumber = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].gold
                } ?: 0
                val selectdNumber = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].number
                } ?: 0
                mRewardBtn.text = "投催更票"
                val fullText = "催更票${selectdNumber}张（${selectedPriceNumber}书币）"
                // The color covers the count after the three-character prefix, and the smaller
                // size covers the part in parentheses. For example, 2 tickets for 100 gives
                // "催更票2张（100书币）", colored 3..4 and resized 6..12.
                mNumberTv.text = sizeSpan(
                    colorSpan(
                        fullText,
                        3..(selectdNumber.toString().length + 3),
                        ContextCompat.getColor(context, R.color.tsj_colorPrimary)
                    ), ("催更票${selectdNumber}张（".length)..(fullText.length), dp(12)
                )
                mRewardBtn.isSelected = selecteds.isNotEmpty()
                mSelectedId = selecteds.takeIf { it.isNotEmpty() }?.let {
                    it[0].prop_id
                } ?: 0
            }
        }
    }


    override fun doAfterShow() {
        super.doAfterShow()
        // The balance is refreshed on every show and is empty when there is no user info.
        mAmountCountTv.text = "书币余额${UserInfoManager.getUserInfo()?.gold ?: ""}"
        // Clicks the tab at mIndex again after showing. Because selected tabs ignore clicks, this
        // only has an effect when mIndex now points at an unselected tab.
        if (mTabLl.childCount >= 1)
            mTabLl.getChildAt(mIndex)?.callOnClick()
    }

    /**
     * Layout that supplies tab_ll, prop_rv, the buttons and the text views looked up above.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_layout
    }
}
