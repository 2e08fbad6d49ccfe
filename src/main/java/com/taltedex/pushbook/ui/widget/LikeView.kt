/*
 * A text view that shows a like count beside an icon and sends a like or unlike request when
 * tapped. Callers first bind it with a target id, the current count, whether the item is liked and
 * a type key. The type key decides which repository call the click listener makes. The selected
 * state stands for "liked" and also picks the action code that is sent. When the returned LiveData
 * yields a non-null result, the view flips its selected state and moves the shown count by one
 * locally, without reloading anything.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository

class LikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Id sent with every request. It stays 0 until a bind call sets it, so a tap before binding
     * sends 0.
     */
    private var targetId = 0

    //在不同的类型中点赞的api接口不同
    private var likeType = TYPE_SCORE

    /**
     * Styling and the click listener are set up once here, so later bind calls only change data
     * and never add listeners.
     */
    init {
        initView(context, attrs, defStyle)
    }

    /** The forms some screens call; all are [bind]. */
    fun bindLike(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) = bind(targetId, count, liked, type)

    fun setData(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) = bind(targetId, count, liked, type)

    fun setLike(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) = bind(targetId, count, liked, type)

    fun setLikeData(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) = bind(targetId, count, liked, type)

    fun initData(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) = bind(targetId, count, liked, type)

    /**
     * Stores the type key and id that the click listener reads at tap time. It writes the count as
     * plain digits, which onLikeSucceeded later parses back, and sets the selected state that
     * stands for liked. Calling it again replaces all four values.
     */
    fun bind(targetId: Int, count: Int, liked: Boolean, type: String = TYPE_SCORE) {
        likeType = type
        text = count.toString()
        this.targetId = targetId
        isSelected = liked
    }

    /**
     * Applies fixed styling in code: vertically centred text, the like selector icon with 3 dp of
     * padding, and gray 12sp text.
     */
    private fun initView(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) {
        gravity = Gravity.CENTER_VERTICAL
        setDrawable(R.drawable.selector_like_icon, 0)
        compoundDrawablePadding = dp(3)
        setTextColor(resources.getColor(R.color.text_color_gray2))
        textSize = 12f
        // The branch is chosen by likeType. A type string that matches none of these constants has
        // no branch, so the tap sends nothing. Each branch observes its result with the view's
        // context cast to AppCompatActivity as the lifecycle owner, so the view must live in such
        // an activity.
        setOnClickListener {
            when (likeType) {
                // In every branch the action code is 1 when the view is not selected and 2 when it
                // is already selected. It is read before any flip, because the state only changes
                // after the result arrives.
                TYPE_SCORE -> {
                    BookReviewRepository.praiseReview(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        // Only a non-null success value updates the view. A failure or null result
                        // leaves the count and selected state as they were.
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_POST -> {
                    BookReviewRepository.likeBookScorePost(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                // The article-post and article types both go through UserRepository, but article
                // posts use applyReaction and articles use likeArticle.
                TYPE_ARTICLE_POST -> {
                    UserRepository.applyReaction(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_ARTICLE -> {
                    UserRepository.likeArticle(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_CHAPTER_COMMENT -> {
                    UserRepository.likeBookChapterPost(
                        targetId,if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_SEGMENT_COMMENT -> {
                    UserRepository.setReaction(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                // TYPE_TREAD uses the forum item call, while thread replies use likePost in the
                // next branch.
                TYPE_TREAD -> {
                    ForumRepository.likeItem(
                        targetId,if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_THREAD_POST -> {
                    ForumRepository.likePost(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_BOOKLIST -> {
                    BookListRepository.likeBooklist(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_BOOKLIST_POST -> {
                    BookListRepository.likeBooklistPost(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_SPECIAL -> {
                    BookListRepository.likeSpecial(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_SPECIAL_POST -> {
                    BookListRepository.likeSpecialPost(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_COLUMN_ARTICLE -> {
                    BookListRepository.likeColumnArticle(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }
                TYPE_COLUMN_ARTICLE_POST -> {
                    BookListRepository.likeColumnArticlePost(
                        targetId, if (!isSelected) 1 else 2
                    ).observe(context as AppCompatActivity) {
                        if (it.getOrNull() != null) {
                            onLikeSucceeded()
                        }
                    }
                }

            }
        }
    }

    //点赞成功，更新显示
    private fun onLikeSucceeded() {
        // The flip comes first because the new state decides which way the count moves. Example:
        // with text "5" and the view unselected, a tap sends 1; on success the view becomes
        // selected and shows "6". Tapping again sends 2, and on success it shows "5". The text
        // must hold an integer, as bind writes it.
        isSelected = !isSelected
        text = if (isSelected) {
            (text.toString().toInt() + 1).toString()
        } else {
            (text.toString().toInt() - 1).toString()
        }
    }

    /**
     * Type keys passed to bind, each mapped to one branch in the click listener.
     */
    companion object {
        const val TYPE_SCORE = "like_type_score"
        const val TYPE_POST = "like_type_post"
        const val TYPE_TREAD = "like_type_tread"
        const val TYPE_ARTICLE = "like_type_article"
        const val TYPE_ARTICLE_POST = "like_type_article_post"
        const val TYPE_THREAD_POST = "like_type_thread_post"
        const val TYPE_BOOKLIST = "like_type_booklist"
        const val TYPE_BOOKLIST_POST = "like_type_booklist_post"
        const val TYPE_SPECIAL = "like_type_special"
        const val TYPE_SPECIAL_POST = "like_type_special_post"
        const val TYPE_COLUMN_ARTICLE_POST = "like_type_column_article_post"//点赞某篇文章类型
        const val TYPE_COLUMN_ARTICLE = "like_type_column_article"//点赞专栏类型
        const val TYPE_CHAPTER_COMMENT = "like_type_chapter_comment"//章节评论一级楼层
        const val TYPE_SEGMENT_COMMENT = "like_type_segment_comment"//回复评论二级楼层
    }

}
