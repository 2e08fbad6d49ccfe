/*
 * Draws a five-step refund progress tracker of dots, labels and eight connecting lines from
 * MallViewRefundGoodsBinding, and marks steps through setProgress. For dots and labels, list
 * position equals step number, while setLineIndex maps steps onto line positions. Dots are reset
 * on each call, but labels and lines are only ever set selected here.
 */
package com.taltedex.pushbook.mall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallViewRefundGoodsBinding

class RefundGoodsView :LinearLayout{

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
        // Boolean::class.java is the primitive boolean, which matches that signature, and true
        // attaches the layout to this view.
        binding = MallViewRefundGoodsBinding::class.java.getMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.java)
            .invoke(null,layoutInflater,this,true) as MallViewRefundGoodsBinding
    }

    /**
     * Assigned in the constructor, before any of the lazy view lists can read it.
     */
    val binding:MallViewRefundGoodsBinding

    private val dotViewsLazy = lazy {
        listOf(
            binding.progress0,
            binding.progress1,
            binding.progress2,
            binding.progress3,
            binding.progress4
        )
    }

    private val texViewsLazy = lazy {
        listOf(
            binding.progressText0,
            binding.progressText1,
            binding.progressText2,
            binding.progressText3,
            binding.progressText4
        )
    }

    private val lineViewsLazy = lazy {
        listOf(
            binding.line0,
            binding.line1,
            binding.line2,
            binding.line3,
            binding.line4,
            binding.line5,
            binding.line6,
            binding.line7
        )
    }

    private val douts get() = dotViewsLazy.value

    private val lines get() = lineViewsLazy.value

    private val textViews get() = texViewsLazy.value

    /**
     * For step 2, dots 0 to 2 end selected and dots 3 to 4 unselected, and dot 0 always uses the
     * stroke drawable. An index outside 0..4 leaves all five dots selected.
     */
    private fun setCurDout(index:Int){
        repeat(douts.size){
            douts[it].setImageResource(R.drawable.mall_bg_progress_dout)
            douts[it].isSelected = false
        }
        douts[0].setImageResource(R.drawable.mall_bg_progress_stroke)
        repeat(douts.size){
            if (it != 0)
                if (it == index){
                    douts[it].setImageResource(R.drawable.mall_bg_progress_dout)
                    douts[it].isSelected = true
                }
        }
        // repeat is inline, so the return leaves setCurDout and not just the lambda, which stops
        // the selection at index.
        repeat(douts.size){
            douts[it].isSelected = true
            if (index == it)return
        }

    }

    private fun setCurLine(index: Int) {
        repeat(lines.size) {
            lines[it].isSelected = true
            if (index == it) return
        }
    }

    private fun setCurText(index:Int){
        repeat(textViews.size) {
            textViews[it].isSelected = true
            if (index == it) return
        }
    }

    private fun setLineIndex(progress: Int) {
        when (progress) {
            0 -> setCurLine(0)
            1 -> setCurLine(1)
            2 -> setCurLine(3)
            3 -> setCurLine(5)
            4 -> setCurLine(7)
        }
    }

    /**
     * Expects a step from 0 to 4.
     */
    fun setProgress(progress:Int){
        setCurText(progress)
        setCurDout(progress)
        setLineIndex(progress)
    }
}
