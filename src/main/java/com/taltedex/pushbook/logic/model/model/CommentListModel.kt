/*
 * Runs the comment screens. Each public action method stores its arguments in a private
 * MutableLiveData trigger, and a matching Transformations.switchMap turns each new trigger value
 * into a repository request whose LiveData of Result is exposed to observers. Most of the switch
 * functions pick the repository call from the current mCommentType, so one view model serves book
 * reviews, book lists, column articles, forum posts, segment and chapter comments and article
 * posts. Arguments travel as positional lists and are cast back by index, so the order each action
 * method writes must match the indexes its switch reads. Triggers are set with setValue, which
 * LiveData allows only on the main thread.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean
import com.taltedex.pushbook.ui.mine.model.ImageBean
import java.io.File

class CommentListModel : ViewModel() {

    /**
     * Holds [id, order, page, type] as written by listBookScorePost, and each new value makes the
     * switchMap below issue a fresh list request.
     */
    private val listBookScorePostData = MutableLiveData<List<Any>>()
    /**
     * The branch is chosen from mCommentType at the moment the switch function runs, not when the
     * trigger was set, so callers set the type before calling listBookScorePost. Once a new source
     * is returned, switchMap stops forwarding the previous request's LiveData, so only the latest
     * page request reaches observers. Example: with mCommentType = COMMENT_TYPE_FORUM_POST,
     * listBookScorePost(42, 1, 3) calls ForumRepository.loadCommentList(42, "", 3, 1).
     */
    val listBookScorePostLiveData: LiveData<Result<BaseResultBean<CommentBean>>> = Transformations.switchMap(listBookScorePostData) {
        when (mCommentType) {
            COMMENT_TYPE_BOOKLIST_POST -> {
                // Reads the trigger's stored value rather than the lambda argument. ?.let yields
                // null when no value is set, and a null source returned to switchMap produces no
                // emission.
                listBookScorePostData.value?.let {
                    // Page (index 2) is passed before order (index 1) here, as it is for the
                    // forum, article and special branches.
                    BookListRepository.getBookListComments(
                        it[0] as Int, "",
                        it[2] as Int,
                        it[1] as Int
                    )
                }
            }
            // Both column article types share one call, with a fixed 2 placed between order and
            // page.
            COMMENT_TYPE_COLUMN_ARTICLE_POST,COMMENT_TYPE_COLUMN_ARTICLE_WRITER_POST -> {
                listBookScorePostData.value?.let {
                    BookListRepository.getTypedComments(
                        it[0] as Int, "",
                        it[1] as Int,
                        2,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_FORUM_POST -> {
                listBookScorePostData.value?.let {
                    ForumRepository.loadCommentList(
                        it[0] as Int,
                        "",
                        it[2] as Int,
                        it[1] as Int
                    )
                }
            }
            // Unlike the forum branch, order and page go in list order here, after a fixed 0.
            COMMENT_TYPE_SEGMENT_COMMENT -> {
                listBookScorePostData.value?.let {
                    NovelRepository.getSegmentComments(
                        it[0] as Int,
                        0,
                        it[1] as Int,
                        it[2] as Int,
                    )
                }
            }
            // This is the only list branch that reads index 3, the type string, which is "" when
            // the caller omits it.
            COMMENT_TYPE_ARTICLE_POST -> {
                listBookScorePostData.value?.let {
                    UserRepository.getCommentDetail(
                        it[0] as Int,
                        it[3] as String,
                        it[2] as Int,
                        it[1] as Int
                    )
                }
            }
            // Id, order and page pass through in list order.
            COMMENT_TYPE_CHAPTER_COMMENT -> {
                listBookScorePostData.value?.let {
                    NovelRepository.getBookDetails(
                        it[0] as Int,
                        it[1] as Int,
                        it[2] as Int
                    )
                }
            }
            // Page comes before a fixed 2, and order comes last.
            COMMENT_TYPE_SPECIAL_POST -> {
                listBookScorePostData.value?.let {
                    BookListRepository.getTypedCommentsByUser(
                        it[0] as Int,"",
                        it[2] as Int,
                        2,
                        it[1] as Int
                    )
                }
            }
            // Any other comment type is treated as a book review
            else -> {
                // Book reviews take id, order and page in list order, with no empty string
                // argument.
                listBookScorePostData.value?.let {
                    BookReviewRepository.fetchCommentReplies(
                        it[0] as Int,
                        it[1] as Int,
                        it[2] as Int
                    )
                }
            }
        }
    }
    /**
     * The list is typed Any so ints and the string can share it. setValue dispatches even when the
     * arguments equal the previous call's, so calling again with the same page re-runs the
     * request.
     */
    fun listBookScorePost(id: Int, order: Int, page: Int, type:String="") {
        listBookScorePostData.value = mutableListOf<Any>(id, order, page, type)
    }

    /**
     * Carries a single post id. This switch ignores mCommentType and always calls
     * ColumnRepository.getPost.
     */
    private val delColumnArticlePostByPostManagerData = MutableLiveData<Int>()
    val delColumnArticlePostByPostManagerLiveData: LiveData<Result<BaseResultBean<ColumnPostItemBean>>> =
        Transformations.switchMap(delColumnArticlePostByPostManagerData) {
            delColumnArticlePostByPostManagerData.value?.let { ColumnRepository.getPost(it) }
        }
    fun delColumnArticlePostByPostManager(id: Int) {
        delColumnArticlePostByPostManagerData.value = id
    }

    private val muteUserInColumnByPostManagerData = MutableLiveData<List<Int>>()
    /**
     * Index 0 is the column id and index 1 the mute flag, forwarded to updateColumnStatus
     * unchanged.
     */
    val muteUserInColumnByPostManagerLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(muteUserInColumnByPostManagerData) {
        muteUserInColumnByPostManagerData.value?.let { ColumnRepository.updateColumnStatus(it[0], it[1]) }
    }
    fun muteUserInColumnByPostManager(columnId: Int, mute: Int) {
        muteUserInColumnByPostManagerData.value = listOf(columnId, mute)
    }

    /**
     * Holds [content, image, id] for a reply posted under an existing comment.
     */
    private val createCommentPostData = MutableLiveData<List<Any>>()
    /**
     * The column article and special types have no branch here, so they fall through to
     * BookReviewRepository.addReply along with the default type. Every branch passes the three
     * values in the same order.
     */
    val createCommentPostLiveData: LiveData<Result<BaseResultBean<Reply>>> = Transformations.switchMap(createCommentPostData) {
        when (mCommentType) {
            COMMENT_TYPE_BOOKLIST_POST -> {
                createCommentPostData.value?.let {
                    BookListRepository.commentOnReply(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_FORUM_POST -> {
                createCommentPostData.value?.let {
                    ForumRepository.addReply(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_SEGMENT_COMMENT -> {
                createCommentPostData.value?.let {
                    NovelRepository.postCommentReply(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_ARTICLE_POST -> {
                createCommentPostData.value?.let {
                    UserRepository.replyToComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_CHAPTER_COMMENT -> {
                createCommentPostData.value?.let {
                    NovelRepository.postReplyToComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            else -> {
                createCommentPostData.value?.let {
                    BookReviewRepository.addReply(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
        }
    }
    /**
     * Each call replaces the pending request, so output from an earlier request still in flight
     * stops reaching observers of createCommentPostLiveData.
     */
    fun createCommentPost(content: String, image: String, id: Int) {
        createCommentPostData.value = mutableListOf(content, image, id)
    }

    private val stickyColumnPostByPostManagerData = MutableLiveData<List<Int>>()
    val stickyColumnPostByPostManagerLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(stickyColumnPostByPostManagerData) {
            // Index 0 is the column id and index 1 the tag, forwarded to updateRead.
            stickyColumnPostByPostManagerData.value?.let { ColumnRepository.updateRead(it[0], it[1]) }
        }
    fun stickyColumnPostByPostManager(columnId: Int, tag: Int) {
        stickyColumnPostByPostManagerData.value = listOf(columnId, tag)
    }

    private val essenceColumnPostByPostManagerData = MutableLiveData<List<Int>>()
    val essenceColumnPostByPostManagerLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(essenceColumnPostByPostManagerData) {
            // Index 0 is the column id and index 1 the tag, forwarded to updateStatus.
            essenceColumnPostByPostManagerData.value?.let { ColumnRepository.updateStatus(it[0], it[1]) }
        }
    fun essenceColumnPostByPostManager(columnId: Int, tag: Int) {
        essenceColumnPostByPostManagerData.value = listOf(columnId, tag)
    }

    /**
     * Holds [content, image, id, score], and score is 0 unless the caller passes one.
     */
    private val createBookScorePostData = MutableLiveData<List<Any>>()
    /**
     * Each type writes a new top-level comment through its own repository. All branches except
     * segment and chapter pass content, image, id and score in list order.
     */
    val createBookScorePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> = Transformations.switchMap(createBookScorePostData) {
        when (mCommentType) {
            COMMENT_TYPE_BOOKLIST_POST -> {
                createBookScorePostData.value?.let {
                    BookListRepository.replyToComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_COLUMN_ARTICLE_POST,COMMENT_TYPE_COLUMN_ARTICLE_WRITER_POST -> {
                createBookScorePostData.value?.let {
                    BookListRepository.commentOnBook(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_FORUM_POST -> {
                createBookScorePostData.value?.let {
                    ForumRepository.addComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_SEGMENT_COMMENT -> {
                createBookScorePostData.value?.let {
                    // This branch ignores the id at index 2. It sends two zeros and an empty
                    // string, then content, image and score. Example: createBookScorePost("hi",
                    // "", 7, 5) yields postSegmentComment(0, 0, "", "hi", "", 5).
                    NovelRepository.postSegmentComment(
                        0,
                        0,
                        "",
                        it[0] as String,
                        it[1] as String,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_ARTICLE_POST -> {
                createBookScorePostData.value?.let {
                    UserRepository.createComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_CHAPTER_COMMENT -> {
                createBookScorePostData.value?.let {
                    // Here the id moves to the first argument, ahead of content and image, and
                    // score stays last.
                    NovelRepository.postCommentWithImage(
                        it[2] as Int,
                        it[0] as String,
                        it[1] as String,
                        it[3] as Int
                    )
                }
            }
            COMMENT_TYPE_SPECIAL_POST -> {
                createBookScorePostData.value?.let {
                    BookListRepository.reportComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
            else -> {
                createBookScorePostData.value?.let {
                    BookReviewRepository.addComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int,
                        it[3] as Int
                    )
                }
            }
        }
    }
    /**
     * Callers that send no rating can omit score, and 0 is stored at index 3.
     */
    fun createBookScorePost(content: String, image: String, id: Int, score: Int = 0) {
        createBookScorePostData.value = mutableListOf<Any>(content, image, id, score)
    }

    /**
     * Holds [content, image, id]. Unlike the create path, no score is carried.
     */
    private val updateBookScorePostData = MutableLiveData<List<Any>>()
    /**
     * Every branch forwards the three values in list order, and only the repository call changes
     * with mCommentType. Types without a branch, including the default, use
     * BookReviewRepository.fetchReviewComments.
     */
    val updateBookScorePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> = Transformations.switchMap(updateBookScorePostData) {
        when (mCommentType) {
            COMMENT_TYPE_BOOKLIST_POST -> {
                updateBookScorePostData.value?.let {
                    BookListRepository.publishComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_COLUMN_ARTICLE_POST,COMMENT_TYPE_COLUMN_ARTICLE_WRITER_POST -> {
                updateBookScorePostData.value?.let {
                    BookListRepository.publishReply(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_FORUM_POST -> {
                updateBookScorePostData.value?.let {
                    ForumRepository.updateComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_SEGMENT_COMMENT -> {
                updateBookScorePostData.value?.let {
                    NovelRepository.postChapterComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_ARTICLE_POST -> {
                updateBookScorePostData.value?.let {
                    UserRepository.postComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_CHAPTER_COMMENT -> {
                updateBookScorePostData.value?.let {
                    NovelRepository.postNovelComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            COMMENT_TYPE_SPECIAL_POST -> {
                updateBookScorePostData.value?.let {
                    BookListRepository.editComment(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
            else -> {
                updateBookScorePostData.value?.let {
                    BookReviewRepository.fetchReviewComments(
                        it[0] as String,
                        it[1] as String,
                        it[2] as Int
                    )
                }
            }
        }
    }
    fun updateBookScorePost(content: String, image: String, id: Int) {
        updateBookScorePostData.value = mutableListOf(content, image, id)
    }

    // Selects which repository serves the comment requests
    var mCommentType = COMMENT_TYPE_SOCRE

    /**
     * The when blocks compare these string keys against mCommentType. COMMENT_TYPE_BOOKLIST and
     * COMMENT_TYPE_FORUM are named in none of them, so they take the same else paths as
     * COMMENT_TYPE_SOCRE.
     */
    companion object{
        const val COMMENT_TYPE_ARTICLE_POST = "article_post"
        const val COMMENT_TYPE_SPECIAL_POST = "special_post"
        const val COMMENT_TYPE_SOCRE = "score"
        const val COMMENT_TYPE_CHAPTER_COMMENT = "chapter_post"
        const val COMMENT_TYPE_BOOKLIST = "booklist"
        const val COMMENT_TYPE_BOOKLIST_POST = "booklist_post"
        const val COMMENT_TYPE_COLUMN_ARTICLE_POST = "column_article"
        const val COMMENT_TYPE_COLUMN_ARTICLE_WRITER_POST = "column_article_writer"
        const val COMMENT_TYPE_FORUM = "forum"
        const val COMMENT_TYPE_FORUM_POST = "forum_post"
        const val COMMENT_TYPE_SEGMENT_COMMENT = "segment_post"
    }


    /**
     * Holds [file, type] for an upload. This switch ignores mCommentType and always calls
     * UserRepository.uploadImage.
     */
    private val uploadImageData = MutableLiveData<List<Any>>()
    val uploadImageLiveData: LiveData<Result<BaseResultBean<ImageBean>>> = Transformations.switchMap(uploadImageData) {
        uploadImageData.value?.let {
            UserRepository.uploadImage(
                it[0] as File,
                it[1] as String
            )
        }
    }
    /**
     * The file and type are cast back by index 0 and 1, so their order here must stay in step with
     * the switch above.
     */
    fun uploadImage(file: File, type: String) {
        uploadImageData.value = mutableListOf(file, type)
    }
}
