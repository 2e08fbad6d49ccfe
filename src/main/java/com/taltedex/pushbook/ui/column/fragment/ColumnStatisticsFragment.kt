/*
 * Shows a column's statistics dashboard of subscription, reward, gift and urge figures, and links
 * to the detail screens behind them. On lazy load it asks the model for the statistics and, when
 * the result succeeds, writes each number into its TextView as a plain string. A failed result
 * leaves every view as it was. initData wires the links: reward, gift and urge share the record
 * list route and differ only in the mRecordType extra, while income and subscription each open
 * their own route.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.FragmentStatisticsLayoutBinding
import com.taltedex.pushbook.logic.model.ColumnStatisticsModel

class ColumnStatisticsFragment : BaseBindingFragment<FragmentStatisticsLayoutBinding>() {

    companion object {
        /**
         * Returns an instance without arguments, because nothing in this fragment reads any.
         */
        fun newInstance() = ColumnStatisticsFragment()
    }

    /**
     * Built with its constructor instead of viewModels(), so it is not stored in the fragment's
     * ViewModelStore and does not outlive this fragment instance.
     */
    private val statisticsModel: ColumnStatisticsModel by lazy {
        ColumnStatisticsModel()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        statisticsModel.columnStatistics()
        statisticsModel.columnStatisticsLiveData.observe {
            // getOrNull is null on failure, and then none of the TextViews below are changed.
            it.getOrNull()?.run {
                binding.run {
                    subscribeNumberTv.text =
                        data.subscribe_number.toString()
                    // The views named New show the yesterday_ values from the result.
                    subscribeNewTv.text =
                        data.yesterday_subscribe_number.toString()
                    subscribeAverageTv.text =
                        data.average_subscribe_number.toString()
                    subscribeMaxTv.text =
                        data.article_max_subscribe_number.toString()
                    rewardNewTv.text =
                        data.yesterday_reward_gold_number.toString()
                    rewardWeekTv.text =
                        data.week_reward_number.toString()
                    giftNewTv.text =
                        data.yesterday_gift_gold_number.toString()
                    giftWeekTv.text =
                        data.week_gift_number.toString()
                    urgeNewTv.text =
                        data.yesterday_urge_number.toString()
                    urgeAllTv.text =
                        data.month_urge_number.toString()
                }

            }
        }
    }

    override fun initData() {
        binding.run {
            lookIncomeTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/column_income")
                    .navigation()
            }
            // The mRecordType string is the only thing that selects which records the shared
            // record list screen displays.
            rewardDateilsTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/record_list")
                    .withString(
                        "mRecordType", "column_reward_list"
                    ).navigation()
            }
            giftDateilsTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/record_list")
                    .withString(
                        "mRecordType", "column_gift_list"
                    ).navigation()
            }
            urgeDateilsTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/record_list")
                    .withString(
                        "mRecordType", "column_urge_list"
                    ).navigation()
            }
            subscribeDateilsTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/column_statistics_index")
                    .navigation()
            }
        }
    }

}
