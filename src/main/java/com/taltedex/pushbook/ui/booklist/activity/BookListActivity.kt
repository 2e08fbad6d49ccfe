/*
 * Sets the toolbar title and places BookListIndexFragment in the container, where that fragment
 * provides all of the screen's content.
 */
package com.taltedex.pushbook.ui.booklist.activity

import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityBookListBinding
import com.taltedex.pushbook.ext.setupToolbar
import com.taltedex.pushbook.ui.booklist.fragment.BookListIndexFragment

/**
 * 书单
 */
class BookListActivity: BaseBindingActivity<ActivityBookListBinding>() {
    override fun initViews() {
        val toolbar = binding.toolbarBinding.toolbar
        // The title is set here because the included toolbar layout carries no text of its own.
        toolbar.setupToolbar("书单")
        // 添加 Fragment
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id, BookListIndexFragment.newInstance(),
                "BookListIndexFragment"
            )
            .commit()
    }
}
