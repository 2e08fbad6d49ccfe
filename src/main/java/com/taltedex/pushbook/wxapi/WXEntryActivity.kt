/*
 * Receives WeChat SDK callbacks, mainly for login, and turns them into a WeChatEvent on EventBus.
 * The intent from onCreate or onNewIntent goes to the SDK, which calls back onReq or onResp on
 * this activity. A successful auth posts the returned code. A cancelled login or any other error
 * posts an empty string. The activity finishes after handling.
 */
package com.taltedex.pushbook.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.taltedex.pushbook.ui.mine.model.WeChatEvent
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(),IWXAPIEventHandler {

    /**
     * Built on first use, on the first handleIntent call.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getApi().handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled now.
        setIntent(intent)
        getApi().handleIntent(intent, this)
    }

    /**
     * Incoming requests are not processed; the activity just closes.
     */
    override fun onReq(req: BaseReq) {
        LogUtils.d("onReq:$req")
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.d("onResp:$resp")
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        LogUtils.d("登录取消")
                        EventBus.getDefault().post(WeChatEvent(""))
                        finish()
                    }
                    // A cancelled share only logs; finish still runs at the end of onResp.
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        Log.i("JavaUnity", "分享取消")

                    }
                }
            }
            BaseResp.ErrCode.ERR_OK -> {
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    //注意准守这个数据类型
                    val authRes = resp as SendAuth.Resp
                    EventBus.getDefault().post(WeChatEvent(authRes.code))
                }
            }
            else -> {
                // Every other error code posts an empty code, whatever the response type.
                EventBus.getDefault().post(WeChatEvent(""))
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {

                    }
                }
            }
        }
        // Runs on every path, so this activity never stays open after a response.
        finish()
    }

    private fun getApi(): IWXAPI {
        return wxApi
    }


}
