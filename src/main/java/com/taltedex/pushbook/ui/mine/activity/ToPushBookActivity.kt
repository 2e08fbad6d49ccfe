/*
 * Lets the user pick a source site and enter a web link, then submits them as a crawl request.
 * When content is ready, it asks the view model for the source list. The list observer fills
 * sourceList and sourceTitles and preselects the first entry. Tapping the source label opens a
 * bottom list dialog whose callback changes selectedSource. Submit checks the input and calls
 * createPushBookCrawler, and that result's observer shows a toast and closes the screen. On every
 * resume, the clipboard is checked for a link to offer for pasting.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityToPushBookBinding
import com.taltedex.pushbook.logic.model.BookListCreateModel
import com.taltedex.pushbook.ui.book.model.TitleValueBean
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.taltedex.pushbook.ui.dialog.CommonDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/activity/to_push_book")
class ToPushBookActivity : BaseBindingActivity<ActivityToPushBookBinding>() {

    /**
     * Stays null until the list response arrives. Both click handlers return early while it is
     * null or empty, which keeps their later !! accesses from throwing.
     */
    private var sourceList: List<TitleValueBean>? = null
    private var selectedSource: TitleValueBean? = null

    private val viewModel: BookListCreateModel by viewModels()

    /**
     * Titles are appended in the same order as sourceList, so a position picked in the dialog
     * indexes sourceList directly.
     */
    private val sourceTitles = mutableListOf<String>()
    private val commonDialog by lazy { CommonDialog(this) }
    private val bottomListDialog by lazy { BottomListDialog(this, sourceTitles) }

    override fun onResume() {
        super.onResume()

        // 延迟后检查剪贴板中是否有网址
        lifecycleScope.launch {
            // Waits 300 ms before reading. On Android 10 and later, clipboard contents are only
            // returned to the app that currently has input focus.
            delay(300)

            checkClipboardUrl()
        }
    }

    override fun onContentReady() {
        super.onContentReady()

        showLoading()

        viewModel.getPushBookSourceList()
    }

    override fun initViews() {
        with(binding) {
            val text: CharSequence = tvCreateBook.text
            val ss = SpannableString(text)

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@ToPushBookActivity, ToPushCreateBookActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) { // 修改样式
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@ToPushBookActivity, R.color.tsj_colorPrimary)
                    ds.isUnderlineText = false
                }
            }

            // The span covers character 13 through the end of the existing text, so only that
            // trailing part is tappable and recoloured without an underline.
            ss.setSpan(clickableSpan, 13, tvCreateBook.getText().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvCreateBook.text = ss
            // Without LinkMovementMethod, the ClickableSpan would never receive taps.
            tvCreateBook.movementMethod = LinkMovementMethod.getInstance()


            tvSource.setOnClickListener(this@ToPushBookActivity::onSourceClick)
            btnSubmit.setOnClickListener(this@ToPushBookActivity::onSubmitClick)

            observeResult(viewModel.pushBookSourceListLiveData) {
                it.getOrNull()?.data?.apply {
                    sourceList = source_list

                    sourceList?.forEach {
                        sourceTitles.add(it.title)
                    }

                    // Preselecting the first source means selectedSource is set whenever
                    // sourceList is non-empty, which onSubmitClick relies on.
                    if (!sourceList.isNullOrEmpty()) {
                        selectedSource = sourceList!![0]
                        setSourceLabel(selectedSource!!.title)
                    }
                }
            }

            observeResult(viewModel.createPushBookCrawlerLiveData) {
                ToastUtils.showShort("已提交")
                finish()
            }
        }
    }

    private fun onSourceClick(view: View) {
        if (sourceList.isNullOrEmpty()) {
            return
        }

        // “来源网站”选择
        XPopup.Builder(this)
            .asCustom(bottomListDialog.apply {
                // The callback is reassigned on every open, so it always refers to the current
                // sourceList.
                mBlock = { position ->
                    selectedSource = sourceList!![position]
                    setSourceLabel(selectedSource!!.title)
                }
            })
            .show()
    }

    private fun onSubmitClick(view: View) {
        if (sourceList.isNullOrEmpty()) {
            ToastUtils.showShort("数据错误，请退出重试")

            return
        }

        if (binding.etWebUrl.text.toString().isEmpty()) {
            ToastUtils.showShort("请输入网站链接")

            return
        }

        showLoading()

        // Sends the selected source's title, not its value, together with the raw link text.
        viewModel.createPushBookCrawler(selectedSource!!.title, binding.etWebUrl.text.toString())
    }

    private fun checkClipboardUrl() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!clipboard.hasPrimaryClip()) {
            return
        }

        val clipData = clipboard.primaryClip ?: return
        if (clipData.itemCount <= 0) {
            return
        }

        //这里没处理多个复制内容的情况
        val clipDataText = clipData.getItemAt(0).text?.toString() ?: return

        // The "http" prefix test also accepts https links. Confirming the reused dialog copies the
        // text into the link field.
        if (clipDataText.startsWith("http")) {
            XPopup.Builder(this).asCustom(commonDialog.apply {
                mDialogTitle = "检测到网址，是否直接导入？"
                mDialogContent = clipDataText
                mBlock = {
                    binding.etWebUrl.setText(clipDataText)
                }
            }).show()
        }
    }

    private fun setSourceLabel(sourceName: String) {
        val sourceTitle = "来源网站："
        // For a name such as "ABC", the text is "来源网站：ABC". The prefix is 5 characters long, so
        // the span covers 5 to 8 and colours only the name.
        val spannable = SpannableString(sourceTitle + sourceName)

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.common_title_color
                )
            ), sourceTitle.length, sourceTitle.length + sourceName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSource.text = spannable
    }
}
