/*
 * Builds a help section from a layout: a header title with an icon taken from XML attributes, and
 * a vertical list of clickable rows, one per HelpItem. Each row carries an arrow drawable and runs
 * its item's block when tapped; nothing happens if block is null.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.HelpItem

class HelpItemView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0) {}
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attr,
        defStyleAttr
    ) {
        initView(context, attr, defStyleAttr)
    }

    private fun createItemView(item: HelpItem): TextView {
        return TextView(context).apply {
            setTextSize(15f)
            setTextColor(resources.getColor(R.color.text_color_title))
            setDrawable(R.mipmap.arrow_gray_right, 2)
            setPadding(dp(0), dp(8), dp(10), dp(8))
            text = item.title
            setOnClickListener { item.block?.invoke() }
        }
    }

    /**
     * 初始化视图
     * @param context
     * @param attr
     */
    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        // Inflating with this as root attaches the layout's views to this view, which lets
        // findViewById below reach title_tv and item_ll.
        LayoutInflater.from(context).inflate(R.layout.layout_help_item_view, this)

        // Attribute index 0 is the title and index 1 the icon resource, which defaults to 0 when
        // unset.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.HelpItemView)
        val title = typedArray.getString(0)
        val drawableLeft = typedArray.getResourceId(1, 0)
        findViewById<DrawableCenterTextView>(R.id.title_tv).apply {
            this.text = title
            setDrawable(drawableLeft, 1)
        }
    }

    /**
     * 设置条目信息列表
     * @param list
     */
    fun setItemList(list: MutableList<HelpItem>) {
        // Each call appends to item_ll without clearing it, so a second call adds the rows again.
        findViewById<LinearLayout>(R.id.item_ll).apply {
            list.forEach {
                addView(createItemView(it))
            }
        }
    }
}
