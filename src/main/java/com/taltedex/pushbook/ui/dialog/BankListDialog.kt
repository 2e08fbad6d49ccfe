/*
 * Builds a bottom sheet that fills the list container with one centred text row per bank, in list
 * order. The cancel view only closes the sheet, while tapping a row calls block with that bank's
 * name and then dismisses.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.taltedex.baselib.ext.dip
import com.taltedex.pushbook.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom list of banks; a tap hands the bank's name to [block] and closes the list.
 */
class BankListDialog(context: Context, private val block: (String) -> Unit) :
    BottomPopupView(context) {

    private val bankList = listOf(
        "中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
        "中国邮政储蓄银行", "招商银行", "浦发银行", "中信银行", "中国光大银行",
        "华夏银行", "中国民生银行", "广发银行", "平安银行", "兴业银行"
    )

    /**
     * Reuses the image-picker layout; only its cancle_tv and list_llc views are used here.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_selecte_image

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.cancle_tv).setOnClickListener { dismiss() }
        val listLlc = findViewById<LinearLayoutCompat>(R.id.list_llc)
        bankList.forEach { bank ->
            listLlc.addView(TextView(context).apply {
                text = bank
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(10.dip(), 12.dip(), 10.dip(), 12.dip())
                setOnClickListener {
                    // block runs before dismiss, so the caller gets the name while the popup is
                    // still open.
                    block(bank)
                    dismiss()
                }
            })
        }
    }
}
