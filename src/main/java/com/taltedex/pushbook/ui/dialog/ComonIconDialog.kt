/*
 * Keeps all of CommonDialog's behaviour and only swaps the layout, which must carry the same view
 * ids.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import com.taltedex.pushbook.R

/** The common confirm dialog with an icon above its title (dialog_base_icon_common_layout). */
class ComonIconDialog(context: Context) : CommonDialog(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_base_icon_common_layout
}
