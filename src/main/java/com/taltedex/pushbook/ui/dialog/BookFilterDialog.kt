/*
 * Shows a full-screen filter dialog over a list of BookFilter rows, where rows with itemType 11
 * are group titles and the rest are options toggled by tapping. Taps and reset change isSelected
 * on the row objects. Confirm reads the rows in list order to build a FilterParamsBean and a sort
 * value, passes them to callback, then dismisses.
 */
package com.taltedex.pushbook.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.taltedex.baselib.base.BaseBindingDialogFragment
import com.taltedex.pushbook.databinding.DialogBookFilterBinding
import com.taltedex.pushbook.ui.book.adapter.BookFilterAdapter
import com.taltedex.pushbook.ui.book.model.BookFilter
import com.taltedex.pushbook.ui.stackroom.model.FilterParamsBean

/**
 * data is copied into a new list, but the BookFilter objects are the same instances, so selections
 * made here show on the caller's objects. With a null callback, confirm only closes the dialog.
 */
class BookFilterDialog(
    data: List<BookFilter>,
    val callback: ((filterParams: FilterParamsBean, orderType: String) -> Unit)? = null
) :
    BaseBindingDialogFragment<DialogBookFilterBinding>() {

    private val adapter = BookFilterAdapter(data.toMutableList())

    private val quickAdapter: QuickAdapterHelper by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(adapter).build()
    }


    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onResetClick(v: View) {
        // Only the first option directly after each title ends up selected
        var hasTitle = false
        adapter.items.forEach { json ->
            if (json.itemType != 11) {
                json.isSelected = hasTitle
                // The flag is cleared after every option, so only the row right after a title is
                // selected: for [title, A, B, title, C], A and C end up selected and B is cleared.
                hasTitle = false
            } else {
                hasTitle = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(v: View) {
        val param = FilterParamsBean()
        // This default is kept when no sort_field row is selected, and also when the selected
        // row's value is null.
        var orderType = "first_subscribe"
        adapter.items.forEach { json ->
            if (json.itemType != 11) {
                // In each of the two second_type_id groups, leaving the "0" option unselected adds
                // "1" or "2" to first_type_id. With both left unselected the result is "1,2".
                if (json.type == "second_type_id0") {
                    if (json.value == "0" && json.isSelected.not()) {
                        param.first_type_id = "1"
                    }
                } else if (json.type == "second_type_id1") {
                    if (json.value == "0" && json.isSelected.not()) {
                        param.first_type_id = if (param.first_type_id.isEmpty()) {
                            "2"
                        } else {
                            param.first_type_id + ",2"
                        }
                    }
                }
                // A row from either group adds its non-"0" value when selected, joined by commas
                // in list order, so selecting 5 then 7 gives "5,7".
                if (json.type.contains("second_type_id")) {
                    if (json.value != "0" && json.isSelected) {
                        param.second_type_id = if (param.second_type_id.isEmpty()) {
                            json.value ?: ""
                        } else {
                            "${param.second_type_id},${json.value}"
                        }
                    }
                }
                if (json.type == "word_number_type") {
                    if (json.value != "0" && json.isSelected) {
                        // A selected row of itemType 12 holds a word range instead of a code, so
                        // its min and max go to their own fields, with null read as 0.
                        if (json.itemType == 12) {
                            param.min_word_number = json.minWordNumber ?: 0
                            param.max_word_number = json.maxWordNumber ?: 0
                        } else {
                            param.word_number_type = if (param.word_number_type.isEmpty()) {
                                json.value ?: ""
                            } else {
                                "${param.word_number_type},${json.value}"
                            }
                        }
                    }
                }
                if (json.type == "source") {
                    if (json.value != "0" && json.isSelected) {
                        param.source = if (param.source.isEmpty()) {
                            json.value ?: ""
                        } else {
                            "${param.source},${json.value}"
                        }
                    }
                }
                if (json.type == "first_subscribe_type") {
                    if (json.value != "0" && json.isSelected) {
                        param.first_subscribe_type = if (param.first_subscribe_type.isEmpty()) {
                            json.value ?: ""
                        } else {
                            "${param.first_subscribe_type},${json.value}"
                        }
                    }
                }
                // Only one value is kept here and for finish_type, so when several rows are
                // selected the last one in list order wins.
                if (json.type == "sort_field") {
                    if (json.isSelected) {
                        orderType = json.value ?: "first_subscribe"
                    }
                }
                if (json.type == "finish_type") {
                    if (json.isSelected) {
                        param.finish_type = json.value ?: ""
                    }
                }
            }
        }
        callback?.invoke(param, orderType)
        dismiss()
    }


    /**
     * Before toggling the tapped row, clears every selected row of the same type when either that
     * row or the tapped one has checkCount 1, which makes such a group single choice. The loop
     * also clears the tapped row itself, so tapping a selected single-choice option sets it to
     * false and then back to true, and it stays selected.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bookFilter: BookFilter? = adapter.getItem(position) as BookFilter?
        if (bookFilter != null && bookFilter.itemType == 11) {
            return
        }
        val type = bookFilter?.type
        adapter.items.forEachIndexed { index, item ->
            val json = item as BookFilter
            if (json.isSelected && (bookFilter?.checkCount == 1 || json.checkCount == 1)) {
                if (type == json.type) {
                    json.isSelected = false
                    adapter.notifyItemChanged(index, "1")
                }
            }
        }
        bookFilter?.let {
            it.isSelected = !it.isSelected
        }
        adapter.notifyItemChanged(position, "1")
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.btnDismiss.setOnClickListener {
            onCancelClick(it)
        }
        // recyclerView
        binding.recyclerView.adapter = quickAdapter.adapter
        // 重置
        binding.btnReset.setOnClickListener {
            onResetClick(it)
        }
        // 确认
        binding.btnOk.setOnClickListener {
            onConfirmClick(it)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Runs after super.onStart(), when the dialog window exists. It sets a transparent, full-size
     * window, and taps outside do not dismiss the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            val windowParams = it.attributes
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            windowParams.gravity = Gravity.CENTER
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = windowParams
        }
    }
}
