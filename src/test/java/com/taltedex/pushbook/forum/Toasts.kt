package com.taltedex.pushbook.forum

import com.taltedex.pushbook.testing.Screens
import org.robolectric.shadows.ShadowToast

/** The latest toast's text: utilcode's ToastUtils shows its text in its own view, not through Toast.setText. */
fun latestToastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.let { Screens.texts(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast()
}
