/*
 * Centered result dialog showing an icon, title and content, which default to an
 * application-success message. Fields set before showing are pushed into the views on each show.
 * The single button runs the supplied block and then dismisses.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

class ColumnSignDialog(
    context: Context,
    private val block: () -> Unit
) : CenterPopupView(context) {
    /**
     * A drawable resource id, passed as-is to setImageResource.
     */
    var mIcon: Int = R.mipmap.hook_column_success
    var mTitle: String = "申请成功"
    var mContent: String = "等待编辑审核"

    private val iconIvLazy = lazy { findViewById<ImageView>(R.id.icon_iv) }
    private val titleTvLazy = lazy { findViewById<TextView>(R.id.title_tv) }
    private val contentTvLazy = lazy { findViewById<TextView>(R.id.content_tv) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_column_sign_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn).setOnClickListener {
            // The block runs before dismiss, so it still sees the dialog in its shown state.
            block()
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        // Rebinding here rather than in onCreate means changed fields take effect on the next
        // show.
        iconIvLazy.value.setImageResource(mIcon)
        titleTvLazy.value.text = mTitle
        contentTvLazy.value.text = mContent
    }
}
