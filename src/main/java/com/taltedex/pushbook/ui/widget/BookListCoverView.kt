/*
 * A cover grid with a count label. It inflates a layout that holds numbered image slots and a
 * count text. setCovers loads each URL into a slot by position with Glide, then shows or hides the
 * count.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ResourceUtils
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R

class BookListCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val mCountTv: TextView by lazy {
        findViewById(R.id.count_tv) as TextView
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context)
            .inflate(R.layout.item_book_list_cover, this)
    }

    /** The form some screens call; a missing cover loads nothing into its place. */
    fun setCover(covers: List<String?>?, count: Int = 0) = setCovers(covers?.map { it.orEmpty() }, count)

    fun setCovers(covers: List<String>?, count: Int = 0) {
        // The cover at index i goes to the view whose id name is cover{i+1}_iv, resolved by name
        // at runtime. An entry with no matching view is skipped, and slots past the end of the
        // list keep whatever they showed before.
        covers?.forEachIndexed { index, s ->
            findViewById<ImageView>(ResourceUtils.getIdByName("cover${index + 1}_iv"))?.apply {
                GlideApp.with(this@BookListCoverView)
                    .load(s)
                    .into(this)
            }
        }
        // A count of zero or less hides the label, but the text is set either way: 5 gives "5 本".
        mCountTv.visibility = if (count <= 0) View.GONE else View.VISIBLE
        mCountTv.text = "$count 本"
    }
}
