/*
 * Subscribes a LiveData of Result with observeKt in a bare activity, then posts a failure carrying
 * ApiException code 401. The test waits for the application to record a started activity and
 * checks that it is LoginActivity.
 */
package com.taltedex.baselib.base

import androidx.lifecycle.MutableLiveData
import com.taltedex.baselib.databinding.LayoutEmptyViewBinding
import com.taltedex.baselib.network.ApiException
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** observeKt's 401 rule: an expired login sends the user to the login screen. */
@RunWith(RobolectricTestRunner::class)
class ObserveKtTest {
    class PlainActivity : BaseBindingActivity<LayoutEmptyViewBinding>() {
        val result = MutableLiveData<Result<String>>()
        override fun initViews() {
            // The handler is empty, so opening the login screen can only come from observeKt.
            result.observeKt { }
        }
    }

    @Test
    fun code401OpensLogin() {
        StubBackend.connect()
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        activity.result.value = Result.failure(ApiException(401, "请先登录"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The start is not immediate, so the test idles until one is recorded. peek leaves it in
        // place for nextStartedActivity to take.
        StubBackend.idleUntil { app.peekNextStartedActivity() != null }
        val started = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }
}
