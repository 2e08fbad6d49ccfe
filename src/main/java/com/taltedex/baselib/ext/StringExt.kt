/*
 * Null-safe text checks that all rest on two bases. isNotNullOrEmpty needs a length above zero,
 * and isNotNullOrBlank needs some non-whitespace character. Every other function forwards to one
 * of these or negates it. Each declares a contract, so after a check passes the compiler treats
 * the argument as non-null. The file-level OptIn permits those contract blocks.
 */
@file:OptIn(ExperimentalContracts::class)

package com.taltedex.baselib.ext

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

// Several names below do the same check; callers use each of them, so each is kept. The
// contracts let callers use the value as non-null once a check has passed.

/**
 * True when the text is neither null nor empty. Blank text such as " " counts as non-empty.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    // Checks length directly, so the result does not depend on which isNotEmpty the call would
    // resolve to, since this file declares its own.
    return this != null && this.length > 0
}

/**
 * True when the text is neither null nor blank.
 */
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    // "" and " " give false, and "a " gives true.
    return this != null && this.isNotBlank()
}

/**
 * Same as isNotNullOrEmpty. An explicit import of this name is preferred over the standard
 * library's, so it also accepts a nullable receiver.
 */
fun CharSequence?.isNotEmpty(): Boolean {
    // Each function repeats its contract because contracts are not inherited through a call.
    // Without it, callers would lose the smart cast.
    contract { returns(true) implies (this@isNotEmpty != null) }
    return isNotNullOrEmpty()
}

/**
 * Same as the standard library's isNullOrEmpty, for callers that import this name.
 */
fun CharSequence?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    // Here returns(false) is the case that proves non-null, the reverse of the positive checks.
    return !isNotNullOrEmpty()
}

fun CharSequence?.hasText(): Boolean {
    contract { returns(true) implies (this@hasText != null) }
    return isNotNullOrEmpty()
}

/**
 * The hasText(text) form. The JvmName keeps its JVM signature apart from the extension.
 */
@JvmName("hasTextOf")
fun hasText(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return text.isNotNullOrEmpty()
}

/**
 * True when the text is null or empty.
 */
fun isEmptyText(text: CharSequence?): Boolean {
    // Example: null and "" give true, while " " gives false.
    contract { returns(false) implies (text != null) }
    return !text.isNotNullOrEmpty()
}

/**
 * These aliases all forward to isNotNullOrEmpty, so " " counts as text. hasContent rejects
 * whitespace instead.
 */
fun CharSequence?.isNotEmptyString(): Boolean {
    contract { returns(true) implies (this@isNotEmptyString != null) }
    return isNotNullOrEmpty()
}

fun CharSequence?.isNotEmptyStr(): Boolean {
    contract { returns(true) implies (this@isNotEmptyStr != null) }
    return isNotNullOrEmpty()
}

fun CharSequence?.isNotEmptyText(): Boolean {
    contract { returns(true) implies (this@isNotEmptyText != null) }
    return isNotNullOrEmpty()
}

fun CharSequence?.isNonEmptyText(): Boolean {
    contract { returns(true) implies (this@isNonEmptyText != null) }
    return isNotNullOrEmpty()
}

/**
 * Whether an input field's text has been filled in; any character counts.
 */
fun CharSequence?.isFilled(): Boolean {
    contract { returns(true) implies (this@isFilled != null) }
    return isNotNullOrEmpty()
}

/**
 * True when the text is neither null nor blank, e.g. a shipping code.
 */
fun CharSequence?.hasContent(): Boolean {
    contract { returns(true) implies (this@hasContent != null) }
    // Unlike isFilled, " " fails here.
    return isNotNullOrBlank()
}

/**
 * True for a non-blank value, such as a URL worth opening. The format itself is not checked.
 */
fun CharSequence?.isValid(): Boolean {
    contract { returns(true) implies (this@isValid != null) }
    return isNotNullOrBlank()
}

/**
 * True for a non-blank file path or URL. Whether the file exists is not checked.
 */
fun CharSequence?.isValidPath(): Boolean {
    contract { returns(true) implies (this@isValidPath != null) }
    return isNotNullOrBlank()
}
