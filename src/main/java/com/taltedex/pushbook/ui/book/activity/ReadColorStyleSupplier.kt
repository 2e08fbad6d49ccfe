/*
 * Supplies the nine reading themes in display order as a new mutable list on each call, so one
 * caller's changes never reach another.
 */
package com.taltedex.pushbook.ui.book.activity

import com.taltedex.pushbook.ui.book.page.ReadTheme

internal object ReadColorStyleSupplier : () -> List<ReadTheme> {
    override fun invoke(): List<ReadTheme> =
        mutableListOf(
            ReadTheme.BG_ORIGIN,
            ReadTheme.BG_GOAT,
            ReadTheme.BG_WHITE,
            ReadTheme.BG_NIGHT,
            ReadTheme.BG_INK,
            ReadTheme.BG_FLAX,
            ReadTheme.BG_PINK,
            ReadTheme.BG_GREEN,
            ReadTheme.BG_BROWN,
        )
}
