/*
 * A follow button whose label and selected state show a follow status: 0 is "关注" and selected,
 * while 1 and 2 are unselected. bind stores the user id and status. Each tap asks
 * UserRepository.getFollowUser for action 1 when the status is 0, or 2 otherwise, and observes the
 * reply with the given lifecycle owner. On success it shows a toast, then takes follow_status from
 * the reply and redraws.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.UserRepository

/**
 * 关注
 */
class AttentionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var status = 0
    private var userId = 0

    init {
        initStyle(context, attrs, defStyleAttr)
    }

    private fun initStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        gravity = Gravity.CENTER
        setTextSize(12f)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        setBackgroundResource(R.drawable.selector_button_radius10_bg)
    }

    /** The forms some screens call; all are [bind]. */
    fun bindFollow(useId: Int, status: Int, owner: LifecycleOwner) = bind(useId, status, owner)

    fun bindFollowStatus(useId: Int, status: Int, owner: LifecycleOwner) = bind(useId, status, owner)

    fun setFollowData(useId: Int, status: Int, owner: LifecycleOwner) = bind(useId, status, owner)

    fun setFollowStatus(useId: Int, status: Int, owner: LifecycleOwner) = bind(useId, status, owner)

    fun initViews(useId: Int, status: Int, owner: LifecycleOwner) = bind(useId, status, owner)

    /**
     * @param useId 用户id
     * @param status 关注状态
     */
    fun bind(useId: Int, status: Int, owner: LifecycleOwner) {
        this.status = status
        userId = useId
        updateText(status)
        setOnClickListener {
            // The status is read at tap time, so each request uses the status set by the previous
            // reply.
            UserRepository.getFollowUser(userId, if (this.status == 0) 1 else 2).observe(owner) {
                it.getOrNull()?.let {
                    // The toast is chosen before the status changes, so it describes the action
                    // just taken.
                    showToast(if (this.status == 0) "关注成功" else "取消关注成功")
                    this.status = it.data.follow_status
                    updateText(this.status)
                }
            }
        }
    }

    /**
     * 更新文本
     */
    private fun updateText(status: Int) {
        // Other status values leave the text and selected state as they were.
        when (status) {
            0 -> {
                text = "关注"
                setSelected(true)
            }
            1 -> {
                text = "已关注"
                setSelected(false)
            }
            2 -> {
                text = "相互关注"
                setSelected(false)
            }
        }
    }
}
