package com.taltedex.pushbook.booklist

import android.view.View
import com.taltedex.pushbook.testing.Screens

/** What the list screens' tests share beyond testing/Screens. */
object Shown {
    /** A screen tall enough for every row of the seeded lists (Robolectric's default is 470dp). */
    const val TALL_SCREEN = "w400dp-h2400dp"

    /** The [names] in the order the screen shows them. */
    fun order(root: View, vararg names: String): List<String> = Screens.texts(root).filter { it in names }
}
