/*
 * A centered popup that collects a tag name of at most five characters and passes the trimmed,
 * non-empty text to the constructor callback before closing. onCreate sets up the layout's title,
 * hint, length limit and click handlers. showTagWall must be set before onCreate runs, because
 * that is the only place it is read to show or hide the tag-wall link. The link runs mTagWallBlock
 * and then dismisses the popup. Every dismissal clears the input.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.baselib.ext.otherwise
import com.taltedex.baselib.ext.yes
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R

/**
 * 新建标签
 * @param block (String) -> Unit 回调添加的标签名
 */
class AddTagDialog(context: Context, block: (String) -> Unit) : CenterPopupView(context) {

    private val tagCallback: (String) -> Unit = block

    /** Setter form some screens call. */
    @JvmName("putShowTagWall")
    fun setShowTagWall(value: Boolean) {
        // Writes the same property as the var below; JvmName avoids a clash with the property's
        // generated JVM setter of the same signature.
        showTagWall = value
    }

    /**
     * 是否显示标签墙
     */
    var showTagWall = false

    /**
     * 添加标签点击事件
     */
    var mTagWallBlock: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {//重写此方法返回吧编写好的布局id
        return R.layout.dialog_add_favorite
    }

    override fun onCreate() {
        super.onCreate()

        val addTagTv: TextView = findViewById(R.id.add_tag_tv)
        addTagTv.visibility = if (showTagWall) View.VISIBLE else View.GONE
        addTagTv.setOnClickListener {
            onAddTagClick(it)
        }

        val closeIbtn: ImageButton = findViewById(R.id.close_ibtn)
        closeIbtn.setOnClickListener {
            onCloseClick(it)
        }

        val titleTv: TextView = findViewById(R.id.title_tv)
        titleTv.text = "添加标签"

        val tagNameEt: EditText = findViewById(R.id.edit_et)
        tagNameEt.hint = "输入1~5个字的标签名"
        // Caps input at five characters; the lower bound of one comes from the empty check in
        // onEnsureClick.
        tagNameEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))

        val ensureBtn: Button = findViewById(R.id.ensure_btn)
        ensureBtn.text = "确认添加"
        ensureBtn.setOnClickListener {
            onEnsureClick(tagNameEt, it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        val tagNameEt: EditText = findViewById(R.id.edit_et)
        tagNameEt.setText("")
    }

    //添加标签点击
    private fun onAddTagClick(view: View) {
        mTagWallBlock?.invoke()
        // The block runs while the popup is still showing, and the popup is dismissed afterwards.
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onEnsureClick(tagNameEt: EditText, view: View) {
        // Input that is only spaces, such as "  ", trims to empty, shows a toast and keeps the
        // popup open. Input such as " ab " passes "ab" to the callback.
        var isEmpty = tagNameEt.text.toString().trim().isEmpty()
        isEmpty.yes { showToast("请输入标签名") }.otherwise {
            tagCallback(tagNameEt.text.toString().trim())
            dismiss()
        }

    }
}
