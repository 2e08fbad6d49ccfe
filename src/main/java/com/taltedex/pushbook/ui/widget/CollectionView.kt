/*
 * Shows an item's collection count in a small text view and keeps whether the item is collected in
 * the view's selected state. setCollection, or any of its aliases, stores the id, type, count and
 * state. A click either sends a request to cancel the favorite, chosen by sendType, or opens a
 * favorite-list popup anchored to the view. Both paths finish in onCollectSucceeded, which flips
 * the selected state and moves the displayed count by one. The count is kept only in the text, so
 * setCollection must run before the first click.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ShellRepository
import com.taltedex.pushbook.ui.dialog.FavoriteListDialog

class CollectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until setCollection runs. Every request sends it, and it is handed to the dialog.
     */
    private var collectionId = 0

    /**
     * Picks which request branch handleClick runs when the item is already collected.
     */
    private var sendType = "book"

    /**
     * Built on first open; collectionId and sendType are handed to it again on every open.
     */
    private val favoriteListDialog: FavoriteListDialog by lazy { FavoriteListDialog(context, { onCollectSucceeded() }).apply { mCollectionId = collectionId; mSendType = sendType } }

    init {
        gravity = 16
        setDrawable(R.drawable.selector_coll_icon, 0)
        compoundDrawablePadding = 3.dp
        setTextColor(resources.getColor(R.color.text_color_gray2))
        textSize = 12f
        // handleClick casts this context to AppCompatActivity to observe the request results. The
        // view must therefore be hosted by an AppCompatActivity, or the cast throws.
        setOnClickListener { handleClick(context) }
    }

    /** The forms some screens call; all are [setCollection]. */
    fun bindCollect(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") =
        setCollection(collectionId, count, isCollected, sendType)

    fun setData(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") =
        setCollection(collectionId, count, isCollected, sendType)

    fun setCollectData(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") =
        setCollection(collectionId, count, isCollected, sendType)

    fun setCollect(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") =
        setCollection(collectionId, count, isCollected, sendType)

    fun initData(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") =
        setCollection(collectionId, count, isCollected, sendType)

    fun setCollection(collectionId: Int, count: Int, isCollected: Boolean, sendType: String = "book") {
        this.sendType = sendType

        // The text is the only place the count lives. onCollectSucceeded parses it back, so it
        // must stay a plain integer.
        text = count.toString()

        this.collectionId = collectionId

        // handleClick reads this flag to choose between cancelling and the dialog, and
        // onCollectSucceeded flips it.
        isSelected = isCollected
    }

    // Already collected: cancel the favorite for this type; otherwise let the user pick a favorite list
    private fun handleClick(context: Context) {
        if (isSelected) {
            when (sendType) {
                "thread" -> {
                    // Only a successful result whose code is 200 changes anything. A failure or
                    // any other code leaves the flag and the count as they are.
                    ShellRepository.removeFavorite(2, collectionId, 0).observe(context as AppCompatActivity) {
                        it.getOrNull()?.also {
                            if (it.code == 200) {
                                onCollectSucceeded()
                            }
                        }
                    }
                }
                "score" -> {
                    ShellRepository.updateFavorite(2, collectionId, 0).observe(context as AppCompatActivity) {
                        it.getOrNull()?.also {
                            if (it.code == 200) {
                                onCollectSucceeded()
                            }
                        }
                    }
                }

                "booklist" -> {
                    BookListRepository.likeBookList(collectionId, 0, 2).observe(context as AppCompatActivity) {
                        it.getOrNull()?.also {
                            if (it.code == 200) {
                                onCollectSucceeded()
                            }
                        }
                    }
                }

            }

        } else {
            // The dialog was built with a lambda that runs onCollectSucceeded when the dialog
            // calls it, so a pick made there updates this view too.
            favoriteListDialog.apply { mCollectionId = collectionId; mSendType = sendType }
            XPopup.Builder(context)
                .atView(this)
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .asCustom(favoriteListDialog)
                .show()
        }
    }

    private fun onCollectSucceeded() {
        // Flips first, then acts on the new state. For example, uncollected with "5" becomes
        // collected with "6", and collected with "6" becomes uncollected with "5".
        isSelected = !isSelected

        if (isSelected) {
            "收藏成功".showToast()
            text = (text.toString().toInt() + 1).toString()
        } else {
            "取消收藏".showToast()
            text = (text.toString().toInt() - 1).toString()
        }

    }
}
