/*
 * A bottom popup that lists the user's favorite folders for one content type and, when a folder is
 * tapped, sends a request that puts the current item into it. The caller sets mSendType,
 * mCollectionId, and optionally mOldFavoriteId and typeIds before showing it, because both the
 * list request and the tap request read them. doAfterShow loads page 1 and picks the title, while
 * initPopupContent wires the close and add buttons, paging and the tap. When mOldFavoriteId is
 * above zero, the tap uses fetchTypeItems with the old and new folder ids, and the old folder is
 * dropped from each loaded page. A 200 reply shows a toast, posts UpToDataEvent, runs block and
 * closes the popup.
 */
package com.taltedex.pushbook.ui.dialog

import app.ui.collection.FavoriteAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.MaxLineLinearLayoutManager
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ShellRepository
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus

/**
 * 功能：添加到自己收藏夹列表
 */
@SuppressLint("ViewConstructor")
class FavoriteListDialog(context: Context, private val block: () -> Unit) : BottomPopupView(context) {
    /**
     * Id of the item being filed, passed to every per-type tap request.
     */
    var mCollectionId = 0
    /**
     * Zero or less means plain adding; above zero switches the tap to fetchTypeItems and hides
     * this folder from the list.
     */
    var mOldFavoriteId = 0
    /**
     * Read only by fetchTypeItems.
     */
    var typeIds = ""
    /**
     * Expected to be one of the TYPE_ constants; it selects the list request, the title and the
     * tap request.
     */
    var mSendType = TYPE_BOOK
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener { dismiss() }
        // Opens AddFavoriteDialog for the same type, then closes this popup.
        findViewById<TextView>(R.id.add_tv).setOnClickListener {
            XPopup.Builder(context).asCustom(AddFavoriteDialog(context).apply {
                mType = mSendType
            }).show()
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv).apply {
            // Passes 10 as the line limit to MaxLineLinearLayoutManager.
            layoutManager = MaxLineLinearLayoutManager(context, 10)
            adapter = mFavoriteListAdapter
            // Load-more hands the page number through with isRefresh left false, so existing rows
            // are not cleared.
            mFavoriteListAdapter.setLoadMoreListener {
                loadFavoritePage(it)
            }

            mFavoriteListAdapter.setOnItemClickListener { adapter, view, position ->
                (if (mOldFavoriteId > 0) {
                    ShellRepository.fetchTypeItems(
                        typeIds,
                        mOldFavoriteId,
                        mFavoriteListAdapter.getItem(position).favorite_id
                    )
                } else {
                    when (mSendType) {
                        TYPE_THREAD -> {
                            ShellRepository.removeFavorite(
                                1,
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id
                            )
                        }

                        TYPE_BOOK -> {
                            ShellRepository.updateFavoriteOrder(
                                1,
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id
                            )
                        }

                        TYPE_SCORE -> {
                            ShellRepository.updateFavorite(
                                1,
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id
                            )
                        }

                        TYPE_SPECIAL -> {
                            BookListRepository.likeReply(
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id,
                                1
                            )
                        }

                        TYPE_COLUMN_ARTICLE -> {
                            BookListRepository.likeComment(
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id,
                                1
                            )
                        }

                        TYPE_BOOKLIST -> {
                            BookListRepository.likeBookList(
                                mCollectionId,
                                mFavoriteListAdapter.getItem(position).favorite_id,
                                1
                            )
                        }

                        else -> {
                            // An unrecognised type gives null, so the ?.observe below is skipped
                            // and the tap does nothing.
                            null
                        }
                    }
                })?.observe(this@FavoriteListDialog) {
                    it.getOrNull()
                        ?.let {
                            // Only code 200 counts as success; any other code or a failed result
                            // leaves the popup open without a message.
                            if (it.code == 200) {
                                showToast("收藏成功")
                                // Carries true and the type so listeners can tell which kind of
                                // favorites changed.
                                EventBus.getDefault()
                                    .post(UpToDataEvent(true, mSendType))
                                block.invoke()
                                dismiss()
                            } else {
                                Otherwise
                            }
                        }
                }
            }
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Runs after showing, so the fields set by the caller are already in place; every show
        // starts again from page 1.
        loadFavoritePage(1)

        // Unknown types fall back to the novel title.
        findViewById<TextView>(R.id.title_tv).setText(
            when (mSendType) {
                TYPE_BOOK -> {
                    "加入小说收藏夹"
                }
                TYPE_THREAD -> {
                    "加入帖子收藏夹"
                }
                TYPE_SCORE -> {
                    "加入书评收藏夹"
                }
                TYPE_SPECIAL -> {
                    "加入专题收藏夹"
                }
                TYPE_COLUMN_ARTICLE -> {
                    "加入专栏收藏夹"
                }
                TYPE_BOOKLIST -> {
                    "加入书单收藏夹"
                }
                else -> {
                    "加入小说收藏夹"
                }
            }
        )
    }

    override fun getImplLayoutId() = R.layout.dialog_favorite_list

    /**
     * Created lazily on first use in initPopupContent, starting with an empty list.
     */
    private val mFavoriteListAdapter: FavoriteAdapter by lazy {
        FavoriteAdapter(arrayListOf())
    }

    /**
     * it is the page number, starting at 1.
     */
    private fun loadFavoritePage(
        it: Int,
        isRefresh: Boolean = false
    ) {
        ShellRepository.loadFavoritePage(mSendType, it).observe(this) {
            it.getOrNull()?.let {
                if (isRefresh) {
                    mFavoriteListAdapter.data.clear()
                }
                // Example: a total of 5 with the old folder on this page becomes 4, and that row
                // is removed before the page is handed over; only the first match is removed.
                var total = it.data.total
                val data = it.data.data
                // The favorite the item is being moved out of is not offered as a target
                if (mOldFavoriteId > 0) {
                    if (data.any { it.favorite_id == mOldFavoriteId }) {
                        total--
                        data.remove(data.filter { it.favorite_id == mOldFavoriteId }[0])
                    }
                }
                mFavoriteListAdapter.setPageData(data, total)
            }
        }
    }

    companion object {
        /**
         * These strings are sent as the type to loadFavoritePage and compared in both when blocks.
         */
        const val TYPE_BOOK = "book"
        const val TYPE_SCORE = "score"
        const val TYPE_THREAD = "thread"
        const val TYPE_COLUMN_ARTICLE = "column_article"
        const val TYPE_BOOKLIST = "booklist"
        const val TYPE_SPECIAL = "special"
    }
}
