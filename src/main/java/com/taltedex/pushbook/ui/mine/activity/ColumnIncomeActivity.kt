package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityIncomeLayoutBinding
import com.taltedex.pushbook.logic.model.ColumnStatisticsModel
import com.taltedex.pushbook.ui.dialog.MonthSelecteDialog
import java.util.Calendar

@Route(path = "/activity/column_income")
class ColumnIncomeActivity : BaseBindingActivity<ActivityIncomeLayoutBinding>() {
    private val statisticsModel by viewModels<ColumnStatisticsModel>()
    private var month = getCurrentMonth()

    // Current month as "yyyy-MM"
    private fun getCurrentMonth() =
        "${Calendar.getInstance().get(Calendar.YEAR)}-${if ((Calendar.getInstance()
                .get(Calendar.MONTH) + 1) < 10
        ) "0${Calendar.getInstance().get(Calendar.MONTH) + 1}" else Calendar.getInstance()
            .get(Calendar.MONTH) + 1}"

    private val monthDialog by lazy {
        MonthSelecteDialog(this).apply {
            mTimeCallBack = {
                if(month!=it){
                    month=it
                    binding.monthTv.text = month
                    statisticsModel.columnIncome(month)
                }
            }
        }
    }
    /**
     * Placeholder pie drawn before any data arrives. innerSize 70% makes it a ring, and each slice
     * has value 1, so the ring shows equal thirds labelled 0%.
     */
    private val mAAChartModel by lazy {
        AAChartModel()
            .chartType(AAChartType.Pie)
            .legendEnabled(false)
            .backgroundColor("#00000000")
            .touchEventEnabled(false)
            .colorsTheme(arrayOf("#F7D84F", "#4CAF50", "#FF9911"))
            .tooltipEnabled(false).series(
                arrayOf(
                    AASeriesElement().size("100%").innerSize("70%").borderWidth(8f)
                        .dataLabels(AADataLabels().distance(8f).color("#00000"))
                        .data(arrayOf(arrayOf("平台奖励0%", 1), arrayOf("平台收入0%", 1), arrayOf("版权收入0%", 1)))
                )
            )
    }


    /**
     * The tapped view's selected flag stores the expand state: each tap flips it, showing incomeCl
     * when selected and hiding it otherwise.
     */
    private fun toggleIncomeVisibility(binding: ActivityIncomeLayoutBinding, view: View) {
        view.isSelected = !view.isSelected
        binding.incomeCl.visibility = if (view.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Same toggle as above, driving awardCl from the award count's selected flag.
     */
    private fun toggleAwardVisibility(binding: ActivityIncomeLayoutBinding, view: View) {
        view.isSelected = !view.isSelected
        binding.awardCl.visibility = if (view.isSelected) View.VISIBLE else View.GONE
    }


    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        statisticsModel.columnIncome(month)
        statisticsModel.columnIncomeLiveData.observeResult {
            it.getOrNull()?.let {
                val sumCount = (it.data.platform_income + it.data.platform_reward + it.data.copyright_income)
                val leftValue=if(sumCount>0) it.data.platform_reward*100/sumCount else 0
                val centerValue=if(sumCount>0) it.data.platform_income*100/sumCount else 0
                val rightValue=if(sumCount>0) it.data.copyright_income*100/sumCount else 0
                // Slice sizes use the raw amounts, but a zero amount is drawn as 1 so its slice
                // and label stay visible. With every amount zero, the ring falls back to equal
                // thirds.
                mAAChartModel.series(
                    arrayOf(
                        AASeriesElement().size("100%").innerSize("70%").borderWidth(8f)
                            .dataLabels(AADataLabels().distance(8f).color("#00000"))
                            .data(arrayOf(arrayOf("平台奖励${leftValue}%", if(it.data.platform_reward==0)1 else it.data.platform_reward), arrayOf("平台收入${centerValue}%", if(it.data.platform_income==0) 1 else it.data.platform_income), arrayOf("版权收入${rightValue}%", if(it.data.copyright_income==0) 1 else it.data.copyright_income)))
                    )
                )
                // Redraws with the series replaced on the shared lazy model, which initViews first
                // drew with the placeholder data.
                binding.aaChartView.aa_refreshChartWithChartModel(mAAChartModel)
                binding.incomeCountTv.text = it.data.platform_income.toString()
                binding.awardCountTv.text = it.data.platform_reward.toString()
                binding.copyrightCountTv.text = it.data.copyright_income.toString()
                binding.subscribeCountTv.text = it.data.subscribe.toString()
                binding.rewardCountTv.text = it.data.reward.toString()
                binding.giftCountTv.text = it.data.gift.toString()
                binding.urgeCountTv.text = it.data.urge.toString()
                binding.diligentCountTv.text = it.data.full_attendance.toString()
                binding.monthCountTv.text = it.data.month_ticket.toString()
                binding.otherCountTv.text = it.data.other.toString()
            }
        }
    }

    override fun initViews() {
        binding.monthTv.text = month
        binding.aaChartView.aa_drawChartWithChartModel(mAAChartModel)
        binding.incomeCountTv.setOnClickListener {
            toggleIncomeVisibility(binding, it)
        }
        binding.awardCountTv.setOnClickListener {
            toggleAwardVisibility(binding, it)
        }
        binding.baseToolBar.setOnRightSrcViewClickListener {
            // The lazy dialog is reused across opens and is preset to the month currently shown.
            XPopup.Builder(this).asCustom(monthDialog.apply {
                mSelecteMoth = month
            }).show()
        }
    }
}
