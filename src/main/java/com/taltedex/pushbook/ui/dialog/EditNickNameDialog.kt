/*
 * The caller stores the name and card count with setData or initData before showing. doAfterShow
 * writes them into the views, and the edit button checks the field on each tap.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R

/**
 * Edits the nickname: shows the current name and how many rename cards are left; the button hands
 * the trimmed new name to [block]. The caller closes the dialog once the change has gone through.
 */
class EditNickNameDialog(context: Context, private val block: (String) -> Unit) : CenterPopupView(context) {

    private var mNickName = ""
    private var mCardCount = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_nickname

    /** Sets the name and the card count shown the next time the dialog opens. */
    fun setData(nickName: String, cardCount: Int) {
        mNickName = nickName
        mCardCount = cardCount
    }

    /** Same as [setData]. */
    fun initData(nickName: String, cardCount: Int) = setData(nickName, cardCount)

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<Button>(R.id.to_edit_btn).setOnClickListener {
            val nick = findViewById<EditText>(R.id.nick_name_et).text.toString().trim()
            // Blank or whitespace-only input only shows a toast; block is not called and the
            // dialog stays open.
            if (nick.isEmpty()) {
                "请输入昵称".showToast()
            } else {
                block(nick)
            }
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Resets the field to the stored name on showing, replacing whatever was typed before.
        findViewById<EditText>(R.id.nick_name_et).setText(mNickName)
        // For example, a count of 2 reads 剩余改名卡：2张.
        findViewById<TextView>(R.id.card_count_tv).text = "剩余改名卡：${mCardCount}张"
    }
}
