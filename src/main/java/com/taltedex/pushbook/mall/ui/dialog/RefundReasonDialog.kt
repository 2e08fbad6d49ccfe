/*
 * A bottom sheet with three reason options that act like a radio group. Confirm passes the chosen
 * option's displayed text to reasonSelectedListener and closes. The choice is kept only in each
 * view's isSelected flag. Each option's click handler selects itself and clears the other two, so
 * at most one is selected after any tap.
 */
package com.taltedex.pushbook.mall.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallDialogRefundReasonBinding

/**
 * 选择退款原因的底部弹窗
 */
class RefundReasonDialog(
    context: Context
) : BottomPopupView(context) {
    lateinit var binding: MallDialogRefundReasonBinding

    /**
     * Nullable. If no listener is set, confirm just closes the sheet.
     */
    var reasonSelectedListener:((String)->Unit)?=null

    /**
     * The property's generated setter has the same JVM signature,
     * setReasonSelectedListener(Function1). Renaming this function on the JVM avoids the clash
     * while Kotlin callers keep the same name.
     */
    @JvmName("setReasonSelectedListenerFun")
    fun setReasonSelectedListener(listener: (String) -> Unit) {
        reasonSelectedListener = listener
    }

    override fun addInnerContent() {
        // 通过反射调用生成的 inflate 方法，直接挂到底部弹窗容器上
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = MallDialogRefundReasonBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, bottomPopupContainer, true) as MallDialogRefundReasonBinding
    }

    override fun onCreate() {
        super.onCreate()
        binding.closeImage.setColorFilter(ColorUtils.getColor(R.color.title_color_gray))
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // These three handlers must each clear both other options, or more than one reason could
        // look selected.
        binding.noReasonText.setOnClickListener {
            it.isSelected = true
            binding.outOfStockText.isSelected = false
            binding.breakageText.isSelected = false
        }
        binding.outOfStockText.setOnClickListener {
            it.isSelected = true
            binding.noReasonText.isSelected = false
            binding.breakageText.isSelected = false
        }
        binding.breakageText.setOnClickListener {
            it.isSelected = true
            binding.noReasonText.isSelected = false
            binding.outOfStockText.isSelected = false
        }
        binding.ensureButton.setOnClickListener {
             // The options are checked in this order. If nothing is selected, an empty string is
             // still passed to the listener.
             val reason=if(binding.noReasonText.isSelected){
                  binding.noReasonText.text.toString()
             }else if(binding.outOfStockText.isSelected){
                 binding.outOfStockText.text.toString()
             }else if(binding.breakageText.isSelected){
                 binding.breakageText.text.toString()
             }else{
                 ""
             }
            reasonSelectedListener?.invoke(reason)
            dismiss()
        }
    }
}
