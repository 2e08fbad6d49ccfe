/*
 * Listens to the page loader's chapter events for one book: when no next chapter exists, it opens
 * the novel details page, guarded by the shared Boolean ref. Each opened chapter reloads the book
 * directory with true.
 */
package com.taltedex.pushbook.ui.book.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.book.page.PageLoader
import kotlin.jvm.internal.Ref

class DetailNavigationListener(
    private val ref: Ref.BooleanRef,
    private val activity: ReadActivity,
) : PageLoader.ChapterStateListener {
    override fun onNoNextChapter() {
        // Open the details page only once
        if (!ref.element) {
            ref.element = true
            ARouter.getInstance()
                .build("/activity/novel_details")
                .withInt("bookId", activity.mBookId)
                .navigation()
        }
    }

    override fun onChapterOpened() {
        activity.readModel.bookDirectory(activity.mBookId, true)
    }
}
