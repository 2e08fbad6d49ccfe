/*
 * Confirms payment for one order: it shows the amount, lets the user pick WeChat or Alipay, asks
 * PayOrderViewModel for a payment order and hands the returned data to the matching SDK. Pressing
 * pay calls submitPayment, and onContentReady observes payResult and branches to launchWeChatPay
 * or runAlipay. WeChat results arrive through the "wx_pay_result" LiveEventBus key and Alipay
 * results through payHandler. On success both paths show a toast, post true to
 * "order_details_reload" and finish.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isPaySuccess
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.PayResultStatus
import com.taltedex.pushbook.databinding.MallActivityPaymentBinding
import com.taltedex.pushbook.ext.ActivityObserverWrapper
import com.taltedex.pushbook.mall.bean.OrderItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.PayOrderViewModel
import com.taltedex.pushbook.ui.mine.model.WXPayResult
import kotlin.jvm.JvmField

/**
 * 确认支付
 */
@Route(path = "/mall/activity/pay_selected")
class PaySelectedActivity : BaseBindingActivity<MallActivityPaymentBinding>() {

    /**
     * Set by the ARouter injector from a JSON intent extra; if it stays null, the amount texts are
     * not filled and the order number falls back to an empty string.
     */
    @JvmField
    @Autowired
    var mOrderBean: OrderItemBean? = null

    private val payViewModel by viewModels<PayOrderViewModel>()

    private val MSG_PAY_RESULT = 1

    //  处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler(Looper.myLooper()!!) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_PAY_RESULT) {
                // The message object is the map returned by PayTask.payV2; any status other than
                // "9000" leaves the page open without a toast.
                val resultStatus = PayResultStatus(msg.obj as Map<String?, String?>).getResultStatus()
                if (TextUtils.equals(resultStatus, "9000")) {
                    "支付成功".showToast()
                    //  刷新订单详情页面
                    LiveEventBus.get<Boolean>("order_details_reload").post(true)
                    finish()
                }
            }
        }
    }

    override fun initViews() {
        binding.run {
            barView.setOnLeftImageClickListener {
                //  返回键，提示用户是否放弃支付
                XPopup.Builder(this@PaySelectedActivity)
                    .hasNavigationBar(false)
                    .asConfirm("是否放弃本次付款？", null, "取消", "确定",
                        {
                            finish()
                        },
                        null, false,
                        R.layout.common_dialog_common)
                    .show()
            }

            //  设置订单金额和书币抵扣
            mOrderBean?.let {
                priceText.text = it.order_amount
                // pay_gold is divided by 100.0 to get the yuan amount, so 250 book coins show as
                // ￥2.5.
                deductText.text = "已用${it.pay_gold}书币抵扣了￥${it.pay_gold / 100.0}元"
            }

            // WeChat starts selected, and each layout listener sets one icon and clears the other,
            // so exactly one method is selected at any time.
            wechatIcon.isSelected = true

            //  发起支付
            paymentText.setOnClickListener {
                if (wechatIcon.isSelected) {
                    payViewModel.submitPayment(
                        mOrderBean?.order_sn ?: "",
                        "weixin"
                    )
                } else if (aliIcon.isSelected) {
                    payViewModel.submitPayment(
                        mOrderBean?.order_sn ?: "",
                        "alipay"
                    )
                } else {
                    "请选择支付方式".showToast()
                }
            }

            //  选择微信支付
            wechatLayout.setOnClickListener {
                wechatIcon.isSelected = true
                aliIcon.isSelected = false
            }

            //  选择支付宝支付
            aliLayout.setOnClickListener {
                wechatIcon.isSelected = false
                aliIcon.isSelected = true
            }

        }

        //  微信支付结果回调
        val onWxPayResult: (String) -> Unit = {
            if (it.isPaySuccess()) {
                "支付成功".showToast()
                //  刷新订单详情页面
                LiveEventBus.get<Boolean>("order_details_reload").post(true)
                finish()
            }
        }
        val payResultObserver = ActivityObserverWrapper(onWxPayResult)
        for (key in arrayOf("wx_pay_result")) {
            // Using this activity as the owner ties the subscription to its lifecycle.
            LiveEventBus.get(key, String::class.java).observe(this, payResultObserver)
        }
    }

    override fun onContentReady() {
        super.onContentReady()

        //  观察支付下单结果
        payViewModel.payResult.observeResult { result ->
            result.getOrNull()?.let {
                // The SDK is chosen by the selection at the moment the response arrives; if WeChat
                // is not installed, a WeChat response only shows a toast.
                if (binding.wechatIcon.isSelected) {
                    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                    if (iwxapi.isWXAppInstalled) {
                        // The cast throws if the response data is not a String.
                        launchWeChatPay(it.data as String)
                    } else {
                        "请先安装微信App".showToast()
                    }
                } else {
                    runAlipay(it.data as String)
                }
            }
        }
    }

    /**
     * 调起微信支付
     */
    private fun launchWeChatPay(data: String) {
        // The server's JSON is mapped onto WXPayResult, and its appid is used both to register
        // with WeChat and to fill the PayReq.
        val wxPayResult = Gson().fromJson(data, WXPayResult::class.java)
        LogUtils.d("wxPayResult:${wxPayResult}")
        val iwxapi = WXAPIFactory.createWXAPI(this, wxPayResult.appid, true)
        iwxapi.registerApp(wxPayResult.appid)
        val req = PayReq().apply {
            appId = wxPayResult.appid
            partnerId = wxPayResult.partnerid
            prepayId = wxPayResult.prepayid
            packageValue = wxPayResult.mpackage
            nonceStr = wxPayResult.noncestr
            timeStamp = wxPayResult.timestamp
            sign = wxPayResult.sign
        }
        // No result comes back here; it arrives later through the "wx_pay_result" observer set up
        // in initViews.
        iwxapi.sendReq(req)
    }

    /**
     * 发起支付宝支付
     */
    private fun runAlipay(data: String) {
        // payV2 blocks while the Alipay flow runs, so it is called on a new thread, and its result
        // map is passed back through payHandler.
        Thread {
            val alipay = PayTask(this)
            val result = alipay.payV2(data, true)
            val msg = Message().apply {
                what = MSG_PAY_RESULT
                obj = result
            }
            payHandler.sendMessage(msg)
        }.start()
    }
}
