/*
 * A bottom action sheet for one shelf group, identified by mTitle and mGroupId, which the caller
 * sets before showing it. It can open the group in edit mode through an ARouter route, open a
 * rename dialog, or confirm and then run a repository call for the group. A successful call posts
 * an UpToDataEvent tagged "ShelfFragment" on EventBus. Each action closes this sheet right after
 * opening its follow-up.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus

class GroupBottomDialog(context: Context) : BottomPopupView(context) {
    var mTitle: String = ""
    var mGroupId: Int = 0
    override fun getImplLayoutId(): Int = R.layout.dialog_group_list
    /**
     * Both child dialogs are created lazily and reused each time the sheet opens. The group id is
     * copied into them when an action is chosen, so they get the current value.
     */
    private val mAddShelfGroupDialog by lazy { AddShelfGroupDialog(context) }
    private val mBaseDialog by lazy { CommonDialog(context) }
    override fun initPopupContent() {
        super.initPopupContent()
        val allTv = findViewById<TextView>(R.id.all_tv)
        allTv.setOnClickListener {
            ARouter.getInstance().build("/activity/shelf_group")
                .withBoolean("mIsEdit", true)
                .withString("mTitle", mTitle)
                .withInt("groupId", mGroupId)
                .navigation()
            dismiss()
        }
        val renameTv = findViewById<TextView>(R.id.rename_tv)
        renameTv.setOnClickListener {
            // The rename dialog receives this sheet's group id at click time, not at creation.
            XPopup.Builder(context).asCustom(mAddShelfGroupDialog.apply {
                mGroupId = this@GroupBottomDialog.mGroupId
            }).show()
            dismiss()
        }
        val deleteTv = findViewById<TextView>(R.id.delete_tv)
        deleteTv.setOnClickListener {
            XPopup.Builder(context).asCustom(mBaseDialog.apply {
                mDialogTitle = "你确认要解散该分组吗？"
                // mBlock runs only when the user confirms in the common dialog. The repository
                // call is then observed with this sheet as the lifecycle owner.
                mBlock = {
                    val result =
                        NovelRepository.unfollowUser(this@GroupBottomDialog.mGroupId)
                    result.observe(this@GroupBottomDialog) {
                        it.getOrNull()?.apply {
                            "解散成功".showToast()
                            EventBus.getDefault().post(
                                UpToDataEvent(
                                    tag = "ShelfFragment"
                                )
                            )
                        }
                    }
                }
            }).show()
            dismiss()
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The title is set on every show, so a changed mTitle appears the next time the sheet
        // opens.
        findViewById<TextView>(R.id.title_tv).text = this.mTitle
    }
}
