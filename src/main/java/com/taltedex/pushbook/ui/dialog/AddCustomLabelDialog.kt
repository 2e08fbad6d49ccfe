/*
 * Shows a centered popup that collects one custom label, hands the trimmed text to block and then
 * dismisses. The text is not checked, so an empty string can reach block.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.R

/**
 * Description: 添加自定义标签
 *
 */
class AddCustomLabelDialog(context: Context,val block: (label: String) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_add_custom_label
    override fun doAfterShow() {
        super.doAfterShow()
        val editText = findViewById<EditText>(R.id.edit_text)
        findViewById<Button>(R.id.to_edit_btn).setOnClickListener {
            block.invoke(editText.text.toString().trim())
            this@AddCustomLabelDialog.dismiss()
        }
    }
}
