package com.taltedex.pushbook.column

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/** C1-C5: the column screens a reader uses. */
@RunWith(RobolectricTestRunner::class)
class ColumnReadersTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
    }

    private fun user(id: Int) = synchronized(store) { store.find("users", "user_id", id).deepCopy() }

    @Test
    fun squareShowsRecommendedAndNewestArticlesRanksAndRecommendedColumns() {
        StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/column_home").withString("mMessageCountString", "2").navigation()
        val home = Column.texts(Column.next())
        assertTrue(home.containsAll(listOf("稿费是怎么算的", "重读《荒古神帝》", "关注", "热门", "最新")))

        ARouter.getInstance().build("/activity/column_rank_index").withInt("mIndex", 0).navigation()
        val ranks = Column.texts(Column.next())
        assertTrue(ranks.containsAll(listOf("畅销榜", "热度榜", "更新榜", "1", "老张的写作课")))

        ARouter.getInstance().build("/activity/column_recommend_list").withBoolean("isRecommend", true).navigation()
        val recommended = Column.texts(Column.next())
        assertTrue(recommended.containsAll(listOf("重磅推荐", "书虫的读书笔记", "1篇文章 · 22字")))
    }

    @Test
    fun columnPageShowsAuthorSectionsAndTheFirstSectionsArticles() {
        StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/column_user").withInt("mColumnId", 1).navigation()
        val page = Column.texts(Column.next())
        assertTrue(page.containsAll(listOf("墨客老张", "写网文的一点心得。", "行业杂谈", "写作技巧", "已关注", "稿费是怎么算的")))
    }
}
