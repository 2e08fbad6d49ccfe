package com.taltedex.pushbook.book

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B5: a book's contents and bookmarks. */
@RunWith(RobolectricTestRunner::class)
class ChapterMarkIndexTest {
    @Test
    fun contentsListTheChaptersAndBookmarksTheMarks() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/chapter_mark_index").withInt("mBookId", 4).withInt("mChapterId", 12).navigation()
        val index = Screens.followStarted()!!
        Screens.waitFor(index, "第二章 选秀")
        index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 1
        Screens.waitFor(index, "2024-03-05 21:00:00", "2024-03-06 21:00:00")
    }
}
