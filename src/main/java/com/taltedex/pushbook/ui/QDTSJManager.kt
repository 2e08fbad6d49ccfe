/*
 * Answers every lookup with nothing: the emoji checks return false, resource ids are 0 and the
 * special drawable is null, so the compiler keeps every character as text.
 */
package com.taltedex.pushbook.ui

import android.graphics.drawable.Drawable
import com.qmuiteam.qmui.qqface.IQMUIQQFaceManager

/**
 * The QQ-face manager given to QMUIQQFaceCompiler. The app ships no QQ-face or emoji images (its
 * emojis are pictures loaded from the server), so no text is taken for a face and QMUIQQFaceView
 * shows it as written, with its spans.
 */
object QDTSJManager : IQMUIQQFaceManager {
    override fun maybeSoftBankEmoji(c: Char): Boolean = false

    override fun getSoftbankEmojiResource(c: Char): Int = 0

    override fun maybeEmoji(codePoint: Int): Boolean = false

    override fun getEmojiResource(codePoint: Int): Int = 0

    override fun getDoubleUnicodeEmoji(currentCodePoint: Int, nextCodePoint: Int): Int = 0

    override fun getQQfaceResource(text: CharSequence): Int = 0

    override fun getSpecialBoundsDrawable(text: CharSequence): Drawable? = null

    /**
     * This 0 matches the null drawable above, since there is no special drawable whose height must
     * be allowed for.
     */
    override fun getSpecialDrawableMaxHeight(): Int = 0
}
