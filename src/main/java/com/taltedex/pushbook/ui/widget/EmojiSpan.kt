package com.taltedex.pushbook.ui.widget

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws an emoji picture over its code text (e.g. "[em_smile]"); code is the text the span covers.
 */
class EmojiSpan(drawable: Drawable, val code: String) : ImageSpan(drawable)
