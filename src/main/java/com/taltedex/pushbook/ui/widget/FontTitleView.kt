package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.Typeface
import q4.e_2

class FontTitleView(context: Context) : e_2(context) {
    override fun a(index: Int, totalCount: Int) {
        super.a(index, totalCount)
        typeface = Typeface.DEFAULT
    }

    /**
     * createFromAsset reads the font file on every call and throws if the asset is missing.
     */
    override fun c(index: Int, totalCount: Int) {
        super.c(index, totalCount)
        typeface = Typeface.createFromAsset(resources.assets, "CKTKingKong.ttf");
    }

}
