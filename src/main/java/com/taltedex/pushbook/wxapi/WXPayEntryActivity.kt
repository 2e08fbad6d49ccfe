/*
 * Receives WeChat payment callbacks from the SDK through handleIntent in onCreate and onNewIntent.
 * Only a response with errCode 0 and type 5 posts "success" on LiveEventBus under
 * PAY_RESULT_EVENT. Failures and cancels post nothing, and the activity finishes in every case.
 */
package com.taltedex.pushbook.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {


    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    companion object{
        /**
         * The LiveEventBus key that listeners subscribe to for the payment result; the only value
         * posted is "success".
         */
        const val PAY_RESULT_EVENT = "wx_pay_result"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent just delivered before it is handled.
        setIntent(intent)
        getApi().handleIntent(intent, this)
    }

    /**
     * Incoming requests are ignored and the activity closes.
     */
    override fun onReq(req: BaseReq) {
        Log.d("wxPay", "onReq:$req")
        finish()
    }

    override fun onResp(resp: BaseResp) {
        Log.d("wxPay", "onResp:${resp.errCode} ————${resp.type}")
        if (resp.errCode == 0 && resp.type == 5){//微信支付成功
            LiveEventBus.get<String>(PAY_RESULT_EVENT).post("success")
            finish()
        }
        finish()

    }


    private fun getApi(): IWXAPI {
        return wxApi
    }


}
