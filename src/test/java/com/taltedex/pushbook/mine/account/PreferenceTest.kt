/*
 * Signs a user in and goes from the settings' preference entry through the channel screen to the
 * types screen, where it taps the first two types. It checks that one type alone is refused with a
 * toast and that two are saved. The saved values are read from the user's book_preference in the
 * store, with the stored type ids turned into names through book_types, and the names must match
 * those read from the two tapped rows in order.
 */
package com.taltedex.pushbook.mine.account

import androidx.recyclerview.widget.RecyclerView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.BookPreferenceFirstActivity
import com.taltedex.pushbook.ui.mine.activity.BookPreferenceSecondActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M16: choosing a reading preference from the settings, channel first, then its types. */
@RunWith(RobolectricTestRunner::class)
class PreferenceTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun twoTypesOfTheGirlsChannelAreStored() {
        StubBackend.login("13800000043", "pass4343")
        val settings = Screens.open("/activity/my_setting")
        tap(settings, R.id.love_novel_stv)
        val first = Screens.followStarted() as BookPreferenceFirstActivity
        tap(first, R.id.women_type_view)
        val second = Screens.followStarted() as BookPreferenceSecondActivity
        val types = second.findViewById<RecyclerView>(R.id.type_rv)
        // Waits for at least two types and for the second row's view holder to exist, because the
        // rows are later clicked by adapter positions 0 and 1.
        StubBackend.idleUntil { (types.adapter?.itemCount ?: 0) >= 2 && types.findViewHolderForAdapterPosition(1) != null }
        // The 完成 button's top must be at or below the list's bottom, that is the list's top plus
        // its height.
        assertTrue("完成 below the types", Screens.top(second.findViewById(R.id.button)) >= Screens.top(types) + types.height)
        // Takes the one text of each of the first two rows; single() fails if a row shows more or
        // fewer than one text.
        val names = (0..1).map { Screens.texts(types.findViewHolderForAdapterPosition(it)!!.itemView).single() }
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(second, R.id.button)
        // The refusal toast is read at once with toast() rather than awaited.
        assertEquals("最少需要选择2种类型", Screens.toast())
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(second, R.id.button)
        StubBackend.idleUntil { second.isFinishing }
        val store = StubBackend.server.store()
        // Builds a pair from the stored preference: first_type_set as a string, and each id in
        // second_type_set mapped to its type_name through the book_types table.
        val stored = synchronized(store) {
            val pref = store.find("users", "user_id", 43).getAsJsonObject("book_preference")
            pref.get("first_type_set").asString to pref.getAsJsonArray("second_type_set").map { id ->
                store.find("book_types", "type_id", id.asInt).get("type_name").asString
            }
        }
        // Expects first_type_set "2" for the channel reached through women_type_view, and the
        // stored names in the same order as the rows read above.
        assertEquals("2" to names, stored)
    }
}
