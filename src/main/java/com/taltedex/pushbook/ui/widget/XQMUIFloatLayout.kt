package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/** A QMUIFloatLayout: lays its children out left to right, wrapping to new lines (tag lists). */
class XQMUIFloatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr)
