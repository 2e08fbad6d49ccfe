/*
 * Tests the library tab of the main screen, the tag search, the keyword search and an author's
 * page on a tall screen. On that screen every seeded row fits. Nested pages are reached through
 * pageOf, which waits for the FragmentStateAdapter fragment tagged "f" plus its position to have a
 * view. Lists are checked by passing all six seeded titles to Shown.order and comparing its result
 * with the order expected for popularity, ranking or date. Screens opened by route are started
 * with Screens.followStarted().
 */
package com.taltedex.pushbook.stackroom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.booklist.Shown
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** R1-R5: the library tab's browse and rankings, tags, search, an author's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN)
class StackRoomTest {
    /**
     * All six seeded titles, split by channel; every Shown.order call gets both arrays, so a title
     * from the wrong channel shows up in the result.
     */
    private val boys = arrayOf("星河剑尊", "都市修真录", "荒古神帝")
    private val girls = arrayOf("凤栖梧桐", "你是我的星光", "长安小食记")

    /** The main screen on its library tab: the library's fragment (browse, rankings, tags in its pager). */
    private fun libraryTab(): Fragment {
        StubBackend.returningUser()
        return Screens.mainTab(2)
    }

    /** The fragment a pager adapter (FragmentStateAdapter) of [host] shows at [position], once it has a view. */
    private fun pageOf(host: Fragment, position: Int): Fragment {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // under the default getItemId.
        StubBackend.idleUntil { host.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return host.childFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun pager(host: Fragment) = host.requireView().findViewById<ViewPager2>(R.id.viewpager2)

    @Test
    fun browsingShowsTheChannelsBooksMostPopularFirst() {
        val browse = pageOf(libraryTab(), 0)
        val boysPage = pageOf(browse, 0).requireView()
        Screens.waitFor(boysPage, "星河剑尊")
        // Only the first channel's titles appear, in the order of the array.
        assertEquals(boys.toList(), Shown.order(boysPage, *boys, *girls))
        Screens.tap(browse.requireView(), "女频")
        assertEquals(1, pager(browse).currentItem)
        val girlsPage = pageOf(browse, 1).requireView()
        Screens.waitFor(girlsPage, "凤栖梧桐")
        assertEquals(girls.toList(), Shown.order(girlsPage, *boys, *girls))
    }

    @Test
    fun filterLeavingTheCategoryOnAllListsTheMatchingBooks() {
        val browse = pageOf(libraryTab(), 0)
        val boysPage = pageOf(browse, 0).requireView()
        Screens.waitFor(boysPage, "星河剑尊")
        browse.requireView().findViewById<View>(R.id.btn_filler).performClick()
        StubBackend.idleUntil { browse.requireActivity().findViewById<View>(R.id.ensure_btn) != null }
        var sheet = browse.requireActivity().findViewById<View>(R.id.ensure_btn)
        // Climbs the parents from the confirm button to the XPopup sheet, so the taps that follow
        // search only inside the sheet.
        while (sheet !is BottomPopupView) sheet = sheet.parent as View
        Screens.waitFor(sheet, "排除已加书架")
        Screens.tap(sheet, "完结")
        Screens.tap(browse.requireActivity(), R.id.ensure_btn)
        // The expected titles come from both arrays, because the filter leaves the category on
        // all.
        val finished = listOf("凤栖梧桐", "都市修真录")
        // The timeout is swallowed so the assertEquals below reports the order actually shown.
        runCatching { StubBackend.idleUntil(15_000) { Shown.order(boysPage, *boys, *girls) == finished } }
        assertEquals(finished, Shown.order(boysPage, *boys, *girls))
    }

    @Test
    fun rankingsOrderByTheirMeasure() {
        val library = libraryTab()
        pager(library).currentItem = 1
        val ranks = pageOf(library, 1)
        Screens.waitFor(ranks.requireView(), "人气榜")
        val hot = pageOf(ranks, 0).requireView()
        Screens.waitFor(hot, "星河剑尊")
        // The first three of the popularity ranking, across both channels.
        assertEquals(listOf("星河剑尊", "凤栖梧桐", "都市修真录"), Shown.order(hot, *boys, *girls).take(3))
        // the period picker's 总榜 (the app's period "all")
        Screens.tap(ranks.requireActivity(), R.id.time_selector_tv)
        Screens.find(ranks.requireActivity().window.decorView) { it.id == R.id.all_tv }!!.performClick()
        // Gives the list a second to reload for the new period before it is read again.
        Screens.settle(1000)
        Screens.waitFor(hot, "星河剑尊")
        Screens.tap(ranks.requireView(), "新书榜")
        // The new-books tab is page 3 of the rankings pager, reached by tapping its title.
        val newest = pageOf(ranks, 3).requireView()
        Screens.waitFor(newest, "长安小食记")
        assertEquals(listOf("长安小食记", "你是我的星光", "荒古神帝"), Shown.order(newest, *boys, *girls).take(3))
    }

    @Test
    fun tagsPageListsTheTagsUnderTheirKinds() {
        val library = libraryTab()
        Screens.tap(library.requireView(), "标签")
        // All four texts must show on the tags page (index 2) at once.
        Screens.waitFor(pageOf(library, 2).requireView(), "类型", "热血", "情节", "甜宠")
    }

    @Test
    fun aTagListsOnlyTheBooksCarryingIt() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/search_tag").withString("mTag", "热血").navigation()
        val screen = Screens.followStarted()!!
        Screens.waitFor(screen, "荒古神帝")
        // Only the two titles carrying the tag appear, in this order.
        assertEquals(listOf("星河剑尊", "荒古神帝"), Shown.order(screen.window.decorView, *boys, *girls))
    }

    @Test
    fun aTypeChosenForATagAndClearedAgainListsAllTheTagsBooks() {
        StubBackend.connect()
        // as the tag wall's search opens it
        val screen = Screens.start(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.taltedex.pushbook.ui.stackroom.activity.LabelSearchActivity::class.java)
            .putExtra("tag", "热血").putExtra("someLabel", "[]"))
        Screens.waitFor(screen, "星河剑尊", "荒古神帝", "频道")
        // The type filter is found by its view tag, not by an id.
        val typeFilter = Screens.find(screen.window.decorView) { it.tag == "first_type_id" }!!
        fun toggleType(name: String) {
            typeFilter.performClick()
            val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            StubBackend.idleUntil { name in Screens.texts(popup.contentView) }
            Screens.tapRow(popup.contentView, name)
            // Dismissed so that the next toggle opens a new popup, which latestPopupWindow then
            // points to.
            popup.dismiss()
        }
        toggleType("都市")
        // Picking the type drops a title of another type; picking it again clears the filter.
        StubBackend.idleUntil { "荒古神帝" !in Screens.texts(screen) }
        toggleType("都市")
        Screens.waitFor(screen, "星河剑尊", "荒古神帝")
        // With the type cleared, the filter's label goes back to its default text.
        assertEquals("频道", (typeFilter as android.widget.TextView).text.toString())
    }

    @Test
    fun searchingAnAuthorsNameFindsTheirBooks() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/search_index").withString("mSearchString", "小满").navigation()
        val screen = Screens.followStarted()!!
        // the hot words (the most popular titles) show once each
        assertEquals(1, Screens.waitFor(screen.findViewById<View>(R.id.hot_qfl), "星河剑尊").count { it == "星河剑尊" })
        screen.findViewById<View>(R.id.search_tv).performClick()
        val tabs = screen.findViewById<ViewPager2>(R.id.search_viewpager2)
        // A ViewPager2's child 0 is its inner RecyclerView, and the holder at currentItem is the
        // visible page.
        fun page() = (tabs.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(tabs.currentItem)?.itemView
        StubBackend.idleUntil { page() != null }
        val novels = page()!!
        // the results take the screen: the hot words are hidden with their panel
        assertFalse(screen.findViewById<View>(R.id.hot_qfl).isShown)
        // The results pager must fill more than half of the window's height.
        assertTrue(tabs.isShown && tabs.height > screen.window.decorView.height / 2)
        Screens.waitFor(novels, "“小满”小说(2部小说)")
        // Of the author's two books, this title comes first.
        assertEquals("你是我的星光", Shown.order(novels, *boys, *girls).first())
    }

    @Test
    fun anAuthorsPageShowsTheAuthorAndTheirBooks() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/author_info").withInt("mAuthorId", 3).navigation()
        val screen = Screens.followStarted()!!
        Screens.waitFor(screen, "凤栖梧桐")
        val texts = Screens.texts(screen)
        assert("墨客老张" in texts && texts.any { it.startsWith("2部作品") }) { texts }
        assertEquals(listOf("星河剑尊", "凤栖梧桐"), Shown.order(screen.window.decorView, *boys, *girls))
        assertFalse(texts.contains("长安小食记"))
        // the toolbar, then the author's header, then each book's title above its author line
        val root = screen.window.decorView
        val tops = listOf(screen.findViewById(R.id.baseToolBar), Screens.view(root, "墨客老张"),
            Screens.view(root, "星河剑尊"), Screens.view(root, "墨客老张 · 原创")).map(Screens::top)
        // The tops are already sorted, so the views stand top to bottom in the order listed; equal
        // tops pass.
        assertEquals(tops.sorted(), tops)
    }
}
