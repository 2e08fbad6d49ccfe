/*
 * A bottom popup that lets the reader pick a reading font, downloading the font file first if
 * needed. On init it fetches the font list from NovelRepository, adds a system-font entry at the
 * top, and marks the entry that matches the saved font. Tapping a row either applies a font file
 * already in the shared font directory or starts a DownloadUtil download. That download's
 * FontDownloadCallback calls selectFont when it finishes. Applying a font saves its local path and
 * title in ReadSettingManager and reports the title through block.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.DownloadUtil
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.FontItemBean
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager
import java.io.File

class FontDialog(
    context: Context,
    private val block: (fontName: String) -> Unit,
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_font_layout
    }

    private val mFontAdapter: FontAdapter by lazy {
        FontAdapter().apply {
            // The local file name is the part of the URL after the last '/', so
            // ".../fonts/kai.ttf" is stored as "kai.ttf". A URL with no '/' gives -1 + 1 = 0 and
            // keeps the whole string.
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // An empty URL marks the built-in system font, which is applied with an empty path
                // and needs no download.
                if (item.url.isEmpty()) {
                    selectFont(position, "")
                    return@setOnItemClickListener
                }
                val filePathName = item.url.substring(item.url.lastIndexOf("/") + 1)
                val targetFile = File(getFontDir(), filePathName)
                if (!targetFile.exists()) {
                    LogUtils.d("dowloadurl:${item.url},${getFontDir()}/${filePathName}")
                    // A missing file is downloaded to the font directory; selection waits until
                    // the callback reports success for this position.
                    DownloadUtil.download(
                        url = item.url,
                        path = "${getFontDir()}/${filePathName}",
                        downloadListener = FontDownloadCallback(
                            context,
                            item,
                            this,
                            position,
                            this@FontDialog,
                            filePathName
                        )
                    )
                } else {
                    val path = File(getFontDir(), filePathName).path
                    selectFont(position, path)
                }
            }
        }
    }

    private fun getFontList() {
        val result = NovelRepository.getFonts()
        // The popup itself is the lifecycle owner, so results are delivered only while the popup's
        // lifecycle is active. A failed result (getOrNull is null) leaves the list unchanged.
        result.observe(this) {
            it.getOrNull()?.let {
                val readFontUrl = ReadSettingManager.getInstance().getReadFont()
                val fonts = it.data.fonts.toMutableList()
                // The system font is inserted at index 0 and preselected, so it stays selected
                // when no font is saved.
                fonts.add(
                    0,
                    FontItemBean(
                        "系统字体",
                        "",
                        true
                    )
                )
                // The saved value is the local file path written by applyFont, not a URL. Its file
                // name is matched against each item's URL, so "/x/new_fonts/kai.ttf" selects the
                // item whose URL contains "kai.ttf" and deselects the system entry.
                if (readFontUrl.isNotNullOrEmpty()) {
                    val filePathName = readFontUrl.substring(readFontUrl.lastIndexOf("/") + 1)
                    fonts.forEach {
                        it.selected = it.url.contains(filePathName)
                    }
                }
                mFontAdapter.setNewInstance(fonts)
            }

        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The request can start before the adapter is attached because the adapter is created
        // lazily and filled later by setNewInstance.
        getFontList()
        val fontRv = findViewById<RecyclerView>(R.id.font_rv)
        fontRv.layoutManager = LinearLayoutManager(context)
        fontRv.adapter = mFontAdapter
    }

    override fun doAfterShow() {
        super.doAfterShow()
        val readFontUrl = ReadSettingManager.getInstance().getReadFont()
    }

    // Entry point for the download callback once the font file is on disk
    fun selectFont(position: Int, path: String) {
        applyFont(position, path)
    }

    /**
     * First clears every selection so exactly one row ends up marked. Then it saves the path
     * (empty for the system font) and the title, and redraws the whole list before calling block.
     */
    private fun applyFont(position: Int, path: String) {
        mFontAdapter.data.forEach {
            it.selected = false
        }
        mFontAdapter.data[position].selected = true
        ReadSettingManager.getInstance().setReadFont(path)
        val fontName = mFontAdapter.data[position].title
        ReadSettingManager.getInstance().setReadFontName(fontName)
        mFontAdapter.notifyDataSetChanged()
        block(fontName)
    }

    companion object {
        /**
         * Built once, when the companion is first used, from the app's external files directory
         * plus "new_fonts". Both the dialog and the callback rebuild file paths from it, so they
         * always agree.
         */
        private val fontDir =
            "${BaseApplication.context.getExternalFilesDir("")}/new_fonts"

        fun getFontDir(): String {
            return fontDir
        }
    }
}
