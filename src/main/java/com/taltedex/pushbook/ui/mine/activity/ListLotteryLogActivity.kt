/*
 * Lists the user's lottery records for one month, page by page. The month starts as the current
 * month in yyyy-MM form. Picking a month in MonthDialog updates the label and reloads from page 1.
 * Refresh and load-more both call listLotteryLog with the selected month, and each successful
 * result goes with its total to the recycler view's paging.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutLotterySrvBinding
import com.taltedex.pushbook.ext.formatDate
import com.taltedex.pushbook.logic.model.LotteryLogModel
import com.taltedex.pushbook.ui.dialog.MonthDialog
import com.taltedex.pushbook.ui.mine.adapter.LogListAdapter
import java.util.Calendar

@Route(path = "/activity/list_lottery_log")
class ListLotteryLogActivity : BaseBindingActivity<LayoutLotterySrvBinding>() {
    private val viewModel by viewModels<LotteryLogModel>()
    /**
     * This yyyy-MM string is sent to the model, shown in monthTv and handed to the dialog.
     */
    private var selectedMonth = Calendar.getInstance().time.formatDate("yyyy-MM")
    /**
     * Built once and reused; block receives the chosen month string.
     */
    private val monthDialog by lazy {
        MonthDialog(this).apply {
            block = {
                binding.monthTv.text = it
                selectedMonth = it
                binding.smartRecyclerView.startRefresh()
                viewModel.listLotteryLog(selectedMonth, 1)
            }
        }
    }

    override fun initViews() {
        binding.run {
            baseToolBar.setTitle("抽奖记录")
            monthTv.text = selectedMonth
            baseToolBar.run {
                setRightSrcImageResource(R.mipmap.lottery_log_icon)
                setOnRightSrcViewClickListener {
                    XPopup.Builder(this@ListLotteryLogActivity)
                        .asCustom(monthDialog.apply {
                            mSelectedMonth = selectedMonth
                        }).show()
                }
                // Inside the toolbar block, smartRecyclerView still resolves to the binding's view
                // through the outer run.
                smartRecyclerView.run {
                    setAdapter(LogListAdapter().apply {
                        setLoadMoreListener {
                            // The adapter passes in the page number to load.
                            viewModel.listLotteryLog(
                                selectedMonth,
                                it,
                            )
                        }
                    })
                    setOnRefreshListener {
                        viewModel.listLotteryLog(selectedMonth, 1)
                    }
                }
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listLotteryLog(selectedMonth, 1)
        viewModel.listLotteryLogLiveData.observeResult {
            // Only successful results reach setPageData; a failure leaves the list unchanged.
            it.getOrNull()?.run {
                data.run {
                    binding.smartRecyclerView.setPageData(
                        data,
                        total
                    )
                }
            }
        }
    }
}
