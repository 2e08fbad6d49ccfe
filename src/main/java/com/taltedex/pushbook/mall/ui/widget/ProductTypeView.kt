/*
 * Builds one row per specification group, each a name plus a float layout of value chips, and
 * reports the current choice as one slash-joined string. Tapping a chip makes it the only selected
 * chip in its group and passes typeString to mSelectedListener. selectDefaults clicks the first
 * chip of every group, and setChildrenClick(false) blocks touches to the chips.
 */
package com.taltedex.pushbook.mall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R
import com.taltedex.pushbook.mall.bean.SpecBean
import com.taltedex.pushbook.mall.bean.Value
import com.taltedex.pushbook.ui.widget.XQMUIFloatLayout

class ProductTypeView :LinearLayout{

    /**
     * Each callOnClick fires the listener, so it runs once per group. With Color [Red, Blue] and
     * Size [S, M], the listener receives "Red/" and then "Red/S". callOnClick bypasses touch
     * handling, so it still works when children clicks are blocked.
     */
    fun selectDefaults(){
        children.forEach {
            it.findViewById<XQMUIFloatLayout>(R.id.type_qfl)?.let { view ->
                view[0]?.callOnClick()
            }
        }
    }


    private fun createValueView(value: Value,parent:View):TextView = TextView(context).apply {
        text = value.spec_value
        textSize = 14f
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.common_selector_strok_primary_gray_bg)
        setTextColor(ContextCompat.getColorStateList(context,R.color.common_selector_primary_gray_color))
        setPadding(5.dp2px(),2.dp2px(),5.dp2px(),2.dp2px())
        setOnClickListener {
            (parent as ViewGroup).children.forEach { it.isSelected = false }
            isSelected = true
            mSelectedListener?.invoke(this@ProductTypeView.typeString)
        }
    }

    private val typeString
        get() = buildString {
            children.forEachIndexed { index, view ->
                append(view.findViewById<XQMUIFloatLayout>(R.id.type_qfl)?.children?.firstOrNull { it.isSelected }
                    ?.let { (it as TextView).text } ?: "")
                if (index < children.count()-1)
                    append("/")
            }
        }

    /**
     * Inflated without a parent, so the item root's layout_* attributes are dropped and addView
     * gives it default LinearLayout parameters.
     */
    private fun createTypeView(type:SpecBean):View = LayoutInflater.from(context).inflate(
        R.layout.mall_item_product_type_view,
        null
    ).apply {
        findViewById<TextView>(R.id.type_tv).text = type.spec_name
        findViewById<XQMUIFloatLayout>(R.id.type_qfl).run {
            removeAllViews()
            type.values.forEach { value ->
                addView(createValueView(value,this))
            }
        }

    }

    var mSelectedListener:((typeString:String)->Unit)? = null

    /**
     * Renamed on the JVM because the generated setter of the var has the same signature.
     */
    @JvmName("setMSelectedListenerFun")
    fun setMSelectedListener(listener: (typeString: String) -> Unit) {
        mSelectedListener = listener
    }

    /** Selects the first value of every group (see selectDefaults). */
    fun refreshTypes() = selectDefaults()

    constructor(context: Context) : this(context,null,0)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    /**
     * Replaces all groups without selecting anything or notifying the listener, so call
     * selectDefaults afterwards for an initial choice.
     */
    fun setTypeList(typeList:List<SpecBean>){
        removeAllViews()
        typeList.forEach { addView(createTypeView(it)) }
    }

    private var childrenClickable = true

    fun setChildrenClick(clickable: Boolean) {
        childrenClickable = clickable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When false, every touch is intercepted, so the chips never receive it.
        return if (childrenClickable)super.onInterceptTouchEvent(ev) else true
    }
}
