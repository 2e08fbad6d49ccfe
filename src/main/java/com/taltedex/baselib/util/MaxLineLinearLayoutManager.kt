/*
 * Limits a RecyclerView's measured size to maxLines items along its orientation, taking the first
 * item's size as the size of every line. With at most maxLines items the normal auto-measure runs.
 * With more, auto-measure is switched off so RecyclerView calls onMeasure, which measures item 0
 * and multiplies its size.
 */
package com.taltedex.baselib.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxLineLinearLayoutManager : LinearLayoutManager {
    /**
     * 该变量用来标识所允许的最大行/列数(当RecyclerView的orientation = VERTICAL时为最大行数，orientation=HORIZONTAL时为最大列数)
     */
    private var maxLines: Int = 0

    constructor(context: Context?, maxLines: Int) : super(context) {
        this.maxLines = maxLines
    }

    constructor(
        context: Context?, orientation: Int, reverseLayout: Boolean, maxLines: Int
    ) : super(context, orientation, reverseLayout) {
        this.maxLines = maxLines
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return if (itemCount <= maxLines) {
            super.isAutoMeasureEnabled()
        } else false
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int
    ) {
        // The itemCount == 0 test keeps getViewForPosition(0) from running on an empty adapter
        // even when maxLines is negative.
        if (itemCount <= maxLines || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        //测量最大的尺寸
        val view = recycler.getViewForPosition(0) //拿到第一个view
        addView(view) //将View添加到RecyclerView中，否则后续无法measureChildWithMargins
        measureChildWithMargins(view, 0, 0) //计算view的decoration和margin
        var width = getDecoratedMeasuredWidth(view) //拿到第一个view的长宽
        var height = getDecoratedMeasuredHeight(view)
        removeAndRecycleView(view, recycler)
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        // Vertical example: a first item 48 px tall with margins, maxLines 3 and an EXACTLY width
        // of 300 px give 300 x 144; without EXACTLY the width stays the first item's width.
        if (orientation == HORIZONTAL) {
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = View.MeasureSpec.getSize(heightSpec)
            }
            width *= maxLines
        } else {
            if (widthMode == View.MeasureSpec.EXACTLY) {
                width = View.MeasureSpec.getSize(widthSpec)
            }
            height *= maxLines
        }
        setMeasuredDimension(width, height)
    }

}
