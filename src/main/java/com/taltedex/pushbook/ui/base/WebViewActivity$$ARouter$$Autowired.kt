/*
 * Casts the target to WebViewActivity, so injecting any other object throws ClassCastException;
 * only the one extra is read.
 */
package com.taltedex.pushbook.ui.base

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills WebViewActivity.mUrl from the "mUrl" extra; an absent extra keeps the current value. */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as WebViewActivity
        substitute.mUrl = substitute.intent.getStringExtra("mUrl") ?: substitute.mUrl
    }
}
