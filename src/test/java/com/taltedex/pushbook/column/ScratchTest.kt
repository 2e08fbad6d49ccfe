package com.taltedex.pushbook.column

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test
    fun dump() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        StubBackend.login("13800000001", "123456")
        for (b in listOf(ARouter.getInstance().build("/activity/column_article_details").withInt("mArticleId", 3))) {
            b.navigation()
            val a = Column.next()
            println(Screens.dump(a.window.decorView))
        }
    }
}
