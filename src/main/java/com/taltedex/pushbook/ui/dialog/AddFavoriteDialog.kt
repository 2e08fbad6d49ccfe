/*
 * Shows a centered popup that creates a favorites folder of type mType or renames an existing one.
 * A positive favoriteId selects rename mode, both for the title and for the request sent on each
 * confirm click. On a code-200 reply the dialog clears the field, shows a toast, passes the
 * returned FavoriteItemBean to block and dismisses. Any other reply, or a failed result, leaves it
 * open with no message.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.ShellRepository
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean
import java.util.concurrent.TimeUnit

class AddFavoriteDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_add_favorite

    var mType: String = "book"
    /** Setter form some screens call. */
    @JvmName("putFavoriteId")
    fun setFavoriteId(value: Int) {
        favoriteId = value
    }

    var favoriteId = 0
    /** Setter form some screens call. */
    @JvmName("putBlock")
    fun setBlock(value: ((data: FavoriteItemBean) -> Unit)) {
        block = value
    }

    var block: ((data: FavoriteItemBean) -> Unit)? = null

    private val editField: EditText by lazy { findViewById(R.id.edit_et) }

    private fun createFavorite(name: String, type: String) {
        ShellRepository.addFavorite(name, type)
                .observe(this) {
                    it?.getOrNull()?.let { data ->
                        if (data.code == 200) {
                            editField.setText("")
                            "创建成功".showToast()
                            block?.invoke(data.data)
                            this@AddFavoriteDialog.dismiss()
                        }
                    }
                }
    }

    private fun renameFavorite(name: String) {
        ShellRepository.renameFavorite(favoriteId, name)
                .observe(this) {
                    it?.getOrNull()?.let { data ->
                        if (data.code == 200) {
                            editField.setText("")
                            "修改成功".showToast()
                            block?.invoke(data.data)
                            this@AddFavoriteDialog.dismiss()
                        }
                    }
                }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The title is chosen once here, so favoriteId must be set before initPopupContent() runs.
        if (favoriteId > 0) {
            findViewById<TextView>(R.id.title_tv).text = "修改名称"
        }
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            this@AddFavoriteDialog.dismiss()
        }
        // throttleFirst lets through the first click in each two-second window and drops the rest,
        // so rapid repeat taps send one request.
        findViewById<View>(R.id.ensure_btn).clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            when {
                // The check uses the untrimmed text, so input made only of spaces passes and is
                // sent as an empty trimmed name.
                editField.text.isNullOrEmpty() -> "请输入收藏夹名称".showToast()
                favoriteId > 0 -> renameFavorite(editField.text.toString().trim())
                else -> createFavorite(editField.text.toString().trim(), mType)
            }
        }
    }

}
