/*
 * Logs in user 1 and opens column article 1. From the collect sheet, it creates a favourite folder
 * and then collects the article into it. Finally it checks the Store rows and the count on the
 * collect button. The folder is made in one pass of the sheet and chosen in a second pass, so the
 * second wait needs the new folder listed.
 */
package com.taltedex.pushbook.column

import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** C3: collecting a column article into a favourite folder made for it. */
@RunWith(RobolectricTestRunner::class)
class ColumnCollectTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.returningUser("13800000001", "123456")
    }

    @Test
    fun articleIsCollectedIntoANewFolder() {
        val article = Screens.open("/activity/column_article_details") { withInt("mArticleId", 1) }
        Screens.waitFor(article, "如何写好开篇")
        val root = article.window.decorView
        // the like/comment bar is the last row, at the bottom of the screen (not under the toolbar)
        assertEquals(article.findViewById<android.view.View>(android.R.id.content).height, article.findViewById<android.view.View>(R.id.bottom_cl).bottom)
        Screens.tap(article, R.id.collection_view)
        Screens.waitFor(root, "加入专栏收藏夹")
        Screens.tap(article, R.id.add_tv)
        Screens.type(article, R.id.edit_et, "写作干货")
        Screens.tap(article, R.id.ensure_btn)
        Screens.awaitToast("创建成功")

        Screens.tap(article, R.id.collection_view)
        Screens.waitFor(root, "写作干货")
        Screens.tapRow(root, "写作干货")
        Screens.awaitToast("收藏成功")
        // Finds the folder made through the sheet by its title.
        val folder = synchronized(store) { store.first("favorites") { it.get("title").asString == "写作干货" }.get() }
        // The folder takes the type of what it was made for, a column article.
        assertEquals("column_article", folder.get("type").asString)
        assertEquals(1, synchronized(store) {
            // Exactly one collect of article 1 by user 1 into that folder, so a repeated collect
            // would fail this count.
            store.count("collects") { it.get("obj_type").asString == "column_article" && it.get("obj_id").asInt == 1
                && it.get("favorite_id").asInt == folder.get("favorite_id").asInt && it.get("user_id").asInt == 1 }
        })
        // The collect button shows the new total, 1.
        assertEquals("1", article.findViewById<android.widget.TextView>(R.id.collection_view).text.toString())
    }
}
