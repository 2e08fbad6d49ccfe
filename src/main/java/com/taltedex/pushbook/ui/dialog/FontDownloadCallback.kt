/*
 * Receives download events for one font row and mirrors them in the list and the dialog. Progress
 * and failure are written to the row's FontItemBean and redrawn through the adapter at the stored
 * position. Success applies the font through the dialog. UI work is posted with runOnUiThread,
 * which needs context to be an Activity; otherwise those updates are skipped.
 */
package com.taltedex.pushbook.ui.dialog

import android.app.Activity
import android.content.Context
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.logic.network.RequestCallback
import com.taltedex.pushbook.ui.book.model.FontItemBean
import java.io.File

class FontDownloadCallback(
    private val context: Context,
    private val bean: FontItemBean,
    private val adapter: FontAdapter,
    private val position: Int,
    private val dialog: FontDialog,
    private val fileName: String
) : RequestCallback {
    override fun onProgress(progress: Int) {
        (context as? Activity)?.runOnUiThread {
            bean.downLoadProgress = progress
            adapter.notifyItemChanged(position)
        }
    }

    override fun onComplete() {
        "下载字体中".showToast()
    }

    override fun onSuccess(response: String?) {
        (context as? Activity)?.runOnUiThread {
            // Setting 100 hides the progress bar before selectFont redraws the whole list.
            bean.downLoadProgress =100
            "下载成功".showToast()
            // The path is rebuilt from the same directory and file name the dialog used as the
            // download target.
            val path = File(FontDialog.getFontDir(), fileName).path
            dialog.selectFont(position, path)
        }
    }

    override fun onError(msg: String?) {
        (context as? Activity)?.runOnUiThread {
            msg?.showToast()
            // The value -1 falls outside the adapter's 1–99 range, so the bar is hidden after a
            // failure.
            bean.downLoadProgress =-1
            adapter.notifyItemChanged(position)
        }
    }
}
