/*
 * Compound view that shows either a progress spinner or an icon with a message, chosen by an
 * integer state. The layout is inflated into this view at construction, and the child views are
 * looked up lazily on first use. setSate picks an icon and text, preferring mMessage when it is
 * non-empty. showState then toggles which children are visible.
 */
package com.taltedex.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.annotation.DrawableRes

import com.taltedex.baselib.R

/**
 * 状态View
 */
class StateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the values setSate accepts. Any other value leaves the view unchanged.
     */
    companion object {
        const val STATE_LOADING = 0
        const val STATE_EMPTY = 1
        const val STATE_NET_ERROR = 2
        const val STATE_SERVER_ERROR = 3
        const val STATE_PAGE_ERROR = 4
    }


    /**
     * Overrides the default text for every non-loading state until it is changed. Setting it does
     * not redraw the view; it applies on the next setSate call.
     */
    var mMessage: String = ""
    val mProgressBar: ProgressBar by lazy { findViewById(R.id.j8) }
    val mStateIv: ImageView by lazy { findViewById(R.id.Ra) }
    val mStateTv: TextView by lazy { findViewById(R.id.Va) }

    init {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * 设置错误信息
     */
    fun setMessage(message: String) {
        this.mMessage = message
    }


    /**
     * 初始化View
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ViewGroup.inflate(getContext(), R.layout.H0, this)
    }

    /**
     * @param state  状态 加载状态、缺省(空)状态等，请查看StateView
     */
    fun setSate(state: Int) {
        // Loading passes an empty message, which showState takes as the cue to show only the
        // progress bar.
        when (state) {
            STATE_LOADING -> {
                showState(0, "")
            }
            STATE_EMPTY -> {
                val message = if (mMessage.isEmpty()) "空空如也" else mMessage
                showState(R.mipmap.d, message)
            }
            STATE_NET_ERROR -> {
                val message = if (mMessage.isEmpty()) "网络错误，请检查网络" else mMessage
                showState(R.mipmap.e, message)
            }
            STATE_SERVER_ERROR -> {
                val message = if (mMessage.isEmpty()) "服务器开小差了~请稍后重试" else mMessage
                showState(R.mipmap.g, message)
            }
            STATE_PAGE_ERROR -> {
                val message = if (mMessage.isEmpty()) "页面跑丢了，去看看别的吧" else mMessage
                showState(R.mipmap.f, message)
            }

        }
    }


    /**
     * 显示stateview
     *
     * @param imgResId 背景图
     * @param message  错误信息
     */
    private fun showState(@DrawableRes imgResId: Int, message: String?) {
        // An empty message shows the progress bar and hides the icon and text, and any other
        // message does the reverse. Non-loading states always have non-empty text, so they always
        // show the icon and text.
        if (!message.isNullOrEmpty()) {
            mProgressBar.visibility = GONE
            mStateIv.visibility = VISIBLE
            mStateTv.visibility = VISIBLE
            mStateIv.setImageResource(imgResId)
            mStateTv.text = message
        } else {
            mProgressBar.visibility = VISIBLE
            mStateIv.visibility = GONE
            mStateTv.visibility = GONE
        }

    }


}
