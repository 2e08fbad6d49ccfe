/*
 * Checks that BaseBindingActivity shows text at font scale 1.0 even when the system scale is
 * larger, using a minimal subclass.
 */
package com.taltedex.baselib.base

import com.taltedex.baselib.databinding.LayoutEmptyViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The base activity's rules that every screen rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseBindingActivityTest {
    /**
     * initViews does nothing, so any change to the configuration comes from the base class.
     */
    class PlainActivity : BaseBindingActivity<LayoutEmptyViewBinding>() {
        override fun initViews() {}
    }

    @Test
    fun systemFontScaleIsResetSoTextDoesNotScale() {
        RuntimeEnvironment.setFontScale(1.5f)
        // setup() runs the activity through create, start and resume before the scale is read.
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        assertEquals(1.0f, activity.resources.configuration.fontScale)
    }
}
