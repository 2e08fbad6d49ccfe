/*
 * Lays out a horizontally scrolling row of tag chips, each of which opens the tag search route
 * with its own text when tapped. A single LinearLayout child is added at construction, and setTags
 * clears it and rebuilds one TextView per tag. Each chip is styled from primaryTheme and
 * mItemTextSize as they stand at that moment. Both values are first read from XML attributes in
 * initView; changing them later does not restyle existing chips until setTags runs again.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.dp2pxInt
import com.taltedex.pushbook.R

class TagListView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    private fun openTagSearch(tag: String, view: View) {
        ARouter.getInstance().build("/activity/search_tag").withString("mTag", tag).navigation()
    }

    private val mLinearLayout by lazy { LinearLayout(context) }

    /** Setter form some screens call. */

    @JvmName("putPrimaryTheme")

    fun setPrimaryTheme(value: Boolean) {

        // The JvmName is required because the primaryTheme property already generates a JVM setter
        // named setPrimaryTheme(boolean); this function just assigns that property.
        primaryTheme = value

    }


    // Declared before the init block, so this default is assigned first and the XML value read in
    // initView then overwrites it, not the reverse.
    var primaryTheme = true

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        addView(mLinearLayout)
        // Index 0 of the styleable array is the theme flag (default true) and index 1 is the item
        // text size (default 12).
        context.obtainStyledAttributes(attrs, R.styleable.TagListView).apply {
            mItemTextSize = getDimension(1, 12F)
            primaryTheme = getBoolean(0, true)
            recycle()
        }
    }

    // Also initialized before the init block, for the same reason as primaryTheme.
    var mItemTextSize = 12F

    init {
        initView(context, attrs, defStyleAttr)
    }

    fun setTags(tags: List<String>?) {
        // Clearing first makes repeated calls replace the tags instead of appending; a null list
        // leaves the row empty.
        mLinearLayout.removeAllViews()
        tags?.forEach {
            val itemView = TextView(context).apply {
                text = it
                textSize = mItemTextSize
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (primaryTheme)
                            R.color.tsj_colorPrimary
                        else
                            R.color.text_color_gray2
                    )
                )
                setPadding(11F.dp2px().toInt(), 2.5F.dp2px().toInt(), 11F.dp2px().toInt(), 2.5F.dp2px().toInt())
                setBackgroundResource(
                    if (primaryTheme)
                        R.drawable.shape_stroke_green_360
                    else
                        R.drawable.shape_button_bg_gray_360
                )
                setOnClickListener { v -> openTagSearch(it, v) }

            }

            // The margin is set after addView because LinearLayout supplies its own margin-capable
            // params on add; reassigning them applies the 10dp gap after each chip.
            mLinearLayout.addView(itemView)
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = 10.dp2pxInt()
            }.also {
                itemView.layoutParams = it
            }
        }
    }

}
