/*
 * Shows a bottom popup that lists groups and moves the books in mBookIds to the group the user
 * taps. Each time the popup is shown, page 1 of the list is fetched into an adapter that is
 * created on first use. block reports true after a successful move, or false when the add entry is
 * tapped. The caller sets mBookIds and mGroupId beforehand; both are read only when a row is
 * tapped.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.collection.GroupAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.NovelRepository

class MoveGroupDialog(context: Context, private val block: (Boolean) -> Unit) :
    BottomPopupView(context) {

    var mBookIds = ""
    var mGroupId = 0
    /**
     * Reading this property forces the lazy adapter, so the first read creates it with an empty
     * list.
     */
    private val groupAdapter: GroupAdapter
        get() = groupListAdapterLazy.value

    private val groupListAdapterLazy = lazy {
        GroupAdapter(arrayListOf())
            .apply {
                // Tapping a group moves mBookIds from mGroupId to that row's group_id. Only a
                // successful result reports true and calls dismiss(); on failure nothing is shown and
                // the dialog stays.
                setOnItemClickListener { _, _, position ->
                    NovelRepository.moveBooksToGroup(
                        mGroupId,
                        data[position].group_id,
                        mBookIds
                    ).observe(this@MoveGroupDialog) { result ->
                        result.getOrNull()?.let {
                            showToast("小说移动分组成功")
                            block.invoke(true)
                            this@MoveGroupDialog.dismiss()
                        }
                    }
                }
            }

    }

    /**
     * Results are observed with the popup as lifecycle owner. A failed result is ignored and
     * leaves the current rows in place. On success, the adapter receives the rows together with
     * the total count.
     */
    private fun loadGroups(page: Int) {
        NovelRepository.getShelfBooks(page)
            .observe(this@MoveGroupDialog) { result ->
                result.getOrNull()?.let {
                    groupAdapter.setListPageData(it.data.data, it.data.total)
                }
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_move_group_list
    }

    /**
     * The popup is dismissed first, then block(false) tells the caller that no move took place.
     */
    private fun onAddClick(view: View) {
        dismiss()
        block.invoke(false)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(rv.context)
        // This is the first read of groupAdapter, so the adapter and its click handler are created
        // here.
        rv.adapter = groupAdapter
        findViewById<TextView>(R.id.add_tv).setOnClickListener { onAddClick(it) }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Groups are refetched from page 1 on every doAfterShow() call, and no later page is ever requested.
        loadGroups(1)
    }
}
