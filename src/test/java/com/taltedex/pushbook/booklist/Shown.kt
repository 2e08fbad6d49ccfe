package com.taltedex.pushbook.booklist

import android.view.View
import com.taltedex.pushbook.testing.Screens

/** What the list screens' tests share beyond testing/Screens. */
object Shown {
    /** The [names] in the order the screen shows them. */
    fun order(root: View, vararg names: String): List<String> = Screens.texts(root).filter { it in names }
}
