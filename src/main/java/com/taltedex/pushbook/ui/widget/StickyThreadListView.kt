/*
 * Vertical card that lists sticky threads. setListData replaces all children with one single-line
 * title row per thread, with dividers between rows. Tapping a row routes to the forum details
 * screen with the thread's id. Rows and dividers are built in code and rely on the layout's
 * default child parameters.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.StickyThread

class StickyThreadListView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }


    private fun createDivider(): View {

        return View(context).apply {
            // In a vertical LinearLayout, a child added without layout params gets match-parent
            // width and wrap-content height. This minimum height is therefore what gives the empty
            // divider its 1 dp.
            minimumHeight = dpToPx(1)
            setBackgroundResource(R.color.divider_color)
        }

    }

    private fun createThreadItem(thread: StickyThread): TextView {
        return TextView(context).apply {
            textSize = 16f
            setTextColor(resources.getColor(R.color.text_color_title))
            compoundDrawablePadding = dpToPx(8)
            setPadding(dpToPx(0), dpToPx(10), dpToPx(0), dpToPx(10))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setDrawable(R.mipmap.forum_top_icon, 0)
            text = thread.title
            setOnClickListener {
                openThread(thread, it)

            }
        }
    }

    private fun openThread(thread: StickyThread, it: View?) {
        // Only thread_id is passed, under the extra key mId.
        ARouter.getInstance().build("/activity/forum_details")
            .withInt("mId", thread.thread_id)
            .navigation()

    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        setBackgroundResource(R.drawable.shape_radius10_white)
        setPadding(dpToPx(10), dpToPx(0), dpToPx(10), dpToPx(0))
        orientation = VERTICAL
    }

    fun setListData(list: List<StickyThread>) {
        // Clearing first makes repeated calls replace the rows instead of appending. An empty list
        // leaves just the padded background.
        removeAllViews()
        list.forEachIndexed { index, t ->
            addView(createThreadItem(t))
            // Dividers go only between rows, so 3 threads give row, divider, row, divider, row: 5
            // children.
            if (index < list.size - 1) {

                addView(createDivider())
            }

        }

    }


}
