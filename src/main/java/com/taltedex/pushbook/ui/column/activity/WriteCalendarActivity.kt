/*
 * Shows a month calendar of the user's writing, from the start of 2022 up to today, fetching each
 * shown month from ColumWriteCalendarModel as a "year-month" string. When the LiveData answer
 * arrives, its day entries replace calendarList, days with a positive word count get scheme marks,
 * and the selected day's details are filled in. Tapping a day goes through selectCalendarDate, and
 * changing month (by swipe or the two buttons) triggers a new request.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.king.zxing.util.LogUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityWriteCalendarBinding
import com.taltedex.pushbook.logic.model.ColumWriteCalendarModel
import com.taltedex.pushbook.ui.column.model.CalendarListBean

@Route(path = "/activity/column_write_calendar")
class WriteCalendarActivity : BaseBindingActivity<ActivityWriteCalendarBinding>(),
    CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    private val viewModel: ColumWriteCalendarModel by ViewModelLazy(
        ColumWriteCalendarModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Holds only the last loaded month's entries, which are searched by selectCalendarDate.
     */
    private var calendarList: List<CalendarListBean> = ArrayList()

    override fun initViews() {
        binding.run {
            calendarView.run {
                // The upper bound is today, so scrollToNext stops at the current month.
                setRange(
                    2022,
                    1,
                    1,
                    curYear,
                    curMonth,
                    curDay
                )
                dateText.text = "${curYear}年${curMonth}月"
                setOnMonthChangeListener(this@WriteCalendarActivity)
                setOnCalendarSelectListener(this@WriteCalendarActivity)
            }
            previousButton.setOnClickListener {
                calendarView.scrollToPre(true)
            }
            nextButton.setOnClickListener {
                calendarView.scrollToNext(true)
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Month is not zero-padded, so March 2023 is requested as "2023-3".
        viewModel.codewordCalendar(binding.calendarView.run {
            "${curYear}-${curMonth}"
        })
        // Registered once; every later request from onMonthChange also reports here, replacing
        // calendarList and adding marks.
        viewModel.codewordCalendarLiveData.observeKt { result ->
            result.getOrNull()?.run {
                calendarList = data.data
                selectCalendarDate(binding.calendarView.selectedCalendar)
                data.data.forEach {
                    // Expects three numeric parts, e.g. "2023-03-05" gives year 2023, month 3, day
                    // 5; any other shape throws at toInt or the index.
                    val split = it.date.split("-")
                    if (it.word_number > 0) {
                        // Mark days on which words were written
                        binding.calendarView.addSchemeDate(
                            com.haibin.calendarview.Calendar().apply {
                                setYear(split[0].toInt())
                                setMonth(split[1].toInt())
                                setDay(split[2].toInt())
                            }
                        )

                    }
                }
            }
        }
    }

    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
        selectCalendarDate(calendar)
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.dateText.text = "${year}年${month}月"
        viewModel.codewordCalendar("${year}-${month}")
    }

    private fun selectCalendarDate(calendar: Calendar) {
        LogUtils.d("onCalendarSelect:${calendar}")
        val findCalendar = mutableListOf<CalendarListBean>()
        calendarList.forEach {
            // Dashes are dropped, so "2023-03-05" becomes "20230305", which must equal the
            // Calendar's string form to match that day.
            if (it.date.replace("-", "") == calendar.toString()) {
                findCalendar.add(it)
            }
        }
        // With no match the three views keep their previous text; with several matches only the
        // first is shown.
        if (!findCalendar.isNullOrEmpty()) {
            binding.currentDayText.text = findCalendar[0].date
            binding.infoText.text = findCalendar[0].title
            binding.stateText.visibility = if (findCalendar[0].word_number > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
