/*
 * Bottom sheet that shows a list of strings as tappable rows, capped at half the screen height,
 * with a cancel view that only dismisses. Rows are built after the sheet is shown rather than in
 * initPopupContent. Each row reports its index through mBlock and then closes the sheet.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ScreenUtils
import com.king.zxing.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.dip
import com.taltedex.pushbook.R

class BottomListDialog(context: Context, list: List<String> = listOf()) : BottomPopupView(context) {

    /**
     * Lazy, so the lookup runs on first use in doAfterShow, after the popup content has been
     * inflated.
     */
    private val mListLLC by lazy { findViewById<LinearLayoutCompat>(R.id.list_llc) }

    var mBlock: ((Int) -> Unit)? = null

    /**
     * Rows are rebuilt from this list on each doAfterShow() call, so a new list shows the next time that
     * runs.
     */
    var mList = list

    override fun getImplLayoutId(): Int = R.layout.dialog_selecte_image

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    public override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.cancle_tv).setOnClickListener {
            onCanCle()
        }
    }

    private fun onCanCle() {
        dismiss()
    }

    public override fun doAfterShow() {
        super.doAfterShow()
        // Clearing first keeps rows from piling up when the same dialog is shown again.
        mListLLC.removeAllViews()
        mList.forEachIndexed { index, s ->
            LogUtils.d("index:$index,s:$s")
            mListLLC.addView(createItemView(s, index <= mList.size - 1, index))
        }
    }

    /**
     * Each row is a centred SuperTextView with 18-unit text and 10dp padding, and its click lambda
     * captures the row's index.
     */
    private fun createItemView(s: String, shouldShowLine: Boolean, index: Int): SuperTextView {
        var superTextView = SuperTextView(context).apply {
            setPadding(10.dip(), 10.dip(), 10.dip(), 10.dip())
            setCenterString(s)
            setCenterTextColor(resources.getColor(R.color.text_color_title))
            centerTextView.setTextSize(18.toFloat())
            setOnClickListener {
                // The callback gets the row's index in mList and runs before dismiss(); with no callback
                // set, a tap only calls dismiss().
                mBlock?.invoke(index)
                this@BottomListDialog.dismiss()
            }
            if (shouldShowLine) {
                setDividerLineColor(resources.getColor(R.color.divider2_color))
            }
        }
        return superTextView
    }
}
