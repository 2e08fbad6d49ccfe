/*
 * Collects the courier and tracking number for a refund's return shipment and submits them for the
 * refund identified by refundSn. The courier is picked from a bottom-sheet list that writes into
 * shipText, and the number is typed into shipEdit. Submission needs a picked courier, a non-empty
 * number and a confirmation dialog. After a successful result, the screen posts a Boolean on
 * "refund_status_refresh" so listeners reload the refund status, then closes.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityExpressBinding
import com.taltedex.pushbook.mall.logic.viewmodel.RefundExpressViewModel

@Route(path = "/mall/activity/express")
class ExpressActivity : BaseBindingActivity<MallActivityExpressBinding>() {

    /**
     * Filled by ARouter from the navigation extras of the same name; it is passed as-is to
     * submitExpress.
     */
    @Autowired
    @JvmField
    var refundSn: String = ""
    /**
     * The chosen entry's text is submitted verbatim as the courier name.
     */
    var expressCompanies = arrayOf(
        "顺丰速运",
        "圆通速递",
        "韵达快递",
        "中通快递",
        "申通快递",
        "邮政快递包裹",
        "百世快递",
        "京东物流",
        "EMS",
        "极兔速递"
    )

    private val viewModel by viewModels<RefundExpressViewModel>()

    override fun onContentReady() {
        super.onContentReady()
        observeData(viewModel.expressResult) {
            // Error results leave the screen open, so the user can retry.
            it.getOrNull()?.let {
                LiveEventBus.get<Boolean>("refund_status_refresh").post(true)
                finish()
            }
        }
    }

    override fun initViews() {
        binding.apply {
            confirmText.setOnClickListener {
                // shipText still holding its placeholder label means no courier has been picked
                // yet.
                if (shipText.text == "选择快递公司") {
                    showToast("请选择快递公司")
                } else {
                    val shipSn = shipEdit.text.toString()
                    if (shipSn.isEmpty()) {
                        showToast("请输入快递单号")
                    } else {
                        XPopup.Builder(this@ExpressActivity)
                            .asConfirm("请确认快递填写正确？", "填写后不可更改", "修改", "确认", {
                                showLoading()
                                // The courier is read back from shipText, so whatever the bottom
                                // list last wrote is what gets sent.
                                viewModel.submitExpress(refundSn, shipText.text.toString(), shipEdit.text.toString())
                            }, null, false, R.layout.common_dialog_common)
                            .show()
                    }
                }
            }
            shipText.setOnClickListener {
                XPopup.Builder(this@ExpressActivity)
                    .asBottomList("选择快递公司", expressCompanies) { _, text ->
                        shipText.text = text
                    }
                    .show()
            }
        }
    }
}
