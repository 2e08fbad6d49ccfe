/*
 * Shows the user's "book" favorites in a refreshable, paged list. Tapping an entry opens
 * AddBookActivity with this screen's book list id and that entry's favorite id. Page 1 is
 * requested when the content is first ready and again on pull-to-refresh. Later pages are
 * requested by the adapter's load-more callback. Every response comes back through one LiveData,
 * which fills the list with the items and the total.
 */
package com.taltedex.pushbook.ui.booklist.activity

import android.content.Intent
import androidx.activity.viewModels
import app.ui.collection.CollectionAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityAddBookCollectionBinding
import com.taltedex.pushbook.logic.model.CollectionListModel

/**
 * 收纳入书单
 */
@Route(path = "/activity/add_book_collection")
class AddBookCollectionListActivity : BaseBindingActivity<ActivityAddBookCollectionBinding>() {

    /**
     * Set by ARouter field injection from the route's extras, which is why it must be a plain
     * public field. It stays 0 when the caller passes no id.
     */
    @JvmField
    @Autowired
    var mBookListId: Int = 0

    private val collectionModel by viewModels<CollectionListModel>()

    private val mCollectionListAdapter by lazy {
        CollectionAdapter(ArrayList()).apply {
            this.sourceType = "book"
        }
    }

    override fun initViews() {
        this.binding.collectionSrv.adapter = mCollectionListAdapter
        this.binding.collectionSrv.setOnRefreshListener {
            refreshFavorites()
        }
        // The callback gives the page number to fetch, and it is passed to the same request used
        // for page 1.
        this.mCollectionListAdapter.setLoadMoreListener {
            collectionModel.listUserFavorite("book", it)
        }
        // getItemOrNull skips a tap on a position that has no item, so no intent is built.
        this.mCollectionListAdapter.setOnItemClickListener { _, _, position ->
            this.mCollectionListAdapter.getItemOrNull(position)?.let { item ->
                startActivity(
                    Intent(this, AddBookActivity::class.java)
                        .putExtra("bookListId", mBookListId)
                        .putExtra("favoriteId", item.favorite_id)
                )
            }
        }
        this.binding.finishTv.setOnClickListener {
            finish()
        }
        this.binding.toolBar.setOnRightTextViewClickListener {
            finish()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // The request is sent before the observer is registered. This still works because LiveData
        // delivers its latest value to an observer once that observer becomes active.
        this.collectionModel.listUserFavorite("book", 1)
        // A failed result gives null from getOrNull, so the list is left unchanged and no error is
        // shown.
        observeLiveData(this.collectionModel.listUserFavoriteLiveData) { result ->
            result.getOrNull()?.let {
                binding.collectionSrv.setData(
                    it.data.data,
                    it.data.total
                )
            }
        }
    }

    private fun refreshFavorites() {
        this.collectionModel.listUserFavorite("book", 1)
    }
}
