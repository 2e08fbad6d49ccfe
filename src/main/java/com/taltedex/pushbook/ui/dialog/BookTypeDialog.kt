/*
 * Bottom sheet that lets the user pick a book type from a three-column grid. Setup wires the grid
 * and its tap handler, then observes the repository's type request. A response with code 200 hides
 * the progress bar and flattens each group into its header, a 全部 entry and the group's children. A
 * tap on a type cell walks that flat list to find the enclosing header, reports the header's
 * type_id and the tapped item's type_id through the callback, marks only the tapped item selected,
 * and dismisses.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.dip
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.stackroom.adapter.BookTypeAdapter
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration

class BookTypeDialog(
    context: Context,
    block: (Int, Int) -> Unit
) : BottomPopupView(context) {

    /**
     * Read at tap time rather than at construction, so reassigning it changes which callback
     * receives later selections.
     */
    var mBlock = block

    public override fun initPopupContent() {
        super.initPopupContent()
        val bookTypeAdapter = BookTypeAdapter()
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = bookTypeAdapter
            addItemDecoration(SpaceItemDecoration(10.dip()))
            bookTypeAdapter.apply {
                addChildClickViewIds(R.id.type_tv)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.type_tv -> {
                            LogUtils.d("bookTypeAdapter:${bookTypeAdapter.data[position]};position:$position")
                            LogUtils.d("bookTypeAdapter_headerview:${bookTypeAdapter.headerLayoutCount}")
                            val selecedPosition = position
                            // 当前项所属分组头部的 type_id
                            var headerid = 0
                            // headerid tracks the latest header at or before each index, so at the
                            // tapped index it holds that item's group id. Example: for [A(5)
                            // header, 全部, c1(51), B(6) header, 全部, d1(61)], tapping index 5 sets
                            // headerid to 5 and then 6, and calls mBlock(6, 61). Tapping a header
                            // passes its own id twice.
                            bookTypeAdapter.data.forEachIndexed { index, bean ->
                                if (bean.isHeader) {
                                    headerid = bean.type_id
                                }
                                // Every item is cleared as the loop passes it, so only the tapped
                                // one stays selected.
                                bean.isSelected = false
                                if (index == selecedPosition) {
                                    mBlock.invoke(
                                        headerid,
                                        bookTypeAdapter.data[selecedPosition].type_id
                                    )
                                    bean.isSelected = true
                                }
                            }
                            notifyDataSetChanged()
                            this@BookTypeDialog.dismiss()
                        }
                    }
                }
            }
        }
        val progressbar = findViewById<ProgressBar>(R.id.progress_bar)

        StackRoomRepository.instance.getBookTypes().observe(this) { result ->
            val data = result.getOrNull()
            // A failed request, where getOrNull gives null, or a code other than 200 leaves the
            // list empty and the progress bar showing.
            data?.let {
                if (it.code == 200) {
                    progressbar.visibility = View.GONE
                    val list = mutableListOf<ListBookTypeBean>()
                    val pageListBean = it.data
                    pageListBean.data.forEachIndexed { index, listBookTypeBean ->
                        listBookTypeBean.isHeader = true
                        list.add(listBookTypeBean)
                        // Each group gets a 全部 entry right after its header, and the entry's last
                        // argument is true only for the first group.
                        list.add(
                            ListBookTypeBean(
                                listOf(),
                                "",
                                0,
                                "全部",
                                false,
                                index == 0
                            )
                        )
                        list.addAll(listBookTypeBean.child_type_list)
                    }
                    bookTypeAdapter.setList(
                        list
                    )
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottom_book_type
}
