/*
 * Provides a screen that either creates a group in a column or edits and deletes an existing one,
 * depending on whether the injected mClassInfo is present. With mClassInfo, the toolbar switches
 * to edit mode, the title and description are pre-filled, and a delete action is offered.
 * Otherwise a new group is created under mColumnId. The save button and the delete dialog call
 * ColumClassAddModel, and onContentReady observes its three result LiveData. Each success shows a
 * toast, posts UpToDataEvent(true) on EventBus and closes the activity.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityNewClassLayoutBinding
import com.taltedex.pushbook.logic.model.ColumClassAddModel
import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/column_add_class")
class ColumnAddClassActivity : BaseBindingActivity<ActivityNewClassLayoutBinding>() {
    private val mModel: ColumClassAddModel by viewModels()

    @Autowired
    @JvmField
    var mClassInfo: ColumnBean? = null

    @Autowired
    @JvmField
    var mColumnId: Int = 0


    override fun onContentReady() {
        super.onContentReady()
        observeResult(mModel.createColumnGroupLiveData) {
            // Only a non-null success value ends the screen; a failed or null result leaves the
            // activity open.
            if (it.getOrNull() != null) {
                ToastUtils.showShort("新增分组成功")
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
        }
        observeResult(mModel.updateColumnGroupLiveData) {
            if (it.getOrNull() != null) {
                ToastUtils.showShort("编辑分组成功")
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
        }
        observeResult(mModel.deleteColumnGroupLiveData) {
            if (it.getOrNull() != null) {
                ToastUtils.showShort("删除成功")
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
        }
    }

    override fun initViews() {
        // The save button is enabled once the title has at least two characters
        binding.classTitleEt.textChangeEvents().subscribe {
            binding.saveBtn.isSelected =
                binding.classTitleEt.text.length >= 2
        }
        binding.saveBtn.setOnClickListener {
            // isSelected stands in for the enabled state, so taps while the title is shorter than
            // two characters do nothing at all.
            if (it.isSelected) {
                showLoading("保存中...")
                // An injected group means edit: the update uses its groupId, or 0 if the bean has
                // none. Without an injected group, a new group is created under mColumnId.
                if (mClassInfo != null) {
                    mModel.updateColumnGroup(
                        mClassInfo?.groupId ?: 0,
                        binding.classTitleEt.text.toString().trim(),
                        binding.classInfoCev.getEditContent()
                    )
                } else mModel.createColumnGroup(
                    mColumnId,
                    binding.classTitleEt.text.toString().trim(),
                    binding.classInfoCev.getEditContent()
                )
            }
        }
        if (mClassInfo != null) {
            binding.baseToolBar.setTitle("编辑分组")
            binding.baseToolBar.setRightText("删除分组")
            binding.baseToolBar.setOnRightTextViewClickListener {
                // A group that still holds articles cannot be deleted. For example, articleNumber
                // 3 only opens an info dialog with no cancel button. A count of 0 or null opens a
                // confirmation dialog whose block shows loading and requests deletion by groupId.
                if ((mClassInfo?.articleNumber ?: 0) > 0) {
                    XPopup.Builder(this)
                        .asCustom(CommonDialog(this).apply {
                            setMDialogContent("将分组内的文章全部移除后\n可删除分组")
                            setShowCancel(false)
                        })
                        .show()
                } else {
                    XPopup.Builder(this)
                        .asCustom(CommonDialog(this).apply {
                            setMDialogContent("确定删除分组？")
                            setMBlock {
                                showLoading("正在删除")
                                mModel.deleteColumnGroup(mClassInfo?.groupId ?: 0)
                            }
                        })
                        .show()
                }
            }
            // Setting the existing title here fires the text-change subscription, so a stored
            // title of two or more characters selects the save button straight away.
            binding.classInfoCev.getEditView().setText(mClassInfo?.info)
            binding.classTitleEt.setText(mClassInfo?.title)

        } else binding.baseToolBar.setTitle("新建分组")
    }
}
