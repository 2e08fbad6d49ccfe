/*
 * Sets the offsets of each item from its adapter position and the layout manager's kind; items
 * whose position is not yet known get no offset.
 */
package com.taltedex.pushbook.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [space] pixels between neighbouring items and none at the outer edges. In a grid the
 * horizontal gaps are shared evenly so every column keeps the same width.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                val row = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                if (manager.orientation == RecyclerView.VERTICAL) {
                    // Each cell gives up space*(spanCount-1)/spanCount in total. With space 30 and
                    // 3 columns, left/right are 0/20, 10/10 and 20/0, so each gap sums to 30.
                    outRect.left = column * space / spanCount
                    outRect.right = space - (column + 1) * space / spanCount
                    // Only rows after the first get the gap above them, keeping the top edge
                    // flush.
                    if (row > 0) outRect.top = space
                } else {
                    // Horizontal grids apply the same split along the vertical axis, with the gaps
                    // between columns placed on the left.
                    outRect.top = column * space / spanCount
                    outRect.bottom = space - (column + 1) * space / spanCount
                    if (row > 0) outRect.left = space
                }
            }
            is LinearLayoutManager -> if (position > 0) {
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
            }
            else -> if (position > 0) outRect.top = space
        }
    }
}
