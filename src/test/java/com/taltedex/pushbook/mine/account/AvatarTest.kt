/*
 * Two tests of the profile editor, each logging in user 44 and opening the editor with that user
 * passed as the arg1 object. One types a signature, checks that the save button sits below the
 * field, saves, and reads the sign back from the users table. The other switches the pager to its
 * second page, finds the frame list fragment for group -1 and wears the second listed frame. It
 * then waits until both the store and the row's buttons show that frame as worn. The private
 * fragment helper searches nested fragment managers for that list page.
 */
package com.taltedex.pushbook.mine.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulemy.ui.fragment.EditFrameListFragment
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M7: the profile editor saves to the server, and its frame page wears a frame the user has. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun aNewSignatureIsSaved() {
        val user = StubBackend.login("13800000044", "pass4444")
        val editor = Screens.open("/activity/edit_info") { withObject("arg1", user) }
        StubBackend.idleUntil { editor.findViewById<EditText>(R.id.sign_et) != null }
        Screens.type(editor, R.id.sign_et, "今天换个签名")
        // Screens.top compares the two views' vertical positions, so the save button must lie
        // lower than the field.
        assertTrue("保存 below the signature", Screens.top(editor.findViewById(R.id.btn_save)) > Screens.top(editor.findViewById(R.id.sign_et)))
        Screens.tap(editor, R.id.btn_save)
        StubBackend.idleUntil { editor.isFinishing }
        val store = StubBackend.server.store()
        synchronized(store) { assertEquals("今天换个签名", store.find("users", "user_id", 44).get("sign").asString) }
    }

    @Test
    fun anOwnedFrameIsWorn() {
        val user = StubBackend.login("13800000044", "pass4444")
        val editor = Screens.open("/activity/edit_info") { withObject("arg1", user) }
        // Setting currentItem to 1 makes ViewPager2 create the frames page, whose list fragments
        // are found below.
        editor.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // the frames the user has: the list page for group -1
        val mine = editor.fragment(EditFrameListFragment::class.java) { it.arguments?.getInt("groupId") == -1 }
        val list = mine.requireView() as RecyclerView
        // Waiting for the holder at adapter position 1 makes sure both owned frames are bound
        // before their titles are read.
        StubBackend.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("春节头像框", "书虫头像框"), (0..1).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_ware).performClick()
        val store = StubBackend.server.store()
        // Wearing the second frame must record 3 as the user's avatar_frame_id; the safe call
        // keeps a missing field from throwing while waiting.
        StubBackend.idleUntil { synchronized(store) { store.find("users", "user_id", 44).get("avatar_frame_id")?.asInt == 3 } }
        // the worn frame's row offers 卸下 alone
        StubBackend.idleUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.btn_take_off)?.isSelected == true }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Both buttons stay in the row, so the shown one is told apart by a text colour with
        // non-zero alpha.
        assertEquals(listOf("卸下"), listOf(R.id.btn_take_off, R.id.btn_ware).map { row.findViewById<TextView>(it) }
            .filter { android.graphics.Color.alpha(it.currentTextColor) > 0 }.map { it.text.toString() })
    }

    /** The first fragment of [type] (at any depth) whose view exists and that passes [test]. */
    private fun <T : Fragment> Activity.fragment(type: Class<T>, test: (T) -> Boolean): T {
        // The search is depth-first: a fragment that fails the type, view or test check still has
        // its child fragments searched.
        fun search(fragments: List<Fragment>): T? = fragments.firstNotNullOfOrNull { f ->
            (if (type.isInstance(f) && f.view != null) type.cast(f).takeIf(test) else null) ?: search(f.childFragmentManager.fragments)
        }
        var found: T? = null
        // The search repeats until a match appears, and the match is kept in found because
        // idleUntil only takes a yes-or-no condition.
        StubBackend.idleUntil { search((this as FragmentActivity).supportFragmentManager.fragments).also { found = it } != null }
        return found!!
    }
}
