/*
 * Builds styled text with Android spans: colour, absolute size and click spans on ranges of a
 * CharSequence, and keyword styling applied straight to a TextView. Every span goes through
 * withSpan, which copies the text and clips the range. The two range styles differ only in whether
 * one is added to the end before that call. Keywords are found in three ways: spanKeyword takes
 * the first match from the range start, highlight takes all matches, and setClickSpan takes the
 * last. The click helpers also switch the TextView to LinkMovementMethod after setting the text.
 */
package com.taltedex.baselib.ext

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

// Span helpers. The CharSequence ones return a new SpannableStringBuilder that keeps the
// receiver's existing spans, so calls can be chained. The TextView ones set the view's text.
//
// Ranges come in two styles, each following how its callers write them:
// - "end exclusive": a..b covers a until b, so 0..1 covers only the first character and
//   2..text.length runs to the end. Used by colorSpan, sizeSpan, the apply* helpers,
//   setSpanColor, toColorSpan and toHighlightSpan.
// - "covered characters": a..b covers a through b, so 3 until 5 covers 3 and 4. Used by
//   setColorSpan, setSizeSpan, setTextColor, setTextSize, setClickableSpan, setClickableRange and
//   indexRange.
// In both styles the part of a range that falls outside the text is dropped, so a range that
// ends past the text is safe.
//
// Sizes given as Int are px (callers pass 12.dp or sp(12)); sizes given as Float are sp.

/**
 * Copies the text and sets [what] on [start] until [end], both clipped to the text.
 */
private fun CharSequence.withSpan(start: Int, end: Int, what: Any): SpannableStringBuilder {
    // A new builder on every call, so the receiver is not modified and spans already on it are
    // carried into the copy.
    val builder = SpannableStringBuilder(this)
    // The end is clamped to at least from, so a reversed or out-of-range request becomes empty
    // instead of throwing. Example: with length 5, start 3 and end 9 give 3 to 5, while start 7
    // gives 5 to 5 and no span.
    val from = start.coerceIn(0, length)
    val to = end.coerceIn(from, length)
    // A zero-length span is skipped, so an empty range adds nothing. EXCLUSIVE_EXCLUSIVE keeps
    // text inserted at either edge outside the span.
    if (from < to) builder.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * range.last is taken as the exclusive end, so 0..1 spans one character. IntRange.EMPTY (1..0)
 * clamps to 1 to 1 and adds nothing.
 */
private fun CharSequence.spanUntil(range: IntRange, what: Any) =
    withSpan(range.first, range.last, what)

/**
 * Adds one to last so every character in the range is covered: 3 until 5, which is 3..4, becomes 3
 * to 5.
 */
private fun CharSequence.spanOver(range: IntRange, what: Any) =
    withSpan(range.first, range.last + 1, what)

/**
 * Spans [keyword] where it starts inside [range], looking from range.first on. So "(必选)" with
 * 5..8 and "*" with 0..1 both cover the whole keyword. The text is unchanged when it is not there.
 */
private fun CharSequence.spanKeyword(keyword: String, range: IntRange, what: Any): SpannableStringBuilder {
    // An empty keyword counts as absent, since indexOf("") would match at once. A negative range
    // start searches from 0.
    val start = if (keyword.isEmpty()) -1 else indexOf(keyword, range.first.coerceAtLeast(0))
    // Only the match's start must fall in the range, and the span may run past range.last.
    // Example: keyword "*" in "abc*def" with 0..1 is found at 3, which is past 1, so nothing is
    // styled.
    return if (start >= 0 && start <= range.last) {
        withSpan(start, start + keyword.length, what)
    } else {
        // Still a copy, so every path returns a SpannableStringBuilder.
        SpannableStringBuilder(this)
    }
}

/**
 * Takes sp as a Float, unlike sp() in Density.kt, and scales by the user's font size through the
 * system metrics.
 */
private fun spToPx(sp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics
).roundToInt()

/**
 * A link in [color], without underline.
 */
private fun clickSpan(@ColorInt color: Int, action: (View) -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = action(widget)

    // Replaces ClickableSpan's default link colour and underline. super is not called, so only
    // these two settings apply.
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

/**
 * Click spans only react with a LinkMovementMethod. The transparent highlight hides the press
 * background.
 */
private fun TextView.enableSpanClicks() {
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

// ---- Index helpers ----

/**
 * Index of the first occurrence of [part], or -1.
 */
fun CharSequence.indexOfText(part: String): Int = indexOf(part)

/**
 * The characters of the first occurrence of [part], in the "covered characters" style used by
 * setColorSpan and setSizeSpan. Empty when [part] is absent.
 */
fun CharSequence.indexRange(part: String): IntRange {
    // until excludes start + length, so "lo" in "hello" gives 3..4.
    val start = indexOf(part)
    return if (start < 0) IntRange.EMPTY else start until start + part.length
}

/**
 * From the first occurrence of [part] to the end of the text, in the "end exclusive" style used
 * by applySizeSpan and applyColorSpan. Empty when [part] is absent.
 */
fun CharSequence.findSpanStart(part: String): IntRange {
    // The end is length itself, which spanUntil treats as exclusive, so the span reaches the last
    // character: "lo" in "hello" gives 3..5.
    val start = indexOf(part)
    return if (start < 0) IntRange.EMPTY else start..length
}

// ---- Colour and size, "end exclusive" ranges ----

/**
 * Colours [range] with an ARGB [color].
 */
fun CharSequence.colorSpan(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    spanUntil(range, ForegroundColorSpan(color))

/**
 * The colorSpan(text, range, color) form. The JvmName keeps its JVM signature apart from the
 * extension.
 */
@JvmName("colorSpanOf")
fun colorSpan(text: CharSequence, range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    text.colorSpan(range, color)

/**
 * Sets [range] to [sizePx] pixels.
 */
fun CharSequence.sizeSpan(range: IntRange, sizePx: Int): SpannableStringBuilder =
    spanUntil(range, AbsoluteSizeSpan(sizePx))

/**
 * Renamed on the JVM because CharSequence.sizeSpan compiles to the same static
 * sizeSpan(CharSequence, IntRange, int).
 */
@JvmName("sizeSpanOf")
fun sizeSpan(text: CharSequence, range: IntRange, sizePx: Int): SpannableStringBuilder =
    text.sizeSpan(range, sizePx)

/**
 * End exclusive like colorSpan, so 0..2 colours the first two characters.
 */
fun CharSequence.applyColor(colorRange: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    colorSpan(colorRange, color)

fun CharSequence.applyColorSpan(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    colorSpan(range, color)

fun CharSequence.setSpanColor(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    colorSpan(range, color)

fun CharSequence.toColorSpan(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    colorSpan(range, color)

/**
 * Colours [range], red unless [color] is given, as for the "*" of a required field.
 */
fun CharSequence.toHighlightSpan(range: IntRange, @ColorInt color: Int = Color.RED): SpannableStringBuilder =
    colorSpan(range, color)

/**
 * End exclusive, so it pairs with findSpanStart to size everything from a word to the end.
 */
fun CharSequence.applySizeSpan(range: IntRange, sizePx: Int): SpannableStringBuilder =
    sizeSpan(range, sizePx)

fun CharSequence.applySpan(range: IntRange, sizePx: Int): SpannableStringBuilder =
    sizeSpan(range, sizePx)

// ---- Colour, size and click, "covered characters" ranges ----

fun CharSequence.setColorSpan(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    spanOver(range, ForegroundColorSpan(color))

/**
 * Covered characters: 0..2 sizes the first three characters, one more than sizeSpan with the same
 * range.
 */
fun CharSequence.setSizeSpan(range: IntRange, sizePx: Int): SpannableStringBuilder =
    spanOver(range, AbsoluteSizeSpan(sizePx))

/**
 * An extension on CharSequence that returns a new builder. It does not touch any TextView's
 * colour.
 */
fun CharSequence.setTextColor(range: IntRange, @ColorInt color: Int): SpannableStringBuilder =
    setColorSpan(range, color)

fun CharSequence.setTextSize(range: IntRange, sizePx: Int): SpannableStringBuilder =
    setSizeSpan(range, sizePx)

/**
 * Makes [range] a link in [color]. The TextView showing the result needs a LinkMovementMethod
 * for the click to fire.
 */
fun CharSequence.setClickableSpan(
    range: IntRange,
    @ColorInt color: Int,
    onClick: () -> Unit
): SpannableStringBuilder = spanOver(range, clickSpan(color) { onClick() })

// ---- TextView: keyword highlight ----

/**
 * Shows [text] with every occurrence of [keyword] coloured; the match is case-sensitive.
 * [color] and [colorRes] are both colour resource ids, and callers pass one of them. With
 * neither, the keyword keeps the current text colour. A null text shows as "".
 */
fun TextView.highlight(
    text: CharSequence?,
    keyword: String?,
    @ColorRes color: Int = 0,
    @ColorRes colorRes: Int = color
) {
    val source = text ?: ""
    // Spans already on the given text are kept in the copy.
    val builder = SpannableStringBuilder(source)
    if (!keyword.isNullOrEmpty()) {
        // Resolved once before the loop, so all matches share one ARGB value. colorRes defaults to
        // color, so when both are given colorRes wins.
        val argb = if (colorRes != 0) ContextCompat.getColor(context, colorRes) else currentTextColor
        // Matches are searched in source, not builder, so the spans being added cannot affect the
        // search.
        var start = source.indexOf(keyword)
        while (start >= 0) {
            // A new span object per match, because attaching the same span object again would only
            // move it.
            builder.setSpan(
                ForegroundColorSpan(argb), start, start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the whole match, so matches never overlap: "aa" in "aaa" is
            // coloured once, at 0.
            start = source.indexOf(keyword, start + keyword.length)
        }
    }
    // The text is set even with no keyword, so a null keyword simply shows the text.
    this.text = builder
}

fun TextView.highlightKeyword(text: CharSequence?, keyword: String?, @ColorRes colorRes: Int) =
    highlight(text, keyword, colorRes = colorRes)

/**
 * Same as [highlight]; [textColorRes] and [colorRes] are two names for the colour resource.
 */
fun TextView.highlightText(
    text: CharSequence?,
    keyword: String?,
    @ColorRes textColorRes: Int = 0,
    @ColorRes colorRes: Int = textColorRes
) = highlight(text, keyword, colorRes = colorRes)

fun TextView.setHighlightText(text: CharSequence?, keyWord: String?, @ColorRes colorRes: Int) =
    highlight(text, keyWord, colorRes = colorRes)

// ---- TextView: keyword inside a range ----

/**
 * Shows [text] with [keyword] at [textSizeSp] sp, where the keyword starts inside [range].
 * Returns the view so applyColor can follow.
 */
fun TextView.buildHighlight(
    text: CharSequence,
    keyword: String,
    range: IntRange,
    textSizeSp: Float
): TextView {
    // Replaces the view's text outright. Spans on text are kept, but anything on the view's old
    // text is dropped.
    this.text = text.spanKeyword(keyword, range, AbsoluteSizeSpan(spToPx(textSizeSp)))
    return this
}

/**
 * Colours [keyword] in the view's current text, where it starts inside [range]. Spans already on
 * the text are kept.
 */
fun TextView.applyColor(keyword: String, range: IntRange, @ColorRes colorRes: Int): TextView {
    // Reads the current text, so call it after buildHighlight or another setter. The keyword is
    // searched again and may differ from the one that was sized.
    text = text.spanKeyword(keyword, range, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
    return this
}

fun TextView.setTextSizeSpan(
    text: CharSequence,
    targetStr: String,
    range: IntRange,
    textSize: Float
): TextView = buildHighlight(text, targetStr, range, textSize)

/**
 * The colour comes before the range here, unlike applyColor.
 */
fun TextView.setTextColorSpan(targetStr: String, @ColorRes colorId: Int, range: IntRange): TextView =
    applyColor(targetStr, range, colorId)

// ---- TextView: clickable parts ----

/**
 * Shows [text] with its last [keyword] made clickable in [colorRes]. The last one is used
 * because QMUISpanHelper.generateSideIconText appends its "[icon]" tag after the text.
 */
fun TextView.setClickSpan(
    text: CharSequence,
    keyword: String,
    @ColorRes colorRes: Int,
    onClick: () -> Unit
) {
    // lastIndexOf picks the final match: "ab" in "ab-ab" links 3 to 5 only. An empty keyword
    // counts as absent, because lastIndexOf("") would return the length.
    val start = if (keyword.isEmpty()) -1 else text.lastIndexOf(keyword)
    // Without a match the text is shown unstyled, and span clicks are still enabled below.
    this.text = if (start < 0) {
        text
    } else {
        val link = clickSpan(ContextCompat.getColor(context, colorRes)) { onClick() }
        text.withSpan(start, start + keyword.length, link)
    }
    enableSpanClicks()
}

fun TextView.addIconSpan(
    text: CharSequence,
    keyword: String,
    @ColorRes colorRes: Int,
    onClick: () -> Unit
) = setClickSpan(text, keyword, colorRes, onClick)

fun TextView.setClickableTarget(
    text: CharSequence,
    targetStr: String,
    onClick: () -> Unit,
    @ColorRes linkColor: Int
) = setClickSpan(text, targetStr, linkColor, onClick)

/**
 * Same as [setClickSpan]. [regex] is matched as plain text, not as a regular expression.
 */
fun TextView.setIconText(
    text: CharSequence,
    regex: String,
    @ColorRes color: Int,
    onClick: () -> Unit
) = setClickSpan(text, regex, color, onClick)

/**
 * Makes [text], found at [start] in the view's current text, a link in the ARGB [color]. Spans
 * already on the text are kept, so several parts can be linked in turn. A negative [start], as
 * from indexOfText when the text is absent, changes nothing.
 */
fun TextView.setClickableSpanText(
    @ColorInt color: Int,
    text: String,
    start: Int,
    onClickListener: (View) -> Unit
) {
    // Returning here keeps -1 from being clipped to 0, which would otherwise link the first
    // characters of the text.
    if (start < 0) return
    // this.text may already be Spanned from earlier calls, and withSpan copies it together with
    // those spans.
    this.text = this.text.withSpan(start, start + text.length, clickSpan(color, onClickListener))
    enableSpanClicks()
}

/**
 * Makes [range] of the view's current text a link in [color], a colour resource id. Spans
 * already on the text are kept.
 */
fun TextView.setClickableRange(range: IntRange, @ColorRes color: Int, onClick: () -> Unit) {
    // Covered characters: 0..3 links four characters.
    text = text.spanOver(range, clickSpan(ContextCompat.getColor(context, color)) { onClick() })
    enableSpanClicks()
}
