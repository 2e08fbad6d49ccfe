package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/** A QMUIFloatLayout: lays its children out left to right, wrapping to new lines (hot searches). */
class TSJQMUIFloatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr) {
    /** The number of children shown at the last measure (QMUIFloatLayout keeps it private). */
    val measuredChildCount: Int
        get() = QMUIFloatLayout::class.java.getDeclaredField("measuredChildCount").apply { isAccessible = true }.getInt(this)
}
