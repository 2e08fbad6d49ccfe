/*
 * Displays a small book-list cover built from numbered cover images and a book count, all from one
 * inflated layout. setCover and setCoverImages copy their list and delegate to bindCovers.
 * bindCovers loads each entry with Glide into the image view whose id name matches its position,
 * then updates the count label.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ResourceUtils
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R

class SmallBookListCoverView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(getContext(), R.layout.item_book_list_cover_small, this)
    }

    private val mCountTv by lazy { findViewById<TextView>(R.id.count_tv) }

    init {
        initView(context, attrs, defStyleAttr)
    }

    /** The forms some screens call; both are [bindCovers]. */
    fun setCover(covers: List<String?>?, count: Int = 0) = bindCovers(covers?.toMutableList(), count)

    fun setCoverImages(covers: List<String?>?, count: Int = 0) = bindCovers(covers?.toMutableList(), count)

    fun bindCovers(covers: MutableList<String?>?, count: Int = 0) {
        covers?.forEachIndexed { index, cover ->
            val id = ResourceUtils.getIdByName("cover${index + 1}_iv")
            GlideApp
                .with(this)
                .load(cover)
                .into(this@SmallBookListCoverView.findViewById<ImageView>(id))
        }
        // A count of 0 or less hides the label, but its text is still updated; for example, 3
        // becomes "3 本".
        mCountTv.visibility = if (count > 0) View.VISIBLE else View.GONE
        mCountTv.text = count.toString() + " 本"
    }

}
