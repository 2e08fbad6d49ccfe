/*
 * A small text button that applies or undoes a block or mute on one target id. bind must run first
 * to set the target, its current state and a type string. A tap picks a UserRepository call by
 * that type and sends 2 to undo or 1 to apply. On a successful result it shows a toast and
 * relabels itself through updateText.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.UserRepository

class BlackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var targetId = 0
    private var isBlack = false
    /**
     * Selects both the repository call made on a tap and the label wording. Any value other than
     * the four handled ones makes a tap do nothing.
     */
    var mType = "user"

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setPadding(8.dp, 3.dp, 8.dp, 3.dp)
        textSize = 12f
        setTextColor(resources.getColor(R.color.white))
        setBackgroundResource(R.drawable.selector_button_radius5_bg)
        // Each branch observes the returned result with the context cast to AppCompatActivity as
        // lifecycle owner, so the view must be created in such an activity or a tap throws.
        setOnClickListener {
            when (mType) {
                "user" -> {
                    // The action code is 2 while the target is blocked and 1 otherwise. The toast
                    // is chosen from the old state, so it names the action just done, and the new
                    // state is read from the response's is_black. A failed result leaves state and
                    // label unchanged.
                    UserRepository.instance.setBlackStatus(targetId, if (isBlack) 2 else 1)
                        .observe(context as AppCompatActivity) { result ->
                            result.getOrNull()?.let {
                                showToast(if (isBlack) "解除拉黑" else "拉黑成功")
                                isBlack = it.data.is_black
                                updateText(isBlack)
                            }
                        }
                }
                "author" -> {
                    UserRepository.instance.blockAuthor(targetId, if (isBlack) 2 else 1)
                        .observe(context as AppCompatActivity) { result ->
                            result.getOrNull()?.let {
                                showToast(if (isBlack) "解除拉黑" else "拉黑成功")
                                isBlack = it.data.is_black
                                updateText(isBlack)
                            }
                        }
                }
                MUTE_TYPE_KEY -> {
                    UserRepository.instance.applySecondAction(targetId, if (isBlack) 2 else 1)
                        .observe(context as AppCompatActivity) { result ->
                            result.getOrNull()?.let {
                                showToast(if (isBlack) "取消禁言" else "禁言成功")
                                // Unlike the other branches, the mute state is flipped locally
                                // instead of being read from the response.
                                isBlack = !isBlack
                                updateText(isBlack)
                            }
                        }
                }
                "book" -> {
                    UserRepository.instance.blockBook(targetId, if (isBlack) 2 else 1)
                        .observe(context as AppCompatActivity) { result ->
                            result.getOrNull()?.let {
                                showToast(if (isBlack) "解除拉黑" else "拉黑成功")
                                isBlack = it.data.is_black
                                updateText(isBlack)
                            }
                        }
                }
            }
        }
    }

    private fun updateText(isBlack: Boolean){
        if (isBlack) {
            // The mute type gets mute wording and every other type gets block wording. The
            // selected state follows the flag.
            text = if (mType== MUTE_TYPE_KEY) "取消禁言" else "解除拉黑"
            isSelected = true
        } else {
            text = if (mType== MUTE_TYPE_KEY) "禁言" else "拉黑"
            isSelected = false
        }
    }

    /**
     * Call before the first tap. Without it, targetId is 0 and the type stays at its current
     * value.
     */
    fun bind(id: Int, black: Boolean, type: String = "user") {
        mType = type
        isBlack = black
        targetId = id
        updateText(isBlack
        )
    }

    companion object{
        const val MUTE_TYPE_KEY = "COLUMN_MUTE_TYPE"
    }
}
