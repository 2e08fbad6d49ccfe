/*
 * Makes a Toolbar the support action bar of the AppCompatActivity it lives in; with any other
 * context the toolbar is returned unchanged.
 */
package com.taltedex.pushbook.ext

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.taltedex.pushbook.R

/**
 * Installs the toolbar as the hosting activity's action bar, with an optional
 * title and a back navigation that finishes the activity.
 */
fun Toolbar.setupToolbar(
    title: String? = "",
    @DrawableRes navIcon: Int? = null,
    showBack: Boolean = true
): Toolbar {
    if (context is AppCompatActivity) {
        (context as AppCompatActivity).run {
            this@setupToolbar.let {
                // The built-in title is cleared so that only the custom tv_toolbar_title view
                // shows text; a null or empty title leaves that view as it is.
                it.title = ""
                if (title?.isNotEmpty() == true) {
                    this.findViewById<TextView>(R.id.tv_toolbar_title)?.text = title
                }
                setSupportActionBar(it)
                supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
                supportActionBar?.setHomeButtonEnabled(showBack)
                if (showBack) {
                    // A null navIcon keeps the toolbar's current icon. The click listener that
                    // finishes the activity is installed only when showBack is true.
                    navIcon?.run {
                        it.navigationIcon = ContextCompat.getDrawable(it.context, this)
                    }
                    it.setNavigationOnClickListener {
                        finish()
                    }
                }
            }
        }
    }
    return this
}
