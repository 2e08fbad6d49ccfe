/*
 * Shows a bottom popup listing the month strings from MonthUtils; tapping a row passes that row's
 * string to block and dismisses the popup. The adapter is built lazily the first time
 * initPopupContent() reads it. mSelectedMonth is copied into the adapter each time the popup has
 * finished showing.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.adapter.MonthListAdapter
import com.taltedex.pushbook.utils.MonthUtils

class MonthDialog(context: Context) : BottomPopupView(context) {

    var block: ((String) -> Unit)? = null

    /**
     * The property block already gets a JVM setter named setBlock with the same signature, so this
     * method needs a different JVM name to avoid a clash; from Kotlin both assign the same field.
     */
    @JvmName("putBlock")
    fun setBlock(block: (String) -> Unit) {
        this.block = block
    }
    private val monthListAdapterLazy = lazy {
        MonthListAdapter().apply {
            setList(MonthUtils.getMonthsSince2022())
            // The tapped row's string is handed to block before dismissing; if no block is set,
            // the tap only closes the popup.
            setOnItemClickListener { _, _, position ->
                block?.invoke(data[position])
                this@MonthDialog.dismiss()
            }
        }
    }
    /**
     * Set this before showing; it is only read in doAfterShow(), so changing it while the popup is
     * open has no effect until it is shown again.
     */
    var mSelectedMonth = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_month
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageButton>(R.id.iv_close).setOnClickListener { onCloseClick(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = monthListAdapterLazy.value

    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Selection is reapplied from mSelectedMonth on every doAfterShow() call, and the whole list is
        // rebound because the highlighted row can be anywhere.
        monthListAdapterLazy.value.selectedMonth = mSelectedMonth
        monthListAdapterLazy.value.notifyDataSetChanged()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
