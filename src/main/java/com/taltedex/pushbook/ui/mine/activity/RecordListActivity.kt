/*
 * Shows a paged list of one kind of record, chosen by mRecordType, for a selected month. initViews
 * sets the title, whether the filter shows and the list callbacks. onContentReady then loads page
 * 1 and observes every list LiveData of RecordModel, passing each successful result to
 * binding.srv. Every load goes through loadPage, which reads the shared selectedMonth and sortKey,
 * so the month dialog and the filter popup change that state before they reload page 1.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityRecordListBinding
import com.taltedex.pushbook.logic.model.RecordModel
import com.taltedex.pushbook.ui.dialog.MonthDialog
import com.taltedex.pushbook.ui.mine.adapter.RecordAdapter
import com.taltedex.pushbook.ui.mine.dialog.ColumnOrNovelSelectPopup
import java.util.Calendar

@Route(path = "/activity/record_list")
class RecordListActivity :
    BaseBindingActivity<ActivityRecordListBinding>() {

    /**
     * Filled from the "mRecordType" extra by the generated injector, and this default stays when
     * there is none. The value picks the title, whether the filter shows and which RecordModel
     * call loadPage makes.
     */
    @Autowired
    @JvmField
    var mRecordType: String = "record_recharge_list"

    /**
     * Holds the current month as year-MM. Calendar.MONTH counts from zero, so one is added, and
     * single digits get a leading zero: MONTH 2 gives "03" and MONTH 11 gives "12".
     */
    private var selectedMonth: String = "${Calendar.getInstance().get(Calendar.YEAR)}-" +
            if (Calendar.getInstance().get(Calendar.MONTH) + 1 < 10) "0${(Calendar.getInstance().get(Calendar.MONTH) + 1)}" else "${(Calendar.getInstance().get(Calendar.MONTH) + 1)}"

    /**
     * Stays empty until the user picks a filter. Only the user reward, gift, urge and subscribe
     * loads are given it.
     */
    private var sortKey = ""

    /**
     * Built once and reused. Picking a month stores it in selectedMonth before loadPage(1) runs,
     * so the reload uses the new month.
     */
    private val monthDialog: MonthDialog by lazy {
        MonthDialog(this).apply {
            setBlock {
                binding.dateText.text = it
                selectedMonth = it
                binding.srv.startRefresh()
                loadPage(1)
            }
        }
    }

    private val viewModel by viewModels<RecordModel>()

    private val adapter by lazy {
        // listType is copied from mRecordType only once, when the adapter is first used in
        // initViews.
        RecordAdapter().apply { listType = mRecordType }
    }

    private val columnOrNovelPopup by lazy {
        ColumnOrNovelSelectPopup(this) { key, name ->
            if (sortKey != key) {
                sortKey = key
                loadPage(1)
                binding.selecteTv.text = name
            }
        }
    }

    override fun initViews() {
        // The filter is shown only for the four record_* types whose loads take sortKey. The
        // recharge and column_* lists have no use for it.
        binding.selecteTv.isVisible =
            mRecordType == "record_reward_list" || mRecordType == "record_gift_list" || mRecordType == "record_urge_list" || mRecordType == "record_subscribe_list"
        binding.selecteTv.setOnClickListener {
            showFilterPopup(it)
        }
        // Any type not listed falls back to the same title as record_urge_list.
        binding.toolBar.setTitle(
            when (mRecordType) {
                "record_gift_list" -> "赠送记录"
                "record_recharge_list" -> "充值记录"
                "record_urge_list" -> "催更记录"
                "record_reward_list" -> "打赏记录"
                "record_subscribe_list" -> "订阅记录"
                "column_gift_list" -> "礼物详情"
                "column_urge_list" -> "催更详情"
                "column_reward_list" -> "打赏详情"
                else -> "催更记录"
            }
        )
        val currentDate = Calendar.getInstance().time
        binding.dateText.text = selectedMonth
        binding.toolBar.setOnRightSrcViewClickListener {
            // mSelectedMonth is set again on every open, so the shared dialog starts at the
            // current selection.
            XPopup.Builder(this).asCustom(monthDialog.apply { mSelectedMonth = selectedMonth })
                .show()
        }
        binding.srv.apply {
            // Load-more requests go through loadPage with the page number given by the adapter,
            // the same way refresh does.
            this@RecordListActivity.adapter.setLoadMoreListener { page ->
                loadPage(page)
            }
            setAdapter(this@RecordListActivity.adapter)
            setOnRefreshListener {
                refreshFirstPage()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        loadPage(1)
        // getOrNull drops failed results here, so only successful ones reach setPageData. All
        // eight observers are registered whatever mRecordType is.
        viewModel.listRechargeLogLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listUserRewardLogLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listUserGiftLogLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listUserUrgeLogLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listColumnUrgeDetailLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listColumnRewardDetailLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listColumnGiftDetailLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
        viewModel.listUserSubscribeLogLiveData.observeResult {
            it.getOrNull()?.let { bean -> binding.srv.setPageData(bean.data.data, bean.data.total) }
        }
    }

    private fun loadPage(page: Int) {
        // Page 1 means a restart: the refresh indicator is turned on and the adapter's pageIndex
        // goes back to 1.
        if (page == 1) {
            binding.srv.setRefreshing(true)
            binding.srv.adapter.pageIndex = 1
        }
        viewModel.run {
            // A type that matches no branch sends no request. The recharge and column_* calls take
            // no sortKey.
            when (mRecordType) {
                "record_recharge_list" -> listRechargeLog(selectedMonth, page)
                "record_reward_list" -> listUserRewardLog(selectedMonth, sortKey, page)
                "record_gift_list" -> listUserGiftLog(selectedMonth, sortKey, page)
                "record_urge_list" -> listUserUrgeLog(selectedMonth, sortKey, page)//催更记录
                "record_subscribe_list" -> listUserSubscribeLog(
                    selectedMonth,
                    sortKey,
                    page
                )
                "column_urge_list" -> listColumnUrgeDetail(selectedMonth, page)
                "column_reward_list" -> listColumnRewardDetail(selectedMonth, page)
                "column_gift_list" -> listColumnGiftDetail(selectedMonth, page)
            }
        }
    }

    /** 彈出筛选 */
    private fun showFilterPopup(view: View) {
        XPopup.Builder(this).atView(view).hasShadowBg(false).asCustom(columnOrNovelPopup).show()
    }

    /**
     * Pull-to-refresh always reloads from page 1, using the current month and filter.
     */
    private fun refreshFirstPage() {
        loadPage(1)
    }
}
