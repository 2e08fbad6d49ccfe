/*
 * Shows a bottom popup with a year wheel and a month wheel and reports the chosen pair as a
 * "year-MM" string through mTimeCallBack. The wheels are looked up lazily, so they are first
 * touched in initPopupContent() after the layout is inflated. doAfterShow() then moves the wheels
 * to match mSelecteMoth, and the confirm button builds the result string in the same format.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.pushbook.R
import com.zyyoona7.wheel.WheelView
import java.util.Calendar

class MonthSelecteDialog(context: Context) : BottomPopupView(context) {
    var mTimeCallBack: ((String) -> Unit)? = null
    var mSelecteMoth = ""
        set(value) {
            field = value

        }
    private val yearWheelLazy = lazy {
        findViewById<com.zyyoona7.wheel.WheelView>(R.id.year_wv)
    }
    private val monthWheelLazy = lazy {
        findViewById<WheelView>(R.id.month_wv)
    }
    /**
     * Index i holds month i+1, which lets doAfterShow() map a month number to its wheel position
     * by subtracting one.
     */
    private val monthList = arrayListOf(
        "1月", "2月", "3月", "4月", "5月", "6月",
        "7月", "8月", "9月", "10月", "11月", "12月"
    )

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_month_selected_picker
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.cancle_btn).setOnClickListener { onCancelClick(it) }
        findViewById<Button>(R.id.ensure_btn).setOnClickListener { onEnsureClick(it) }
        yearWheelLazy.value.setData(getYearList())
        monthWheelLazy.value.setData(monthList)
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // For example, "2023-04" splits into "2023" and "04", so the month wheel moves to position
        // 3 ("4月") and the year wheel to the index of "2023".
        val splitArr = mSelecteMoth.split("-")
        LogUtils.d("doAfterShow:$splitArr")
        // Any value without exactly one dash, such as the default empty string, leaves both wheels
        // where they are.
        if (splitArr.size == 2) {
            monthWheelLazy.value.setSelectedPosition(splitArr[1].toInt() - 1)
            yearWheelLazy.value.setSelectedPosition(getYearList().indexOf(splitArr[0]))
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onEnsureClick(view: View) {

        if (mTimeCallBack != null) {
            // Turns "4月" into "04" and "12月" into "12", so the callback gets e.g. "2023-04", the
            // same format doAfterShow() reads back. With no selected month the month part is empty.
            val selectMonth =
                (monthWheelLazy.value.selectedItem as String?)?.let {
                    // Month number without the suffix, zero-padded to two digits
                    var tempSelectMonth = it.substring(0, it.indexOf("月"))
                    if (tempSelectMonth.toInt() < 10) {
                        tempSelectMonth =
                            "0$tempSelectMonth"
                    }
                    tempSelectMonth
                } ?: ""
            // The year is used exactly as the wheel item, with no padding.
            val selectYear = yearWheelLazy.value.selectedItem as String?
            mTimeCallBack?.invoke("$selectYear-$selectMonth")
        }
        // The popup closes whether or not a callback was set.
        dismiss()
    }

    /**
     * Uses the device's default time zone and locale.
     */
    private fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    // Years from 2022 up to and including the current year
    private fun getYearList(): List<String> {
        val currentYear = getCurrentYear()
        val rs = mutableListOf<String>()
        // For example, a current year of 2024 gives 2, so the loop adds "2022", "2023" and "2024";
        // a negative difference returns an empty list.
        val valueSinceCurrent = currentYear - 2022
        if (valueSinceCurrent >= 0) {
            for (index in 0..valueSinceCurrent) {
                rs.add(Integer.valueOf(index + 2022).toString())
            }
        }
        return rs
    }
}
