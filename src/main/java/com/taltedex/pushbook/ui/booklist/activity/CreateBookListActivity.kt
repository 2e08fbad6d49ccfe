/*
 * Creates a new book list or edits an existing one from a name field and an info field. A
 * bookListId extra above 0 selects edit mode, which fills both fields from the title and info
 * extras and relabels the button; otherwise the screen creates a new list. Clicking the button
 * validates both lengths and then calls either the update or the create method of the view model.
 * After a successful create, the screen opens the details route with the new booklist_id. After a
 * successful update, it posts UpToDataEvent(true). Both paths then finish the activity.
 */
package com.taltedex.pushbook.ui.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.lazyIntExtra
import com.taltedex.baselib.ext.lazyStringExtra
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityCreateBooklistBinding
import com.taltedex.pushbook.ext.setupToolbar
import com.taltedex.pushbook.logic.model.BookListCreateModel
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus

/** 创建书单 */
@Route(path = "/activity/creat_book_list")
class CreateBookListActivity :
        BaseBindingActivity<ActivityCreateBooklistBinding>() {

    /**
     * The extras are read lazily on first use; the default of 0 keeps the screen in create mode.
     */
    private val bookListId: Int by lazyIntExtra("bookListId", 0)
    private val title: String? by lazyStringExtra("title")
    private val info: String? by lazyStringExtra("info")

    private val viewModel: BookListCreateModel by viewModels()

    /**
     * The selected state only marks the button when the name has at least 2 characters and the
     * info at least 5; it does not block clicks, because the click handler checks the lengths
     * again.
     */
    private fun updateSaveButton() {
        binding.createButton.isSelected =
                binding.nameEdit.getLength() >= 2 && binding.infoEdit
                        .getLength() >= 5
    }

    override fun initViews() {
        binding.toolbarLayout.toolbar.setupToolbar("书单信息")

        binding.nameEdit.getEditView()
        binding.nameEdit.setTextChangedListener { updateSaveButton() }
        binding.infoEdit.setTextChangedListener { updateSaveButton() }

        binding.createButton.setOnClickListener {
            // The checks run in order, and the first one that fails shows its hint and sends
            // nothing.
            when {
                (binding.nameEdit.getLength() < 2) ->
                        this@CreateBookListActivity.getString(
                                        R.string.book_list_create_title_hint
                                )
                                .showToast()
                // The info field is checked against 50 characters here, so 30 characters highlight
                // the button (5 or more) but are still rejected on click.
                binding.infoEdit.getEditView().length() < 50 ->
                        this@CreateBookListActivity.getString(
                                        R.string.book_list_create_content_hint
                                )
                                .showToast()
                else -> {
                    if (bookListId > 0) {
                        showLoading("编辑中...")
                        // The name is trimmed before it is sent, while the info goes through
                        // getEditContent.
                        viewModel.updateBooklist(
                                binding.nameEdit
                                        .getText()
                                        .trim()
                                        .toString(),
                                binding.infoEdit.getEditContent(),
                                bookListId
                        )
                    } else {
                        showLoading("创建中...")
                        viewModel.createBooklist(
                                binding.nameEdit
                                        .getText()
                                        .trim()
                                        .toString(),
                                binding.infoEdit.getEditContent()
                        )
                    }
                }
            }
        }

        // In edit mode the fields are filled from the extras, and a missing title becomes an empty
        // string.
        if (bookListId > 0) {
            binding.nameEdit.setText(title ?: "")
            binding.infoEdit.getEditView().setText(info)
            binding.createButton.text = "确认修改"
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        // Only a non-null success result goes on to the toast and the navigation.
        observe(viewModel.createBooklistLiveData) { result ->
            result.getOrNull()
                    ?.let { it as BaseResultBean<BookListItemBean> }
                    ?.let {
                        "创建成功".showToast()
                        // The returned booklist_id is passed under the key mBookListId, and finish
                        // then removes this form from the back stack.
                        ARouter.getInstance()
                                .build("/activity/book_list_details")
                                .withInt("mBookListId", it.data.booklist_id)
                                .navigation()
                        finish()
                    }
        }
        // Any non-null success value counts as saved; the screen posts the event and closes
        // without reading the value.
        observe(viewModel.updateBooklistLiveData) { result ->
            result.getOrNull()?.let {
                "修改成功".showToast()
                EventBus.getDefault().post(UpToDataEvent(true))
                finish()
            }
        }
    }
}
