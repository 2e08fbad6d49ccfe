/*
 * Signs in a returning reader through StubBackend and starts MainActivity with an explicit Intent.
 * It passes once the home tab shows the title "星河剑尊" from the stub server's data.
 */
package com.taltedex.pushbook.book

import android.content.Intent
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B1: the home tab shows the hot books of the reader's channel. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun homeTabShowsHotBooks() {
        StubBackend.returningUser()
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The title is only waited for, so the check depends on the stub data, not on the feed's
        // order.
        Screens.waitFor(main, "星河剑尊")
    }
}
