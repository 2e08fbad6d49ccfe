/*
 * Shared account-test helpers. slideCaptcha finds the captcha's SeekBar by walking the activity's
 * views and drags it from end to end with synthetic touch events. smsCode reads the last matching
 * sms_codes row from the server store while holding the store's lock.
 */
package com.taltedex.pushbook.mine.account

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.dx.mobile.captcha.DXCaptchaView
import com.taltedex.pushbook.testing.StubBackend

/** What the account tests do beyond testing/Screens: slide the captcha, read the SMS code. */
object Account {
    /** Drags the captcha's slider from its left end to its right end and lets go. */
    fun slideCaptcha(activity: Activity) {
        StubBackend.idleUntil { find(activity.window.decorView) != null }
        val slider = find(activity.window.decorView)!!
        // Width stays 0 until layout, and a drag to x 0 would not move the thumb.
        StubBackend.idleUntil { slider.width > 0 }
        val t = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, y, 0))
        // All three events share the down time t and step 50 ms apart, and the move and the up
        // both land at the right edge, so the gesture reads as one continuous drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.width.toFloat(), y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.width.toFloat(), y, 0))
        StubBackend.idleUntil { true }
    }

    /** The newest SMS code the stand-in server sent to [mobile] (what the phone would receive). */
    fun smsCode(mobile: String): String = StubBackend.server.store().let { store ->
        synchronized(store) { store.where("sms_codes") { it.get("mobile").asString == mobile }.last().get("code").asString }
    }

    private fun find(view: View): SeekBar? = when {
        // The slider is read as the second child of the captcha view's first child; any other
        // layout throws a ClassCastException.
        view is DXCaptchaView -> ((view.getChildAt(0) as ViewGroup).getChildAt(1) as SeekBar)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
