/*
 * Image span that carries an image URL alongside its drawable.
 */
package com.taltedex.pushbook.ui.widget

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class ImageUrlSpan(drawable: Drawable, val imageUrl:String) : ImageSpan(drawable)
