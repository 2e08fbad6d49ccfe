/*
 * Shows the books of one bookshelf group and lets the user open, read, move or delete them. The
 * group id, title and edit flag are ARouter-autowired fields, and the adapter, dialogs and
 * ShelGroupModel calls all read them. Every reload asks the view model for page 1 of the group,
 * the result observer in onContentReady hands it to the refresh view, and later pages come through
 * the adapter's load-more listener. In edit mode a bottom bar and a select-all toolbar action
 * appear, and the selection lives in each ShelfBean's isSelected flag, which the move and delete
 * buttons filter on.
 */
package com.taltedex.pushbook.ui.book.activity

import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityShelfGroupBinding
import com.taltedex.pushbook.logic.model.ShelGroupModel
import com.taltedex.pushbook.ui.book.adapter.ShellListAdapter
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.dialog.AddShelfGroupDialog
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.dialog.MoveGroupDialog
import com.taltedex.pushbook.ui.dialog.NovelDetailsDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/shelf_group")
class ShelfGroupActivity : BaseBindingActivity<ActivityShelfGroupBinding>() {

    @Autowired
    @JvmField
    //组id
    var groupId: Int = 0

    @Autowired
    @JvmField
    //组名
    var mTitle: String = ""

    /**
     * Passed to the adapter as editMode, and decides whether updateToolbarForEditMode shows the
     * bottom bar and a selection count or just the group title.
     */
    @Autowired
    @JvmField
    var mIsEdit = false

    private val viewModel by viewModels<ShelGroupModel>()

    private val addShelfGroupDialog by lazy { AddShelfGroupDialog(this) }

    private val commonDialog by lazy { CommonDialog(this) }

    /**
     * groupId is copied into the dialog only once, on first use, so the dialog keeps whatever
     * value the field held at that moment.
     */
    private val novelDetailsDialog by lazy {
        NovelDetailsDialog(this).apply {
            mGroupId = groupId
        }
    }
    private val moveGroupDialog by lazy {
        // The callback flag picks the path: true shows the refresh spinner, reloads page 1 and
        // posts an UpToDataEvent tagged "ShelfFragment" for subscribers; false opens the dialog
        // for adding a group.
        MoveGroupDialog(this, { b ->
            if (b) {
                binding.srv.setRefreshing(true)
                viewModel.listBookByBookShelfGroup(groupId = groupId, page = 1)
                EventBus.getDefault().post(UpToDataEvent(type = "ShelfFragment"))

            } else {
                XPopup.Builder(this@ShelfGroupActivity).asCustom(addShelfGroupDialog).show()
            }
        }).apply {
            mGroupId = groupId
        }
    }
    private val shellListAdapter by lazy {
        ShellListAdapter().apply {
            editMode = mIsEdit
            // Paging past the first page starts in the adapter, and the page number it passes goes
            // straight to the view model.
            setLoadMoreListener { page ->
                viewModel.listBookByBookShelfGroup(groupId = groupId, page = page)
            }
            addChildClickViewIds(
                R.id.cover_ifv,
                R.id.more_ibtn,
                R.id.checkbox,
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.cover_ifv -> {
                        ARouter.getInstance().build("/activity/novel_details").withInt(
                            "bookId", (data[position] as ShelfBean).book_id
                        ).navigation()
                    }
                    R.id.more_ibtn -> {
                        showLoading()
                        // The details dialog is not opened here but by the
                        // getBookDetailByBookShelf observer in onContentReady once the result
                        // arrives.
                        viewModel.getBookDetailByBookShelf((data[position] as ShelfBean).book_id)

                    }
                    R.id.checkbox -> {
                        // The checkbox state is written back into the bean so the move, delete and
                        // select-all paths, which all read isSelected, see it; the title then
                        // counts every selected item, e.g. 2 of 5 checked gives 已选择2本.
                        data[position] = (getItem(position) as ShelfBean).apply {
                            isSelected = (view as CheckBox).isChecked
                        }

                        binding.baseToolBar.setTitle("已选择${data.filter {
                            (it as ShelfBean).isSelected
                        }.size}本")
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val shelfBean = data[position] as ShelfBean
                ARouter.getInstance().build("/activity/read").withInt("mBookId", shelfBean.book_id)
                    .withInt("mChapterId", shelfBean.read_chapter_id).navigation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        LogUtils.d("onMessageEvent:$event")
        // Only events tagged "ShelfFragment" reload page 1; other types are just logged.
        if (event.type == "ShelfFragment") {
            viewModel.listBookByBookShelfGroup(groupId = groupId, page = 1)
        }

    }

    private fun updateToolbarForEditMode() {
        binding.bottomLlc.isVisible = mIsEdit
        if (mIsEdit) {
            binding.baseToolBar.setRightText("全选")
            binding.baseToolBar.setOnRightTextViewClickListener {
                // The right-hand text doubles as the toggle state: 全选 means select everything
                // next, any other text means clear everything.
                if (binding.baseToolBar.mRightTextView.text == "全选") {
                    shellListAdapter.data.forEach {
                        it.isSelected = true
                    }
                    shellListAdapter.notifyDataSetChanged()
                    binding.baseToolBar.setRightText("全不选")
                    // After selecting all, the count equals the number of loaded items, e.g. 20
                    // loaded books give 已选择20本; books on pages not yet loaded are not in data and
                    // stay unselected.
                    binding.baseToolBar.setTitle("已选择${shellListAdapter.data.size}本")


                } else {
                    shellListAdapter.data.forEach {
                        it.isSelected = false
                    }
                    shellListAdapter.notifyDataSetChanged()
                    binding.baseToolBar.setRightText("全选")
                    binding.baseToolBar.setTitle("已选择0本")
                }
            }
            // Edit mode starts with zero selected, and the group name moves to the small title.
            binding.baseToolBar.setTitle("已选择0本")
            binding.baseToolBar.setSmallTitle(mTitle)
        } else {
            binding.baseToolBar.setTitle(mTitle)
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listBookByBookShelfGroup(groupId = groupId, page = 1)
        observeResult(
            viewModel.listBookByBookShelfGroupLiveData,
            onSuccess = { result ->
                result.getOrNull()?.let {
                    // In edit mode the small title keeps the group name, so the total count is
                    // shown only outside it.
                    if (!mIsEdit) {
                        binding.baseToolBar.setSmallTitle("${it.data.total}本")
                    }
                    binding.srv.loadData(it.data.data, it.data.total)
                }
            },
        )


        observeResult(
            viewModel.removeBookShelfLiveData,
            onSuccess = { result ->
                if (result.getOrNull() != null) {
                    showToast("删除成功")
                    // After a delete the list is reloaded from page 1 rather than having its rows
                    // removed locally.
                    binding.srv.setRefreshing(true)
                    viewModel.listBookByBookShelfGroup(groupId = groupId, page = 1)
                }

            },
        )
        observeResult(
            viewModel.getBookDetailByBookShelfLiveData,
            onSuccess = { result ->
                result.getOrNull()?.let {
                    XPopup.Builder(this).asCustom(novelDetailsDialog.apply {
                        mShelfBoolean = it.data
                    }).show()
                }
            },
        )


    }

    override fun initViews() {
        // The guard prevents a second register call for the same instance; onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.srv.setAdapter(shellListAdapter)
        binding.srv.setOnRefreshListener {
            viewModel.listBookByBookShelfGroup(groupId = groupId, page = 1)
        }
        updateToolbarForEditMode()
        binding.moveBtn.setOnClickListener {
            val list = shellListAdapter.data.filter {
                (it as ShelfBean).isSelected
            }
            if (list.isEmpty()) {
               showToast("未选择书籍")
            } else {
                val mutableListOf = list.map {
                    (it as ShelfBean).book_id
                }
                // Ids are joined by stripping the brackets from the list's toString, e.g. [3, 7]
                // becomes "3, 7", with a comma and a space.
                val toString =
                    mutableListOf.toString().replace("[", "").replace("]", "")
                LogUtils.d("list:$toString")
                XPopup.Builder(this).asCustom(moveGroupDialog.apply {
                    mBookIds = toString
                }).show()
            }
        }
        binding.deketeBtn.setOnClickListener {
            val list = shellListAdapter.data.filter {
                (it as ShelfBean).isSelected
            } as List<ShelfBean>
            if (list.isEmpty()) {
                showToast("未选择书籍")
            } else {
                // The confirmation dialog is reused; mBlock holds the removal call, built from the
                // selection captured when the button was pressed and using the same joined id
                // format as the move button.
                XPopup.Builder(this).asCustom(commonDialog.apply {
                    mDialogTitle = "您确定要将这些书从书架中删除吗？"
                    mBlock = {
                        viewModel.removeBookShelf(
                            list.map {
                                it.book_id
                            }.toString().replace("[", "").replace("]", ""),
                            groupId

                            )
                    }
                }).show()
            }
        }

    }

}
