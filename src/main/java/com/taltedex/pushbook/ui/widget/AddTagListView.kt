/*
 * A wrapping layout of tag chips. setTagList lays out unselected official chips with an add button
 * last, and addTags marks matching official chips as selected. Tags with no matching chip become
 * created chips, which also come from the add dialog. Selected official tags are kept in
 * mOLTagList and created tags in mNewTagList. Each list is limited to five by the click handlers
 * and the button removal, and getTagList joins both lists with commas.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.dialog.AddTagDialog

class AddTagListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : QMUIFloatLayout(context, attrs, defStyleAttr) {

    /**
     * Holds selected official tags, while mNewTagList holds created tags; tapping chips and the
     * dialog keep both lists in step with the chips shown.
     */
    val mOLTagList = mutableListOf<String>()
    val mNewTagList = mutableListOf<String>()

    /**
     * A tag already in either list only shows a toast. Otherwise it becomes a selected created
     * chip, and once there are five created tags the add button is taken away.
     */
    val mAddTagDialog: AddTagDialog by lazy {
        AddTagDialog(context) { tag ->
            //检测是否重复
            val ext = if (mOLTagList.contains(tag) || mNewTagList.contains(tag)) {
                showToast("已有该标签")
                Some(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> {
                    mNewTagList.add(tag)
                    val tagView = buildTagView(tag, true)
                    // childCount - 1 puts the chip just before the last child, which is the add
                    // button while it is shown.
                    addView(tagView, childCount - 1)
                    if (mNewTagList.size >= 5) {
                        removeView(mAddView)
                    }
                }
                is Some<*> -> ext.value
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Built once, so removing it at the limit and adding it back later reuses the same button.
     */
    val mAddView by lazy {
        ImageButton(context).apply {
            setImageResource(R.mipmap.add_tag_icon)
            setBackgroundResource(0)
            setOnClickListener {
                XPopup.Builder(context).asCustom(mAddTagDialog).show()
            }
        }
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setGravity(Gravity.CENTER_HORIZONTAL)
    }

    /** The forms some screens call: the available tags, the chosen ones, and the chosen as text. */
    fun setTags(list: List<String>?) = setTagList(list)

    fun setSelectedTags(list: List<String>) = addTags(list)

    @get:JvmName("tagListText")
    val tagList: String
        get() = getTagList()

    /**
     * A null or empty list leaves the current chips untouched. Otherwise every child is replaced
     * by unselected official chips, with the 50x30 dp add button last.
     */
    fun setTagList(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            Otherwise
        } else {
            removeAllViews()
            list?.forEach {
                addView(buildTagView(it))
            }
            addView(mAddView, 50.dpToPx(), 30.dpToPx())
            Some(Unit)
        }
    }

    /**
     * Official tags come first, then created ones: ["a"] and ["b","c"] give "a,b,c".
     */
    fun getTagList(): String {
        return mutableListOf<String>().apply {
            addAll(mOLTagList)
            addAll(mNewTagList)
        }.joinToString(",").apply {
            LogUtils.d("tagList:$this")
        }
    }

    /**
     * Matching uses the chips present now, so call this after setTagList for official tags to be
     * found.
     */
    fun addTags(list: List<String>) {
        list.forEach { tag ->
            //检测是否有该官方标签
            var found = false
            // Every TextView from children whose text equals the tag is selected and recorded
            // as official. Unmatched tags become created chips.
            children.filter { it is TextView && it.text.toString() == tag }.forEach {
                it.isSelected = true
                mOLTagList.add(tag)
                found = true
            }
            // Unmatched tags take the same steps as the dialog path, but without its duplicate
            // check.
            if (found) {
                Otherwise
            } else {
                mNewTagList.add(tag)
                val tagView = buildTagView(tag, true)
                addView(tagView, childCount - 1)
                if (mNewTagList.size >= 5) {
                    removeView(mAddView)
                }
                Some(Unit)
            }
        }
    }

    /**
     * @param createNew 是否新创建的tag
     */
    private fun buildTagView(tagName: String, createNew: Boolean = false) =
        TextView(context).apply {
            text = tagName
            textSize = 14f
            setTextColor(resources.getColorStateList(R.color.selector_green_white_color))
            setPadding(6.5f.dpToPx().toInt(), 5.dpToPx(), 6.5f.dpToPx().toInt(), 5.dpToPx())
            setBackgroundResource(R.drawable.selector_green_gray_bg)
            isSelected = createNew
            setOnClickListener {
                // The limit applies only to selecting an official chip: with five already chosen,
                // the tap is refused before anything toggles.
                if (!createNew && !isSelected && mOLTagList.size >= 5) {
                    showToast("最多选择5个官方标签")
                    return@setOnClickListener
                }
                isSelected = !isSelected
                // Created chips start selected, so a tap deselects one, removes the chip and its
                // entry, and puts the add button back at the end if it had been removed at the
                // limit.
                if (createNew) {//未选中则删除
                    if (!isSelected) {
                        removeView(this)
                        mNewTagList.remove(text.toString())
                        if (indexOfChild(mAddView) == -1) {
                            addView(mAddView)
                        }
                    }
                } else {
                    //更新列表
                    val ext = if (isSelected) {
                        Some(mOLTagList.add(text.toString()))
                    } else {
                        Otherwise
                    }
                    when (ext) {
                        is Otherwise -> mOLTagList.remove(text.toString())
                        is Some<*> -> ext.value
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                //debug
                LogUtils.d("list:ol:$mOLTagList")
                LogUtils.d("list:new:$mNewTagList")
            }
        }
}
