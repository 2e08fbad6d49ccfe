/*
 * Adds small view helpers: a callback that receives only the final text of an EditText after each
 * change, and wiring that keeps a MagicIndicator in step with a ViewPager2.
 */
package com.taltedex.pushbook.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each call adds another watcher, so calling it twice on one EditText runs both callbacks for
 * every edit.
 */
fun EditText.bindAfterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun MagicIndicator.bindViewPager(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(this))
}

/** Same as [bindViewPager]. */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2) = bindViewPager(viewPager)
