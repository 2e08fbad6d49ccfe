/*
 * Delivers WeChat SDK responses to the app's WXEntryActivity and WXPayEntryActivity the way WeChat
 * would: it sends them through MMessageActV2 and then starts the intent that call records. The
 * sign-in test collects WeChatEvent posts on the default EventBus, and the pay test collects
 * strings from LiveEventBus's pay-result channel. Each test first calls StubBackend.connect, which
 * also drops the default EventBus left over from earlier tests.
 */
package com.taltedex.pushbook.other

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.model.WeChatEvent
import com.taltedex.pushbook.wxapi.WXEntryActivity
import com.taltedex.pushbook.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** O1: WeChat calls back into the app's wxapi activities through its SDK's intent. */
@RunWith(RobolectricTestRunner::class)
class WeChatCallbackTest {
    /**
     * Filled by onWeChat, but only while this test object is registered on the default EventBus.
     */
    private val events = mutableListOf<WeChatEvent>()

    @Subscribe
    fun onWeChat(event: WeChatEvent) {
        events += event
    }

    /** Sends [resp] to [entry] the way WeChat does, through the SDK's message channel. */
    private fun callBack(entry: Class<*>, resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        // send only asks to start the target activity; the next step takes that recorded intent
        // from the application's shadow and starts it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            // The response writes its fields into this bundle, which the entry activity reads
            // back.
            bundle = Bundle().also(resp::toBundle)
        })
        // WeChat adds its token to the message it sends
        Screens.start(shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token"))
    }

    @Test
    fun signInPostsTheAuthCodeAndAnEmptyCodeWhenCancelled() {
        StubBackend.connect()
        EventBus.getDefault().register(this)
        callBack(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-1" })
        // A cancelled sign-in is expected to post an empty code rather than nothing, so the two
        // calls add two events, in order.
        callBack(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(WeChatEvent("auth-1"), WeChatEvent("")), events)
    }

    @Test
    fun payPostsSuccessOnlyForAPaidResult() {
        StubBackend.connect()
        val results = mutableListOf<String>()
        LiveEventBus.get<String>(WXPayEntryActivity.PAY_RESULT_EVENT).observeForever { results += it }
        callBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        // Checked before the paid result is sent, so a cancelled payment must post nothing at all.
        assertEquals(emptyList<String>(), results)
        callBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        StubBackend.idleUntil { true }
        assertEquals(listOf("success"), results)
    }
}
