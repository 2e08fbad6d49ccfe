/*
 * Button that requests an SMS code. bind attaches a click handler that checks the phone number and
 * shows a DXDialog. When the dialog reports success with a token, the handler passes the phone and
 * token to the caller and starts a 60-second Timer countdown. isSelected doubles as the ready
 * flag. The countdown updates the label through runOnUiThread, so the view needs an Activity
 * context.
 */
package com.taltedex.pushbook.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.ext.toast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.dialog.DXDialog
import java.util.Timer
import java.util.TimerTask

class VButton :
    AppCompatButton {

    /**
     * The currently scheduled countdown, kept so that detaching can cancel it.
     */
    var mTimerTask: TimerTask? = null

    var mSecond = 60

    private val mTimer: Timer by lazy {
        Timer()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {

        isSelected = true
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.shape_button_radius5_bg_primary_dark)
        text = "获取短信验证码"
        setTextColor(ContextCompat.getColor(context, R.color.white))
        textSize = 14f

    }

    fun bind(phoneEt: EditText, block: (phoneNumber: String, token: String) -> Unit) {
        setOnClickListener {
            if (isSelected) {
                if (RegexUtils.isMobileExact(phoneEt.text.toString())) {
                    XPopup.Builder(context)
                        .asCustom(DXDialog(context).apply {
                            // Runs with the dialog's token. The button is disabled first, so
                            // another tap cannot start a second countdown.
                            mDXSuccesListener = {
                                this@VButton.isClickable = false
                                this@VButton.isSelected = false
                                block(phoneEt.text.toString(), it)
                                mSecond = 60
                                mTimerTask = task
                                mTimer.schedule(mTimerTask, 0, 1000)

                            }
                        })
                        .show()
                } else {
                    "请输入正确手机号".toast()
                }
            }

        }
    }

    /**
     * Each read builds a fresh TimerTask, because java.util.Timer refuses to schedule a task that
     * was already scheduled or cancelled.
     */
    private val task: TimerTask
        get() = object : TimerTask() {
            override fun run() {
                // The first run happens at once, so from 60 the label shows 59 immediately. It
                // reaches 0 after 59 more seconds, and then the task cancels itself and re-enables
                // the button.
                mSecond--
                (context as Activity).runOnUiThread {

                    this@VButton.text = "$mSecond 秒后重试"
                }

                if (mSecond <= 0) {
                    cancel()
                    (context as Activity).runOnUiThread {

                        this@VButton.text = "获取验证码"
                        this@VButton.isSelected = true
                        this@VButton.isClickable = true
                    }

                }

            }

        }

    override fun onDetachedFromWindow() {
        mTimerTask?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a countdown that detaching interrupted, from the seconds left. A ready button
        // schedules nothing.
        if (!isSelected && mSecond > 0) {
            mTimerTask = task
            mTimer.schedule(mTimerTask, 0, 1000)
        }
    }

}
