/*
 * Lets the user create a new book list or edit an existing one, choosing the mode from
 * mBookListId, which is marked for ARouter injection along with mTitle and mInfo. When the id is
 * positive, initViews pre-fills the name and intro and the button submits through updateBooklist;
 * otherwise it submits through createBooklist. The view model's LiveData results come back through
 * observeResults, which finishes the screen after a non-null result.
 */
package com.taltedex.pushbook.ui.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.b1_2
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityCreatBooklistBinding
import com.taltedex.pushbook.logic.model.BookListCreateModel
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import v2.toast

/**
 * 创建书单
 */

@Route(path = "/activity/creat_book_list")
class CreatBookListActivity : BaseBindingActivity<ActivityCreatBooklistBinding>() {

    @Autowired
    @JvmField
    var mBookListId = 0

    @Autowired
    @JvmField
    var mTitle = ""

    @Autowired
    @JvmField
    var mInfo = ""

    private val viewModel: BookListCreateModel by viewModels()

    /**
     * The selected state is only a visual hint: for example, a 2-character name with a
     * 49-character intro stays unselected. The click handler checks the same limits again before
     * submitting.
     */
    private fun updateSubmitState() {
        val binding = getBinding()
        binding.createBtn.isSelected = binding.nameEdit.length() >= 2
            && binding.infoEdit.getEditView().length() >= 50
    }

    private fun getCreateModel(): BookListCreateModel {
        return viewModel
    }

    override fun observeResults() {
        super.observeResults()

        observeLiveData(getCreateModel().createBooklistLiveData) {
            // A null result is ignored here, so a failed request leaves the screen open. On
            // success, the new booklist_id is taken from the result so the details screen opens on
            // the created list.
            it.getOrNull()?.let { result ->
                "创建成功".toast()
                ARouter.getInstance().build("/activity/book_list_details")
                    .withInt("mBookListId", (result.data as BookListItemBean).booklist_id).navigation()
                finish()
            }
        }

        observeLiveData(getCreateModel().updateBooklistLiveData) {
            if (it.getOrNull() != null) {
                "编辑成功".toast()
                // Posts UpToDataEvent(true) so subscribers can refresh after an edit.
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
        }
    }

    override fun initViews() {
        getBinding().let { binding ->
            b1_2.i(binding.nameEdit).a6 {
                updateSubmitState()
            }
            b1_2.i(binding.infoEdit.getEditView()).a6 {
                updateSubmitState()
            }

            binding.createBtn.setOnClickListener {
                // The name is checked first, so a short name shows only the name message even if
                // the intro is also too short.
                if (binding.nameEdit.length() < 2) {
                    "请输入2-30字的书单名称".toast()
                } else if (binding.infoEdit.getEditView().length() < 50) {
                    "请输入50-2000字的书单介绍".toast()
                } else {
                    // An id of zero or less means no existing list, so a new one is created.
                    if (mBookListId > 0) {
                        // 编辑
                        showLoading("编辑中...")
                        getCreateModel().updateBooklist(
                            binding.nameEdit.editableText.toString().trim(),
                            binding.infoEdit.getEditContent(),
                            mBookListId
                        )
                    } else {
                        // 创建
                        showLoading("创建中...")
                        getCreateModel().createBooklist(
                            binding.nameEdit.editableText.toString().trim(),
                            binding.infoEdit.getEditContent()
                        )
                    }
                }
            }

            // In edit mode, the old values fill the inputs; setting them should also refresh the
            // button state.
            if (mBookListId > 0){
                binding.nameEdit.setText(mTitle)
                binding.infoEdit.getEditView().setText(mInfo)
                binding.createBtn.text = "确认编辑"
            }
        }
    }
}
