/*
 * Bottom sheet of column actions: speech settings, column info, column class list, and a
 * sign-contract button whose action depends on a numeric sign state. Callers set the column id,
 * sign state and title before showing the sheet. Most actions route through ARouter and then
 * dismiss. State 4 first shows a loading dialog and fetches personal info, and may then fetch a
 * withdraw URL. Only after that does it choose the screen to open.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

/**
 * 专栏设置 dialog
 *
 */
class ColumnSettingDialog(context: Context) : BottomPopupView(context) {
    /** Setter form some screens call. */
    @JvmName("putMColumnId")
    fun setMColumnId(value: Int) {
        mColumnId = value
    }

    /**
     * Sent as the columnId extra by the info and class-list routes. It stays 0 unless a caller
     * sets it before the tap.
     */
    var mColumnId: Int = 0
    /** Setter form some screens call. */
    @JvmName("putMSignState")
    fun setMSignState(value: Int) {
        mSignState = value
    }

    /**
     * The apply button's click handler reads this on each tap. The default 1 opens the sign
     * screen.
     */
    var mSignState: Int = 1
    var mBlock: (() -> Unit)? = null
    /** Setter form some screens call. */
    @JvmName("putMSignTitle")
    fun setMSignTitle(value: String) {
        mSignTitle = value
    }

    /**
     * Text of the apply button, trimmed in onShow, and also the toast message for the
     * informational states.
     */
    var mSignTitle: String = "申请签约"

    /**
     * Resolved lazily so the lookup runs after the layout is inflated. onCreate and onShow then
     * share the same view reference.
     */
    private val applyTvLazy = lazy { findViewById<TextView>(R.id.column_apply_tv) }
    /**
     * Built on first use in state 4 and reused on later taps, so repeated taps show the same
     * loading popup.
     */
    private val loadingDialogLazy: Lazy<LoadingPopupView> = lazy { XPopup.Builder(context).asLoading() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_column_setting_layout
    }

    override fun onCreate() {
        super.onCreate()
        // 关闭
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            dismiss()
        }
        // 点击朗读设置
        findViewById<TextView>(R.id.column_speak_tv).setOnClickListener {
            ARouter.getInstance().build("/activity/column_speak_setting").navigation()
            dismiss()
        }
        // 专栏设置
        findViewById<TextView>(R.id.column_setting_tv).setOnClickListener {
            ARouter.getInstance().build("/activity/column_info")
                .withInt("columnId", this.mColumnId)
                .navigation()
            dismiss()
        }
        // 专栏类别
        findViewById<TextView>(R.id.column_class_tv).setOnClickListener {
            ARouter.getInstance().build("/activity/column_class_list")
                .withInt("columnId", this.mColumnId)
                .navigation()
            dismiss()
        }
        // 申请签约
        applyTvLazy.value.let {
            it.setOnClickListener {
                // Read when the button is clicked, not when the sheet is created, so a state set
                // after onCreate still takes effect.
                when (mSignState) {
                    // 这些状态只提示当前标题
                    0, 2, 3, 5, 7, 8 -> showToast(mSignTitle)
                    // 跳转到签约界面
                    1 -> {
                        ARouter.getInstance().build("/activity/column_sign").navigation()
                        dismiss()
                    }
                    4 -> {
                        // The loading popup stays up until one of the branches below dismisses it.
                        loadingDialogLazy.value.setTitle("请稍后...").show()
                        // 请求个人信息判断状态
                        ColumnRepository.getPersonInfo().observe(this) { infoResult ->
                            infoResult.onSuccess { info ->
                                if (info != null) {
                                    // Person status 2 leads to the withdraw web page. Any other
                                    // status on a successful, non-null result opens the process
                                    // screen.
                                    if (info.data.person_status == 2) {
                                        // 获取网页地址并打开
                                        ColumnRepository.getWithdrawUrl().observe(this) { urlResult ->
                                            urlResult.onSuccess { urlData ->
                                                if (urlData != null) {
                                                    // The sheet and the loading popup close only once
                                                    // non-null URL data arrives, just before the web
                                                    // view opens with that URL.
                                                    dismiss()
                                                    loadingDialogLazy.value.dismiss()
                                                    ARouter.getInstance()
                                                        .build("/activity/web_view")
                                                        .withString("mUrl", urlData.data.url)
                                                        .navigation()
                                                }
                                            }
                                        }
                                    } else {
                                        dismiss()
                                        loadingDialogLazy.value.dismiss()
                                        ARouter.getInstance().build("/activity/column_process")
                                            .navigation()
                                    }
                                }
                            }
                        }
                    }
                    // State 6 opens the sell screen. Any state not listed does nothing.
                    6 -> {
                        ARouter.getInstance().build("/activity/column_sell").navigation()
                        dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Applied on every show, so a title changed between shows is picked up. Trim removes
        // surrounding whitespace from the label only.
        applyTvLazy.value.text = mSignTitle.trim()
    }

}
