/*
 * A full-width popup lets the user toggle labels from a supplied wall list and keep a row of
 * custom label chips, and it reports the combined choice as one comma-joined string through
 * valueCallback. Toggling a list row, adding a chip through AddCustomLabelDialog, deleting a chip
 * and receiving a TagListEvent all end in dispatchSelectedLabels, which rebuilds the string from
 * the adapter's selected items and the chips now in llCustomLabel. The caller's customLabel list
 * is shared state: it seeds the chips at construction and is cleared and refilled from the chips
 * on every dispatch. The popup registers with the default EventBus when built and unregisters in
 * dismiss.
 */
package com.taltedex.pushbook.ui.stackroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.children

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.PopupLabelFilterAddTagBinding
import com.taltedex.pushbook.ui.dialog.AddCustomLabelDialog
import com.taltedex.pushbook.ui.mine.model.TagListEvent
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomLabelPopup(
    val context: Context,
    private val originTag: String,
    private val customLabel: MutableList<String>,
    label: List<LabelWallItemBean>,
    private val valueCallback: ((String) -> Unit)
) :
    PopupWindow(context) {

    private var binding: PopupLabelFilterAddTagBinding =
        PopupLabelFilterAddTagBinding.inflate(LayoutInflater.from(context))

    private val adapter = LabelTagAdapter(label).apply {
        // Flips the bean's own isSelected flag, rebinds only that row so its selected styling
        // updates, then reports the new selection.
        setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.run {
                isSelected = !isSelected
                notifyItemChanged(position)
                dispatchSelectedLabels()
            }
        }
    }

    init {
        // The guard avoids registering the same instance twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.AlphaSheetAnim
        isFocusable = true
        isOutsideTouchable = false
        binding.run {
            viewMask.setOnClickListener {
                dismiss()
            }
            recyclerView.adapter = adapter
            btnToLabelWall.setOnClickListener {
                // Opens the label wall route and passes originTag under the "mTag" key.
                ARouter.getInstance().build("/activity/label_wall").withString("mTag", originTag).navigation()
            }
            btnAddCustomLabel.setOnClickListener {
                XPopup.Builder(context).asCustom(
                    AddCustomLabelDialog(
                        context
                    ) { label ->
                        binding.llCustomLabel.addView(buildTagView(label), 0)
                        dispatchSelectedLabels()
                    }
                ).show()
            }
            // Each seeded label is inserted at index 0, so the chips appear in reverse list order:
            // ["a","b","c"] shows c, b, a.
            customLabel.forEach {
                llCustomLabel.addView(buildTagView(it), 0)
            }
        }
    }

    /**
     * Inflates one chip with a 10dp start margin; its delete button removes this same chip from
     * llCustomLabel and re-dispatches the selection.
     */
    private fun buildTagView(label: String) =
        LayoutInflater.from(context).inflate(R.layout.view_add_custom_tag, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = (10).dp2px()
            }
            findViewById<TextView>(R.id.tv_custom_label).text = label
            findViewById<View>(R.id.btn_delete).setOnClickListener {
                // Here this is the inflated chip from apply, because a lambda has no receiver of
                // its own.
                binding.llCustomLabel.removeView(this)
                dispatchSelectedLabels()
            }
        }

    // Joins the selected wall labels and the custom labels, each prefixed with a comma.
    private fun dispatchSelectedLabels() {
        // Example: wall items A (selected) and B (not), and one chip x, give ",A,x"; with nothing
        // selected and no chips the callback receives an empty string.
        var retValue = ""
        adapter.items.forEach { item ->
            if (item.isSelected) {
                retValue += "," + item.title
            }
        }
        // The list is rebuilt in on-screen chip order, so after a dispatch it holds the newest
        // chips first.
        customLabel.clear()
        // Children without a tv_custom_label view are skipped by the null-safe call.
        binding.llCustomLabel.children.forEach { view ->
            view.findViewById<TextView>(R.id.tv_custom_label)?.text?.let { label ->
                customLabel.add(label.toString())
                retValue += ",$label"
            }
        }
        valueCallback.invoke(retValue)
    }

    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * MAIN thread mode makes the view changes below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagListEvent) {
        // Square brackets are stripped from the text form of tagList and the rest is split on
        // commas; each entry that differs from originTag becomes a chip at the front.
        val tags = event.tagList.toString().replace("[", "").replace("]", "")
        val tagList = tags.split(",")
        tagList.forEach {
            if (it != originTag) {
                binding.llCustomLabel.addView(buildTagView(it), 0)
            }
        }
        dispatchSelectedLabels()
        LogUtils.d(tags)
    }



    /**
     * Binds each wall bean's title to tv_content and mirrors its isSelected onto the view's
     * selected state; a null item binds as unselected.
     */
    inner class LabelTagAdapter(data : List<LabelWallItemBean>) :
        BaseQuickAdapter<LabelWallItemBean, QuickViewHolder>(data) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int):  QuickViewHolder {
            return  QuickViewHolder(R.layout.item_lable_wall_tag, parent)
        }

        override fun onBindViewHolder(holder:  QuickViewHolder, position: Int, item: LabelWallItemBean?) {
            holder.getView<TextView>(R.id.tv_content).run {
                text = item?.title
                isSelected = item?.isSelected == true
            }
        }
    }

}
