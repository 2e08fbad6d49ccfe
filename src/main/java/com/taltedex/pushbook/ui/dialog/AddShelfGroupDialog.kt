/*
 * Shows a centered popup that creates a shelf group by name or, when mGroupId is positive, renames
 * that group. Both paths go through NovelRepository. Only a reply with code 200 clears the field,
 * shows a toast, hands the returned ShelfBean to block and dismisses; any other reply or a failure
 * leaves the dialog open.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class AddShelfGroupDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_add_shelf_group

    var mGroupId = 0
    var block: ((data: ShelfBean) -> Unit)? = null
    private val editField: EditText by lazy { findViewById(R.id.edit_et) }

    private fun createGroup(name: String) {
        NovelRepository.createShelfGroupByName(name)
                .observe(this) {
                    it?.getOrNull()?.let { data ->
                        if (data.code == 200) {
                            editField.setText("")
                            "创建成功".showToast()
                            block?.invoke(data.data)
                            this@AddShelfGroupDialog.dismiss()
                        }
                    }
                }
    }

    private fun renameGroup( name: String) {
        // A rename calls createShelfGroup, passing the existing group id with the new name.
        NovelRepository.createShelfGroup(mGroupId,name)
                .observe(this) {
                    it?.getOrNull()?.let { data ->
                        if (data.code == 200) {
                            editField.setText("")
                            "修改成功".showToast()
                            block?.invoke(data.data)
                            // The event goes to the default EventBus with fromPage set to
                            // ShelfFragment. Creating a group does not post this event.
                            EventBus.getDefault().post(UpToDataEvent(fromPage = "ShelfFragment"))
                            this@AddShelfGroupDialog.dismiss()
                        }
                    }
                }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The title is chosen once here, so mGroupId must be set before initPopupContent() runs.
        if(mGroupId>0){
            findViewById<TextView>(R.id.title_tv).text="修改名称"
        }
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            this@AddShelfGroupDialog.dismiss()
        }
        // Only the first click in each two-second window is handled. A name made only of spaces
        // passes the empty check and is sent trimmed to empty.
        findViewById<View>(R.id.ensure_btn).clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            when {
                editField.text.isNullOrEmpty() -> "请输入分组名称".showToast()
                mGroupId>0 -> renameGroup(editField.text.toString().trim())
                else -> createGroup(editField.text.toString().trim())
            }
        }
    }

}
