/*
 * Shows coin packages in a three-column grid, lets the user pick one, and pays for it through
 * Alipay or WeChat. Product lists, order creation and payment status come from RechargeModel
 * LiveData observed in onContentReady. Each pay button stores payType before calling recharge, and
 * the order observer reads payType to choose which SDK to launch. Alipay runs on a worker thread
 * and reports back through payHandler, while WeChat gets a PayReq built from the order JSON. The
 * product list is reloaded on restart and after a confirmed payment.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.DensityKt
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.base.PayResultStatus
import com.taltedex.pushbook.databinding.ActivityRechargeLayoutBinding
import com.taltedex.pushbook.logic.model.RechargeModel
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.adapter.RechargeAdapter
import com.taltedex.pushbook.ui.mine.model.AmountItemBean
import com.taltedex.pushbook.ui.mine.model.PayResulte
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.mine.model.WXPayResult
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/recharge")
class RechargeActivity : BaseBindingActivity<ActivityRechargeLayoutBinding>() {

    private val viewModel: RechargeModel by viewModels()
    private val rechargeAdapter by lazy { RechargeAdapter() }
    /**
     * Set by the pay buttons and read later by the order observer; only "alipay" and "weixin"
     * start a payment, and any other value makes the order response do nothing.
     */
    private var payType = ""
    private val payMessageWhat = 1
    /**
     * Bound to the looper of the thread that constructs the activity, so results posted from the
     * Alipay worker thread are handled there; the !! throws if that thread has no looper.
     */
    private val payHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == payMessageWhat) {
                // The map is the raw result of payV2, wrapped in PayResultStatus to read its
                // status; any other status leaves the screen unchanged.
                val payMap = msg.obj as Map<*, *>
                val zfbPayBean = PayResultStatus(payMap as Map<String, String>?)
                val resultStatus = zfbPayBean.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success the user is sent to the recharge record list, the same screen the
                    // toolbar's right text opens.
                    ARouter.getInstance()
                        .build("/activity/record_list")
                        .withString("mRecordType", "record_recharge_list")
                        .navigation()
                }
            }
        }
    }

    /**
     * 开始支付宝充值
     */
    private fun startAlipay(orderInfo: String) {
        val runnable: Runnable = Runnable {
            // payV2 blocks until the payment flow ends, so it must stay off the handler's thread.
            val alipay = PayTask(this@RechargeActivity)
            val result = alipay.payV2(orderInfo, true)
            // Tagging the message with payMessageWhat is what lets handleMessage accept it; the
            // result map travels as msg.obj.
            val msg = Message()
            msg.what = payMessageWhat
            msg.obj = result
            payHandler.sendMessage(msg)
        }

        // 在子线程中调起支付
        Thread(runnable).start()
    }

    private fun startWeixin(data: String?) {
        // data is the order payload as a JSON string; its fields are copied one for one into the
        // PayReq, with mpackage feeding packageValue.
        val wxPayResult = Gson().fromJson(data, WXPayResult::class.java)
        LogUtils.d("wxPayResult:$wxPayResult")
        // The API is created and registered with the appid from the order response before sendReq,
        // so the request uses that app id.
        val wxapi = WXAPIFactory.createWXAPI(this, wxPayResult.appid, true)
        wxapi.registerApp(wxPayResult.appid)
        val payReq = PayReq()
        payReq.appId = wxPayResult.appid
        payReq.partnerId = wxPayResult.partnerid
        payReq.prepayId = wxPayResult.prepayid
        payReq.packageValue = wxPayResult.mpackage
        payReq.nonceStr = wxPayResult.noncestr
        payReq.timeStamp = wxPayResult.timestamp
        payReq.sign = wxPayResult.sign
        wxapi.sendReq(payReq)
    }

    override fun onRestart() {
        // Reloads the product list, and with it the balance, whenever the user comes back to this
        // screen.
        super.onRestart()
        //获取可充值商品列表
        viewModel.listRechargeProduct()
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        //获取可充值商品列表
        viewModel.listRechargeProduct()
        observe(viewModel.listRechargeProductLiveData, onSuccess = {
            val baseResultBean = it.getOrNull() as BaseResultBean<PageListBean<AmountItemBean>>?
            if (baseResultBean != null) {
                val pageList = baseResultBean.data
                val data = pageList.data
                // An empty list selects nothing because firstOrNull returns null; otherwise the
                // first package is preselected so a pay button works without a tap.
                data.firstOrNull()?.isSelected = true
                rechargeAdapter.setNewInstance(data)
                binding.balanceCountText.text = "${pageList.gold}书币"
                // Sends the latest gold balance as a string to any EventBus subscriber.
                EventBus.getDefault().post(UserInfoEvent(goldChange = true, goldBalance = pageList.gold.toString()))
            }
        })
        observe(viewModel.rechargeLiveData, onSuccess = {
            val baseResultBean = it.getOrNull() as BaseResultBean<Any?>?
            if (baseResultBean != null) {
                // payType holds the button last pressed; the order data is passed on as a string,
                // used directly as Alipay order info or parsed as WeChat JSON.
                if (payType == "alipay") {
                    startAlipay(baseResultBean.data.toString())
                } else if (payType == "weixin") {
                    //先判断是否安装了微信APP
                    val api = WXAPIFactory.createWXAPI(this@RechargeActivity, "YOUR_WECHAT_APP_ID", true)
                    val isWXAppInstalled = api.isWXAppInstalled
                    // If WeChat is missing only a toast is shown and no payment starts.
                    if (isWXAppInstalled) {
                        //去充值
                        startWeixin(baseResultBean.data.toString())
                    } else {
                        "请先安装微信App".showToast()
                    }
                }
            }
        })
        //充值订单支付结果监听
        observe(viewModel.getRechargeOrderPayStatusLiveData, onSuccess = {
            val baseResultBean = it.getOrNull() as BaseResultBean<PayResulte>?
            if (baseResultBean != null) {
                val payResulte = baseResultBean.data
                // Only a true status triggers the toast and reload; a false status is ignored.
                if (payResulte.status) {
                    //支付成功
                    "支付成功".showToast()
                    //从新请求获取最新数据
                    viewModel.listRechargeProduct()
                }
            }
        })
    }

    override fun initEvent() {
        binding.toolBar.setOnRightTextViewClickListener {
            ARouter.getInstance()
                .build("/activity/record_list")
                .withString("mRecordType", "record_recharge_list")
                .navigation()
        }
        // Three columns with 15dp spacing between cells.
        binding.amountRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.amountRecycler.addItemDecoration(
            SpaceItemDecoration(
                DensityKt.dp(15)
            )
        )
        // Keeps a single selection: tapping position 2 in a list of six sets item 2 true and items
        // 0, 1, 3, 4 and 5 false, then the whole grid is redrawn.
        rechargeAdapter.setOnItemClickListener { _, _, position ->
            rechargeAdapter.data.forEachIndexed { index, item ->
                item.isSelected = position == index
            }
            rechargeAdapter.notifyDataSetChanged()
        }
        binding.amountRecycler.adapter = rechargeAdapter
        //点击支付宝充值
        binding.alipayButton.setOnClickListener {
            showLoading("支付中..")
            payType = "alipay"
            // Because the click handler and the list load each leave at most one item selected,
            // list[0] is the picked package; its product_id goes out as a string with the channel.
            val list = rechargeAdapter.data.filter { model -> model.isSelected }
            LogUtils.d("filter:$list")
            if (list.isNotEmpty()) {
                viewModel.recharge(list[0].product_id.toString(), "alipay")
            } else {
                "请选择要充值的书币".showToast()
            }
        }
        //点击微信充值
        binding.wechatButton.setOnClickListener {
            showLoading("支付中..")
            payType = "weixin"
            // Same flow as the Alipay button; only the channel string differs.
            val list = rechargeAdapter.data.filter { model -> model.isSelected }
            if (list.isNotEmpty()) {
                viewModel.recharge(list[0].product_id.toString(), "weixin")
            } else {
                "请选择要充值的书币".showToast()
            }
        }
    }
}
