/*
 * Centered popup showing a single avatar frame's image, title, remaining validity and how to
 * obtain it, with a close button that dismisses it.
 */
package com.taltedex.pushbook.ui.mine.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean

class AvatarFrameDetailDialog(
    context: Context,
    private val avatarFrameData: AvatarFrameBean
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_avatar_frame_detail
    }

    override fun onCreate() {
        super.onCreate()

        // Views are looked up after super.onCreate, once the popup's layout has been inflated.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        // Glide loads the frame image from avatarFrameData.image, tied to the popup's context.
        GlideApp.with(context).load(avatarFrameData.image).into(findViewById<ImageView>(R.id.iv_frame))
        findViewById<TextView>(R.id.tv_title).text = avatarFrameData.title

        //时效
        findViewById<TextView>(R.id.tv_end_time).text = "剩余时效：${avatarFrameData.ageing}"

        //获取条件
        findViewById<TextView>(R.id.tv_tip).text = avatarFrameData.get_condition

    }
}
