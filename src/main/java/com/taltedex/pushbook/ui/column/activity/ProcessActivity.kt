/*
 * Collects the bank card details needed for real-name certification: a card number, a bank picked
 * from a popup list, a region picked from a province/city/district wheel, and a branch name.
 * initViews connects the three click handlers. The picker's callback saves the chosen region in
 * fields and shows it in localTv, and the bank dialog writes the chosen bank into bankTv.
 * onSubmitClick checks the inputs and sends them to ProcessModel. onContentReady waits for the
 * result and, on success, opens a web page at the returned URL and closes this screen.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityProcessLayoutBinding
import com.taltedex.pushbook.logic.model.ProcessModel
import com.taltedex.pushbook.ui.dialog.BankListDialog

/**
 * 实名认证流程
 */
@Route(path = "/activity/column_process")
class ProcessActivity : BaseBindingActivity<ActivityProcessLayoutBinding>() {
    private val viewModel by viewModels<ProcessModel>()
    /**
     * Only onSelected writes these, and they start empty, so submit treats a non-empty localTv as
     * proof that a region was picked.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    /**
     * Lazy, so the picker is built and initialised with this activity on the first tap of localTv,
     * not during construction.
     */
    private val cityPickerView: CityPickerView by lazy {
        CityPickerView().apply {
            init(this@ProcessActivity)
            setConfig(
                CityConfig.Builder()
                    .setShowGAT(true)
                    .confirTextColor("#4CAF50")
                    .visibleItemsCount(9)
                    .build()
            )
            setOnCityItemClickListener(object : OnCityItemClickListener() {
                override fun onSelected(
                    province: ProvinceBean,
                    city: CityBean,
                    district: DistrictBean
                ) {
                    this@ProcessActivity.province = province.name
                    this@ProcessActivity.city = city.name
                    this@ProcessActivity.district = district.name
                    binding.localTv.text = province.name + city.name + district.name
                }

                // Cancelling leaves the previous selection and the localTv text unchanged.
                override fun onCancel() {
                }
            })
        }
    }
    /**
     * Built once, and each tap on bankTv wraps this same instance in a new popup.
     */
    private val bankListDialog: BankListDialog by lazy {
        BankListDialog(this) {
            binding.bankTv.text = it
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        observeResult(viewModel.applyRealnameCertificationLiveData) {
            // Only a successful result is handled here, so a failed submission leaves the user on
            // the form.
            it.getOrNull()?.let { result ->
                ARouter.getInstance().build("/activity/web_view")
                    .withString("mUrl", result.data.url).navigation()
                // Finishing means Back from the web page skips this form.
                finish()
            }
        }
    }

    private fun onSubmitClick() {
        with(binding) {
            // Checks run in order and stop at the first empty field: with both the card and the
            // bank empty, only the card-number toast appears and nothing is sent.
            when {
                cardEt.text.toString().isEmpty() -> "请输入银行卡号".showToast()
                bankTv.text.toString().isEmpty() -> "请选择开户行".showToast()
                localTv.text.toString().isEmpty() -> "请选择开户行所在地区".showToast()
                localEt.text.toString().isEmpty() -> "请输入开户行支行名称".showToast()
                else -> {
                    showLoading("提交中...")
                    viewModel.applyRealnameCertification(
                        cardEt.text.toString(),
                        bankTv.text.toString(),
                        province,
                        city,
                        district,
                        localEt.text.toString()
                    )
                }
            }
        }
    }

    private fun onBankClick(view: View) {
        XPopup.Builder(this)
            .asCustom(bankListDialog)
            .show()
        // The keyboard is hidden after the popup opens, so a focused text field does not cover the
        // list.
        KeyboardUtils.hideSoftInput(view)
    }

    private fun onCityPickerClick(view: View) {
        cityPickerView.showCityPicker()
        KeyboardUtils.hideSoftInput(view)
    }

    override fun initViews() {
        binding.localTv.setOnClickListener {
            onCityPickerClick(it)
        }
        binding.bankTv.setOnClickListener {
            onBankClick(it)
        }
        binding.submitBtn.setOnClickListener {
            onSubmitClick()
        }
    }
}
