/*
 * Drives an author's screens against the stub backend: messages, contract and sell applications,
 * the price screen and the real-name flow. Each test checks what the screens show and the rows
 * written to the shared Store. start logs the column's owner in before every test. Every Store
 * read or write takes the Store's lock. The contract test edits the Store between two openings of
 * the sell screen to stand for the editors' approval, so the second opening must read the state
 * afresh.
 */
package com.taltedex.pushbook.column

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import stubserver.Store

/** C13-C15: an author's messages, contract and sell applications, price, real-name submission (13800000003 owns column 1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every message kind
class ColumnAccountTest {
    /**
     * This is a getter, so every use asks the stub server for its current store instead of keeping
     * one from class creation.
     */
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.returningUser("13800000003", "zhang888")
    }

    @Test
    fun messagesListTheLikesAndGiftsTheArticlesReceived() {
        val index = Column.creation()
        // Page 0 of the index's pager holds the like and gift messages the wait expects.
        index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 0
        Screens.waitFor(index, "书虫小白 赞了你的文章", "夜读人 送出了礼物 鲜花 1朵")

        // The like row opens a list of who liked which article. The gift row's list names the gift
        // and its count.
        Screens.tapRow(index.window.decorView, "赞")
        Screens.settle(300)
        Screens.waitFor(Screens.followStarted()!!, "书虫小白", "人物塑造三板斧")
        Screens.tapRow(index.window.decorView, "礼物")
        Screens.settle(300)
        Screens.waitFor(Screens.followStarted()!!, "夜读人 送出了礼物", "鲜花 1朵", "如何写好开篇")
    }

    /**
     * Returns column 1's applications of one kind, such as sign or sell, read under the Store's
     * lock.
     */
    private fun applications(kind: String) = synchronized(store) {
        store.where("column_applications") { it.get("column_id").asInt == 1 && it.get("kind").asString == kind }
    }

    @Test
    fun contractAndSellApplicationsAreStoredWhenTheColumnMeetsTheConditionsAndThePriceIsRecommended() {
        val index = Column.creation()
        Screens.waitFor(index, "申请签约")
        Screens.tap(index, R.id.more_tv)
        Screens.tap(index, R.id.column_apply_tv)
        val sign = Screens.followStarted()!!
        Screens.waitFor(sign, "专栏签约", "发布专栏文章不少于3篇", "专栏累计字数不少于50字")
        Screens.tap(sign, R.id.sign_btn)
        Screens.waitFor(sign, "申请成功", "等待编辑审核")
        // A fresh sign application is stored with status 0, before any approval.
        assertEquals(listOf(0), applications("sign").map { it.get("status").asInt })

        // selling needs a signed column: refused until the editors approve the contract
        val sell = Screens.open("/activity/column_sell")
        Screens.waitFor(sell, "专栏已签约", "发布付费文章不少于1篇")
        // The sell button stays unselected: the sell screen refuses while the column is unsigned.
        assertFalse(sell.findViewById<View>(R.id.sign_btn).isSelected)
        // The application's status and the column's sign_status are both set to 1. The second sell
        // screen depends on both.
        synchronized(store) { // the editors' approval, made on the server side
            applications("sign")[0].addProperty("status", 1)
            store.find("columns", "column_id", 1).addProperty("sign_status", 1)
        }
        // A new opening loads the approved state instead of showing the first screen's.
        val sellAgain = Screens.open("/activity/column_sell")
        Screens.waitFor(sellAgain, "专栏已签约")
        Screens.tap(sellAgain, R.id.sign_btn)
        Screens.waitFor(sellAgain, "申请成功")
        assertEquals(1, applications("sell").size)

        // the price of a paid article: 5 per image and 8 per 1000 characters recommended, half to double allowed;
        // a price above the range is brought down to its top
        val price = Screens.open("/activity/column_price") { withString("mColumnContent", "字".repeat(1500) + "<img src=a.png/><img src=b.png/>") }
        // 1500 characters and two images give about 12 + 10 = 22 recommended, so a range near 11
        // to 44. The screen shows 11.01 to 44.03.
        Screens.waitFor(price, "字，2图", "11.01 -44.03 书币")
        Screens.type(price, R.id.price_et, "60")
        price.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        // The entered 60 is above the top, so the result extra arg1 carries 44.03.
        assertEquals(44.03f, shadowOf(price).resultIntent.getFloatExtra("arg1", 0f))
    }

    @Test
    fun realNameSubmissionIsCheckedStoredAndShownAsNotYetCertified() {
        val author = Screens.open("/activity/column_author_index")
        Screens.tap(author, R.id.real_name_ctv)
        val realName = Screens.followStarted()!!
        Screens.waitFor(realName, "墨客老张", "13800000003")
        // The form must start below the toolbar, not under it.
        assertTrue(Screens.top(realName.findViewById<View>(R.id.baseToolBar)) < Screens.top(realName.findViewById<View>(R.id.bank_name_stv)))
        realName.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.apply { assertEquals("实名认证", text) }.performClick()
        val process = Screens.followStarted()!!
        Screens.tap(process, R.id.submit_btn)
        // Submitting with an empty card number is refused with a toast, before anything is stored.
        assertEquals("请输入银行卡号", Screens.toast())

        Screens.type(process, R.id.et_card, "6222020000001234")
        Screens.tap(process, R.id.tv_bank)
        Screens.tap(process.window.decorView, "招商银行")
        Screens.tap(process, R.id.tv_local)
        // Accepting the region dialog's default choice gives the province 北京市 and county 东城区
        // checked below.
        Screens.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Screens.type(process, R.id.et_local, "北京朝阳支行")
        Screens.tap(process, R.id.submit_btn)
        Screens.settle()
        // The last matching row of user 3 is taken, so earlier certifications in the table don't
        // affect the check.
        val stored = synchronized(store) { store.where("realname_certifications") { it.get("user_id").asInt == 3 }.last() }
        assertEquals(listOf("6222020000001234", "招商银行", "北京市", "东城区", "北京朝阳支行", "1"),
            listOf("bank_card", "bank_account", "province", "county", "bank_account_branch", "status").map { stored.get(it).asString })
        // the verification continues on the page whose address the server gave
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(page.getStringExtra("mUrl")!!.endsWith("/api/queryRealnameCertificationStatus"))

        val again = Screens.open("/activity/column_real_name")
        // The region line shows 北京市 twice before the county.
        Screens.waitFor(again, "6222020000001234", "招商银行", "北京朝阳支行", "北京市北京市东城区")
        // The toolbar still offers real-name certification, so the saved record is not yet counted
        // as certified.
        assertEquals("实名认证", again.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.text)
    }
}
