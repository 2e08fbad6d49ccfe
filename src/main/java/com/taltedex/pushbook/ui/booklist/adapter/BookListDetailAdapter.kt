/*
 * Binds book-list detail rows, each showing a book's cover, title, author and source, type line,
 * score and rater count, the list's remark for that book and its tags. Every holder keeps three
 * view bindings over one row root, and onBindViewHolder fills all three from the same item. When
 * editable is set, the remark carries a clickable icon that reports the row position through
 * editClickListener.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.setClickableTarget
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemBookListDetailBinding
import com.taltedex.pushbook.databinding.LayoutBookBaseBinding
import com.taltedex.pushbook.databinding.LayoutBookWithScoreBinding
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem

class BookListDetailAdapter :
    BaseQuickLoadMoreAdapter<BookListDetailsItem, BookListDetailAdapter.DetailViewHolder>(){

    /**
     * Called with the position of the row whose remark icon was tapped; taps do nothing while it
     * is null.
     */
    var editClickListener:((Int)->Unit)? = null
    /**
     * This is read in onBindViewHolder, so a change only affects rows bound afterwards.
     */
    var editable = false

    override fun onBindViewHolder(
        holder: DetailViewHolder,
        i: Int,
        mPostItem: BookListDetailsItem?
    ) {
        // Every book field is read through mPostItem?.book, so a null item or book gives null
        // values here rather than an exception.
        with(holder.baseBinding) {
            GlideApp.with(context)
                .load(mPostItem?.book?.cover).into(
                    this.thumbnail)
            this.bookName.text = mPostItem?.book?.title
            this.bookAnchor.text = context.getString(
                R.string.format_book_base_anchor_source,
                mPostItem?.book?.author_nickname,
                mPostItem?.book?.source_name
            )
            this.bookType.text = context.getString(
                R.string.format_book_base_type_word_process,
                mPostItem?.book?.second_type_name,
                mPostItem?.book?.word_number_name,
                mPostItem?.book?.process_name
            )
            //--------------score-------------
            with(holder.scoreBinding) {
                bookScoreTv.text = mPostItem?.book?.score
                bookScoreNumTv.text = context.getString(
                    R.string.format_book_score,
                    mPostItem?.book?.score_people_number ?:0
                )

            }
            //--------------推荐语-------------
            with(holder.itemBinding){
                 //设置推荐语
                val remark = mPostItem?.remark?:""
                remarkTextView.run {
                    if(editable){
                        val icon = ContextCompat.getDrawable(context, R.mipmap.booklist_edit_black)
                        // The icon is built into the remark text, and "[icon]" is the clickable
                        // target; the lambda captures i from this bind, so the listener gets the
                        // position the row had when it was last bound.
                        setClickableTarget(
                            text = QMUISpanHelper.generateSideIconText(false, dpToPx(0), remark,icon),
                            targetStr = "[icon]",
                            onClick = {
                                editClickListener?.invoke(i)
                            },
                            linkColor = R.color.tsj_colorPrimary
                        )
                    }else{
                        text = remark
                    }
                }


                //设置标签
                tagListView.run {
                    setPrimaryTheme(true)
                    // The tag view's bottom margin is forced to 0 on each bind.
                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = 0
                    }
                    setTags(mPostItem?.book?.tag)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        i: Int
    ): DetailViewHolder {
        // The context and view type arguments are not used, so every row gets the same holder,
        // inflated from the parent's context.
        return DetailViewHolder(viewGroup)
    }

    /**
     * itemBinding is inflated unattached, as RecyclerView requires; scoreBinding and baseBinding
     * bind to that same root, so their view ids must sit inside the item_book_list_detail layout.
     */
    class DetailViewHolder(viewGroup: ViewGroup, val itemBinding: ItemBookListDetailBinding = ItemBookListDetailBinding.inflate(
        LayoutInflater.from(viewGroup.context),viewGroup,false)):RecyclerView.ViewHolder(itemBinding.root){
        val scoreBinding = LayoutBookWithScoreBinding.bind(itemBinding.root)
        val baseBinding = LayoutBookBaseBinding.bind(scoreBinding.root)
    }

    // Indents every non-empty line and separates the lines with a blank line
    private fun formatContent(content: String): String {
        val sb = StringBuffer()
        // Example: "a\n\n b " splits into a, an empty line and " b"; the empty line is skipped,
        // giving two ideographic spaces plus a, a blank line, then two ideographic spaces plus b.
        // Blank content gives an empty string.
        content.trim().split(Regex("\\n")).forEachIndexed { i, str ->
            str.trim().takeIf {
                it.isNotEmpty()
            }?. also {
                sb.append(if(i == 0) "" else "\n\n")
                sb.append("\u3000\u3000")
                sb.append(it)
            }
        }
        LogUtils.d("formatCommentContent", sb.toString())

        return sb.toString()

    }
}
