/*
 * Wraps a lazily built EditText in a FrameLayout, styled from XML attributes, with an optional
 * "n/max" counter laid over it. initAttributes reads the attributes, adds the field and counter,
 * and installs one watcher that refreshes the counter and forwards each change to
 * textChangedListener. The other members expose the field, its text and its length, and their
 * JvmName getters let property and function forms sit side by side on the JVM.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import com.jakewharton.rxbinding4.widget.textChangeEvents
import android.widget.FrameLayout
import android.widget.TextView
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R

class CustomEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val editViewLazy: EditText by lazy {
        EditText(context).apply {
            textSize = 15f
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            setTextColor(this.resources.getColor(R.color.text_color_title))
            setHintTextColor(this.resources.getColor(R.color.text_color_hint))
            setBackgroundResource(R.drawable.shape_radius4_bg_gray2)
            gravity = Gravity.LEFT
            setPadding(dp2px(10), dp2px(10), dp2px(10), dp2px(10))
        }
    }

    /**
     * This init must stay below editViewLazy, whose delegate is created in declaration order.
     * textChangedListener's "= null" runs after it, so a listener assigned during init would be
     * cleared.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private lateinit var countTextView: TextView
    /** Setter form some screens call. */
    @JvmName("putTextChangedListener")
    fun setTextChangedListener(value: ((CharSequence?) -> Unit)) {
        textChangedListener = value
    }

    /**
     * The watcher reads this on every change, so reassigning it takes effect at once. The setter
     * function above has its own JVM name so it does not clash with this property's setter.
     */
    var textChangedListener: ((CharSequence?) -> Unit)? = null

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attributes are read by their position in the styleable array, not by name.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditView)
        val hasCounter = typedArray.getBoolean(0, false)
        val maxLength = typedArray.getInt(2, 0)
        val hint = typedArray.getString(1)
        val textSize = typedArray.getDimension(4, 0f)
        val singleLine = typedArray.getBoolean(3, false)
        mEditView.apply {
            // A maxLength of 0 adds no length filter, and the counter then reads "n/0".
            if (maxLength > 0) {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            maxEms = maxLength
            this.hint = hint
            if (textSize != 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            setSingleLine(singleLine)
            // Extra right padding for a single-line counter, or bottom padding for a multi-line
            // one, keeps text from running under the counter.
            setPadding(dp2px(10), dp2px(10), if (hasCounter && singleLine) dp2px(70) else dp2px(10), if (hasCounter && !singleLine) dp2px(30) else dp2px(10))
            // This addView is the FrameLayout's; the field is added first, so a counter added
            // later draws on top of it.
            addView(this)
        }
        if (hasCounter) {
            countTextView = TextView(context).apply {
                this.textSize = 14f
                gravity = if (singleLine) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.END or Gravity.BOTTOM
                setPadding(dp2px(10), dp2px(10), dp2px(10), dp2px(10))
                setTextColor(this.resources.getColor(R.color.text_color_gray2))
                text = "0/$maxLength"
                addView(this)
            }
        }
            mEditView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // countTextView is lateinit and set only when hasCounter is true, so this
                    // guard keeps it from being read before it is set.
                    if (hasCounter) {
                        countTextView.text = "${s?.length}/$maxLength"
                    }
                    // textChangedListener fires whether or not the counter is shown.
                    textChangedListener?.invoke(s)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
    }

    private val mEditView: EditText
        get() {
            return editViewLazy
        }

    /** Property forms of getEditView/getEditContent/getLength, and the edit field's text events. */
    @get:JvmName("editViewValue")
    val editView: EditText
        get() = mEditView

    @get:JvmName("editContentValue")
    val editContent: String
        get() = getEditContent()

    @get:JvmName("lengthValue")
    val length: Int
        get() = getLength()

    fun textChangeEvents() = mEditView.textChangeEvents()

    fun getEditView(): EditText {
        return mEditView
    }

    /**
     * The result is trimmed, unlike getText, while getLength counts untrimmed characters.
     */
    fun getEditContent(): String {
        return mEditView.editableText.toString().trim()
    }

    fun getText() = mEditView.text.toString()

    fun getLength() = mEditView.length()

    fun setText(text: String) {
        mEditView.setText(text)
    }

}
