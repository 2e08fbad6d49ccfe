/*
 * Shows a form for creating or editing a shipping address and sends it through
 * AddressListViewModel. If addressItemBean already holds a bean when initViews runs, the form is
 * prefilled and a delete action appears; otherwise an empty bean is created. Text listeners and
 * the city picker write each edit straight into that bean. The save button sends the bean as an
 * update when its id is positive and as an add otherwise. Each successful add, update or delete
 * posts true on the "address_update" LiveEventBus channel and closes the screen.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityAddAddressBinding
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.AddressListViewModel
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/add_address")
class AddAddressActivity : BaseBindingActivity<MallActivityAddAddressBinding>() {
    /**
     * This field is filled by the ARouter injector from the "addressItemBean" extra. A non-null
     * value at initViews puts the screen in edit mode.
     */
    @Autowired
    @JvmField
    var addressItemBean: AddressItemBean? = null

    private val viewModel by viewModels<AddressListViewModel>()


    /**
     * Checks the name, phone and detail-address fields in that order. It stops at the first empty
     * one, shows a toast for it and returns false.
     */
    private fun validateInput(binding: MallActivityAddAddressBinding): Boolean {
        return when {
            binding.nameEdit.text.isNullOrEmpty() -> {
                showToast("请填写收货人")
                false
            }
            binding.phoneEdit.text.isNullOrEmpty() -> {
                showToast("请填写手机号")
                false
            }
            binding.addressEdit.text.isNullOrEmpty() -> {
                showToast("请填写详细地址")
                false
            }
            else -> true
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        // Each observer acts only on a non-null success value; a failed or null result leaves the
        // screen open.
        viewModel.deleteResult.observeResult {
            if (it.getOrNull() != null) {
                showToast("删除成功")
                // Tells any listener on "address_update" that the address list changed, before
                // this screen finishes.
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }

        viewModel.addResult.observeResult {
            if (it.getOrNull() != null) {
                showToast("添加成功")
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }

        viewModel.updateResult.observeResult {
            if (it.getOrNull() != null) {
                showToast("更新成功")
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }
    }

    override fun initViews() {
        // The picker is built with the activity but is handed this context here, before the
        // location field can call showCityPicker.
        cityPicker.init(this)

        addressItemBean?.let { addressItem ->
            binding.toolBar.setRightText("删除")
            binding.nameEdit.setText(addressItem.receiver_realname)
            binding.phoneEdit.setText(addressItem.receiver_mobile)
            binding.locationEdit.setText("${addressItem.province} ${addressItem.city} ${addressItem.county}")
            binding.addressEdit.setText(addressItem.address)
            // is_default uses 1 for the default address and 0 otherwise; the selected state of
            // setDefaultText mirrors it.
            binding.setDefaultText.isSelected = addressItem.is_default == 1
            binding.toolBar.setOnRightTextViewClickListener {
                 XPopup.Builder(this)
                    .asConfirm(
                        "确定要删除收货地址吗？",
                        "",
                        "取消",
                        "确定",
                        OnConfirmListener {
                            showLoading()
                            // Deletes by the bean's id; the outcome arrives through deleteResult,
                            // which is observed in onContentReady.
                            viewModel.deleteAddress(addressItem.id)
                        },
                        null,
                        false,
                        R.layout.common_dialog_common
                    )
                    .show()
            }
        } ?: run {
            // With no incoming bean, a new one collects the input, and save chooses add unless its
            // id is positive.
            addressItemBean = AddressItemBean()
        }

        binding.setDefaultText.setOnClickListener {
            it.isSelected = !it.isSelected
            // The view's selected state is flipped first, so the stored 1 or 0 matches what the
            // user now sees.
            addressItemBean?.is_default = if (it.isSelected) 1 else 0
        }

        binding.saveButton.setOnClickListener {
            if (validateInput(binding)) {
                addressItemBean?.let {addressItem ->
                    if (addressItem.id > 0){
                        viewModel.updateAddress(
                            addressItem.id,
                            addressItem.receiver_realname,
                            addressItem.receiver_mobile,
                            addressItem.province?:"",
                            addressItem.city?:"",
                            addressItem.county?:"",
                            addressItem.province_code?:"",
                            addressItem.city_code?:"",
                            addressItem.county_code?:"",
                            addressItem.address?:"",
                            addressItem.is_default
                        )
                    }else{
                        viewModel.addAddress(
                            addressItem.receiver_realname,
                            addressItem.receiver_mobile,
                            addressItem.province?:"",
                            addressItem.city?:"",
                            addressItem.county?:"",
                            addressItem.province_code?:"",
                            addressItem.city_code?:"",
                            addressItem.county_code?:"",
                            addressItem.address?:"",
                            addressItem.is_default
                        )
                    }
                }

            }

        }

        binding.locationEdit.setOnClickListener{
            cityPicker.showCityPicker()
        }

        // keep the bean in sync with the edited fields
        binding.nameEdit.textChanges().subscribe {
            // textChanges emits the current text as soon as it is subscribed, so prefilled values
            // are written back into the bean at once.
            addressItemBean?.receiver_realname = binding.nameEdit.text.toString()
        }

        binding.phoneEdit.textChanges().subscribe {
            addressItemBean?.receiver_mobile = binding.phoneEdit.text.toString()
        }

        binding.addressEdit.textChanges().subscribe {
            addressItemBean?.address = binding.addressEdit.text.toString()
        }



    }

    /**
     * Built during field initialisation, before initViews runs; its listener reads addressItemBean
     * and binding only when the user makes a selection.
     */
    private val cityPicker: CityPickerView = CityPickerView().apply {
        val cityConfig = CityConfig.Builder()
            .confirTextColor(ColorUtils.int2ArgbString(ColorUtils.getColor(R.color.tsj_colorPrimary_light)))
            .setShowGAT(true)
            .visibleItemsCount(10)
            .build()

        setConfig(cityConfig)
        setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                addressItemBean?.apply {
                    // Missing names become empty strings while the codes stay null; save later
                    // turns null codes into empty strings.
                    this.province = province?.name ?: ""
                    this.province_code = province?.id
                    this.city = city?.name ?: ""
                    this.city_code = city?.id
                    this.county = district?.name ?: ""
                    this.county_code = district?.id

                    // Uses the same space-joined display format as the prefill in initViews.
                    binding.locationEdit.setText("${this.province} ${this.city} ${this.county}")
                }
            }

            // Cancelling leaves both the bean and the location field unchanged.
            override fun onCancel() {
            }
        })
    }
}
