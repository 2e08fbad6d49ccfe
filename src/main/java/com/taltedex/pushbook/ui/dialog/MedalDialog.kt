/*
 * A centered popup that shows one medal's image, title and description, with a close button. The
 * caller assigns mMedalItem, and doAfterShow copies it into the views through Glide and the
 * TextViews.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MedalItem

class MedalDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_medal_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Must be set before doAfterShow() runs. When null, the image and texts keep their layout defaults.
     */
    public var mMedalItem: MedalItem? = null

    override fun doAfterShow() {
        super.doAfterShow()
        mMedalItem?.apply {
            // Glide loads the medal image asynchronously into the image view, and the text fields
            // are filled at the same time.
            GlideApp.with(context)
                .load(
                    image
                )
                .into(findViewById<ImageView>(R.id.medal_iv))
            findViewById<TextView>(R.id.title_tv).text = title
            findViewById<TextView>(R.id.info_tv).text = info
        }
    }
}
