/*
 * Shows an agreement checkbox whose label has two tappable spans, and each span opens the web-view
 * screen with a different document URL. All styling and both spans are set once from init at
 * construction.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setClickableRange
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean

class ProtocolView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        setupViews(context, attrs, defStyleAttr)
    }

    private fun setupViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setDrawable(R.drawable.selector_checkbox, 0)
        compoundDrawablePadding = 5.dp
        setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
        textSize = 12f
        text = "我已阅读并接受《悦读屋服务协议》及《隐私协议》"
        // This range covers label indices 7 through 16. Tapping it flips isChecked before
        // navigating, so the box state changes as the page opens.
        setClickableRange(range = 7 until 17, color = R.color.tsj_colorPrimary_dark) {
            isChecked = !isChecked
            ARouter.getInstance().build("/activity/web_view")
                    .withString("mUrl", ConstBean.serviceUrl)
                    .navigation()
        }
        // Indices 17 through 22 end at the label's last character, which keeps this range inside
        // the 23-character text.
        setClickableRange(range = 17 until 23, color = R.color.tsj_colorPrimary_dark) {
            isChecked = !isChecked
            ARouter.getInstance().build("/activity/web_view")
                    .withString("mUrl", ConstBean.privacyUrl)
                    .navigation()
        }
    }
}
