/*
 * Shows a centered popup for adding a book to a list with a remark or, when mIsEdit is true, for
 * saving or deleting that entry. Callers set mIsEdit, mBookBean, mRemark and mDeleteBlock first.
 * initPopupContent() then fixes the button labels and handlers, and doAfterShow() fills the book
 * card and the remark field. Neither the add path nor the delete path dismisses the dialog.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.isNotNullOrBlank
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.widget.CustomEditView

/**
 * block receives the book id, or 0 when mBookBean is null, together with a remark of at least two
 * characters.
 */
class AddBookListDialog(context: Context, private val block : (id: Int, remark: String) -> Unit) : CenterPopupView(context) {

    private val contentEdit: CustomEditView by lazy { findViewById(R.id.content_edit) }

    var mDeleteBlock: ((id: Int) -> Unit)? = null

    var mIsEdit = false

    var mBookBean: BookBean? = null

    var mRemark = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_add_booklist

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.close_ibtn).setOnClickListener {
            this@AddBookListDialog.dismiss()
        }
        findViewById<Button>(R.id.cancle_btn).apply {
            // Button labels are set once, from mIsEdit as it is when initPopupContent() runs. Clicks read mIsEdit
            // at click time, so set it before initPopupContent() to keep the label and the action in agreement.
            text = if (mIsEdit) "删除此书" else "取消"
            setOnClickListener {
                if (mIsEdit) {
                    // With no mBookBean set, the delete callback receives 0 as the id.
                    mDeleteBlock?.invoke(mBookBean?.book_id ?: 0)
                }else {
                    this@AddBookListDialog.dismiss()
                }
            }
        }
        findViewById<Button>(R.id.add_btn).apply {
            text = if (mIsEdit) "保存修改" else "加入书单"
            setOnClickListener {
                when {
                    // A remark shorter than two characters shows the hint toast and block is not
                    // called. For example, one character is rejected and two characters are passed
                    // on.
                    contentEdit.editContent.length < 2 -> context.getString(R.string.book_list_add_content_hint).showToast()
                    else -> block.invoke(
                            mBookBean?.book_id ?: 0,
                            contentEdit.editContent
                        )
                }
            }
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        mBookBean?.let { book ->
            GlideApp.with(context)
                .load(book.cover)
                .into(findViewById<ImageView>(R.id.iv_book_thumb))
            findViewById<TextView>(R.id.tv_book_name).text = book.title
            findViewById<TextView>(R.id.tv_book_anchor).text =
                book.author_nickname + " · " + book.source_name + " "
            findViewById<TextView>(R.id.tv_book_type).text =
                book.second_type_name + " · " + book.word_number_name + " · "+book.process_name
        }
        // The remark is written into the field on every show, but only when it is not blank. An
        // empty mRemark leaves the field's current text in place.
        if (mRemark.isNotNullOrBlank()) {
            contentEdit.editView.setText(mRemark)
        }
    }

}
