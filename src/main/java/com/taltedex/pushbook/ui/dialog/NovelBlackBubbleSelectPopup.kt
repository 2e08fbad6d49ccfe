/*
 * Shows a bubble popup, attached to another view, with two actions: block the author in
 * mSendAuthorId or block the book in mSendBookId. Each action calls UserRepository and observes
 * the result with the popup as lifecycle owner. Only a result with code 200 shows a toast,
 * relabels the tapped text and dismisses. Any other outcome leaves the popup open and unchanged.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.UserRepository

open class NovelBlackBubbleSelectPopup(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Must be set before initPopupContent() runs, because that method reads it to decide whether
     * the book option is visible.
     */
    var mSendBookId = 0
    /**
     * Read when the author option is tapped; that option is always shown.
     */
    var mSendAuthorId = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_novel_black_bubble
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tvAddBlackAuthor = findViewById<TextView>(R.id.black_author_tv)
        tvAddBlackAuthor.setOnClickListener { onAuthorClick(tvAddBlackAuthor, it) }
        val tvAddBlackBook = findViewById<TextView>(R.id.black_novel_tv)
        // mSendBookId is read only once, here, so it must be set before initPopupContent() runs; zero or a
        // negative id hides the book option.
        tvAddBlackBook.isVisible = mSendBookId > 0
        tvAddBlackBook.setOnClickListener { onNovelClick(tvAddBlackBook, it) }
    }

    private fun onNovelClick(tv: TextView, view: View) {
        UserRepository.blockBook(mSendBookId, 1)
            .observe(this) { result ->
                result.getOrNull()?.let {
                    // A failed result, or any code other than 200, leaves the popup open with its
                    // text unchanged.
                    if (it.code == 200) {
                        val text = "已拉黑小说"
                        showToast(text)
                        tv.text = text
                        dismiss()
                    }
                }
            }
    }

    private fun onAuthorClick(tv: TextView, view: View) {
        UserRepository.blockAuthor(mSendAuthorId, 1)
            .observe(this) { result ->
                result.getOrNull()?.let {
                    // The same rule holds here: only code 200 relabels the text and closes the
                    // popup.
                    if (it.code == 200) {
                        val text = "已拉黑作家"
                        showToast(text)
                        tv.text = text
                        dismiss()
                    }
                }
            }
    }
}
