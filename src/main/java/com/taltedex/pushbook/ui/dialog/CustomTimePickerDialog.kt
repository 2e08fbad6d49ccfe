/*
 * Fills three wheels with fixed string lists during initPopupContent; the result is read from
 * their selected items only when confirm is tapped.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.pushbook.R
import com.zyyoona7.wheel.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a publish time: a day from today over the next 30 days, an hour and a minute. Confirming
 * hands "yyyy-MM-dd HH:mm" to [mTimeCallBack]; cancelling calls [mCancelCallBack]. Both close it.
 */
class CustomTimePickerDialog(context: Context) : BottomPopupView(context) {

    var mTimeCallBack: ((String) -> Unit)? = null
    var mCancelCallBack: (() -> Unit)? = null

    /**
     * The list is lazy, so "today" is the day the wheels are first filled. also() formats the
     * current day before advancing it, so the first entry is today and the last is 29 days on.
     */
    private val dates: List<String> by lazy {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        (0 until 30).map {
            format.format(calendar.time).also { calendar.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }
    /**
     * Zero-padded so the joined result keeps the HH:mm shape; for example, hour 9 and minute 5
     * give 09:05.
     */
    private val hours = (0 until 24).map { "%02d".format(it) }
    private val minutes = (0 until 60).map { "%02d".format(it) }

    override fun getImplLayoutId(): Int = R.layout.dialog_time_picker

    override fun initPopupContent() {
        super.initPopupContent()
        val dateWheel = findViewById<WheelView>(R.id.date_wv)
        val hourWheel = findViewById<WheelView>(R.id.hours_wv)
        val minuteWheel = findViewById<WheelView>(R.id.minute_wv)
        dateWheel.setData(dates)
        hourWheel.setData(hours)
        minuteWheel.setData(minutes)
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            // Joins the selected items' string forms in order, giving a result shaped like
            // yyyy-MM-dd 09:05.
            mTimeCallBack?.invoke("${dateWheel.selectedItem} ${hourWheel.selectedItem}:${minuteWheel.selectedItem}")
            dismiss()
        }
        findViewById<Button>(R.id.cancle_btn).setOnClickListener {
            mCancelCallBack?.invoke()
            dismiss()
        }
    }
}
