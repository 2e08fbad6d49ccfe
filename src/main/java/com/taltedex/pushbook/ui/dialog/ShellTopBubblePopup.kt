/*
 * Shows a bubble menu anchored to a view, and each of its five taps passes an integer code to the
 * callback given at construction before the menu closes itself. onCreate wires the click listeners
 * once, while onShow relabels the list and time items from mIsList and mUpdateTime every time the
 * menu is shown, so callers set those flags before each show.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R

@SuppressLint("ViewConstructor")
class ShellTopBubblePopup(context:Context, block: (Int) -> Unit): BubbleAttachPopupView(context) {
    private val onModeSelected: (Int) -> Unit = block

    private val mShellListTv:TextView by lazy{
        findViewById(R.id.shell_list_tv)
    }
    private val mShellTimeTv:TextView by lazy{
        findViewById(R.id.shell_time_tv)
    }

    /**
     * When true, the list item shows the grid label and grid icon; when false, it shows the list
     * label and icon. The flag is read only in onShow.
     */
    var mIsList:Boolean = true
    var mUpdateTime:Boolean = true

    /**
     * 获取附着在View上四个方向的气泡,只需要指定返回的内容布局即可
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shell_righttop_bubble
    }

    override fun onShow() {
        super.onShow()
        mShellListTv.text = if (mIsList) "网格模式" else "列表模式"
        mShellListTv.setDrawable(if (mIsList) R.mipmap.shell_grid_icon else R.mipmap.shell_list_icon,0)
        mShellTimeTv.text = if (mUpdateTime) "更新时间" else "阅读时间"
    }

    /**
     * do init
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.shell_search_tv).setOnClickListener{onSearchClick()}
        mShellTimeTv.setOnClickListener{onTimeClick()}
        findViewById<TextView>(R.id.shell_all_tv).setOnClickListener{onAllClick()}
        mShellListTv.setOnClickListener{onListClick()}
        findViewById<TextView>(R.id.shell_log_tv).setOnClickListener{onLogClick()}
    }

    private fun onSearchClick(){
        // Codes run from 0 to 4 in menu order: search, time, all, list, log. The callback always
        // runs before dismiss.
        onModeSelected.invoke(0)
        dismiss()
    }

    private fun onTimeClick(){
        onModeSelected.invoke(1)
        dismiss()
    }

    private fun onAllClick(){
        onModeSelected.invoke(2)
        dismiss()
    }

    private fun onListClick(){
        onModeSelected.invoke(3)
        dismiss()
    }

    private fun onLogClick(){
        onModeSelected.invoke(4)
        dismiss()
    }
}
