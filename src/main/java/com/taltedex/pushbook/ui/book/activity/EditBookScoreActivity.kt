/*
 * Screen for writing a new book review or editing an existing one, with a star rating, text of at
 * least 2 characters, selected tags and images. Routing injects the book, review id and tag list.
 * A positive id switches the button to edit mode and loads the existing review in onContentReady.
 * On submit, any local image paths are uploaded first, and the upload observer then calls
 * submitScore with remote URLs; otherwise submitScore runs directly. Create and update results
 * both post an UpToDataEvent and close the screen, while EventBus delivers ATUserEvent to insert
 * user mention spans.
 */
package com.taltedex.pushbook.ui.book.activity

import android.text.TextUtils
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNonEmptyText
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityEditBookScoreBinding
import com.taltedex.pushbook.databinding.LayoutBookItemBinding
import com.taltedex.pushbook.logic.model.EditBookScoreModel
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.ScoreBean
import com.taltedex.pushbook.ui.mine.model.ATUserEvent
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.ATClickSpan
import com.willy.ratingbar.BaseRatingBar
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/edit_book_score")
class EditBookScoreActivity : BaseBindingActivity<ActivityEditBookScoreBinding>() {

    /**
     * Book being reviewed. In edit mode it is replaced by the book of the loaded review, and
     * submitScore sends nothing while it is null, even for an update.
     */
    @Autowired
    @JvmField
    var mBookBean: BookBean? = null

    /**
     * Review id: the default 0 means create a review, and any positive value means edit that
     * review.
     */
    @Autowired
    @JvmField
    var mScoreId: Int = 0

    private val viewModel by viewModels<EditBookScoreModel>()

    /**
     * Candidate tags for the tag selector; in edit mode they are replaced by the loaded book's
     * tags.
     */
    @Autowired
    @JvmField
    var mTagList: ArrayList<String> = arrayListOf()

    override fun initViews() {
        // The guard prevents a second registration; the subscription is dropped in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.scoreRatingBar.rating = 0f
        binding.scoreRatingBar.setOnRatingChangeListener { ratingBar: BaseRatingBar, scoreArb: Float, b: Boolean ->
            LogUtils.d("scoreArb:$scoreArb")
            // Once the user touches the bar, the rating is held at one star or more, so a rated
            // submission sends at least "2"; an untouched bar still submits 0.
            if (scoreArb < 1) {
                binding.scoreRatingBar.minimumStars = 1f
                binding.scoreRatingBar.rating = 1f
            }
            LogUtils.d("scoreArb:$scoreArb")
        }

        binding.tagSelectListView.setTags(mTagList)

        // Updates the counter and marks the button selected from 2 characters on, the same limit
        // the click handler enforces.
        binding.contentEditText.textChangeEvents().subscribe {
            binding.countTextView.text = "${it.text.length}/5000"
            binding.pushButton.isSelected = it.text.length >= 2
        }
        binding.pushButton.text = if (mScoreId > 0) "确认修改" else "发布"
        binding.pushButton.setOnClickListener {
            if (binding.contentEditText.text.toString().length < 2) {
                showToast("请输入2~5000字的点评")
                return@setOnClickListener
            }
            showLoading("发布中..")
            // When local files exist, submission resumes in the batch upload observer in
            // onContentReady rather than here.
            if (uploadLocalImages()) {
                //上传图片中
                return@setOnClickListener
            }
            // No local files are left, so the remaining entries, URLs or blanks, are joined and
            // sent as they are.
            submitScore(joinImagePaths(binding.imageAddView.imageFilePathList))
        }
    }

    //提交点评
    private fun submitScore(imagePaths: String) {
        // The rating is doubled and truncated to an integer string, so 3.5 stars becomes "7". An
        // update sends the review id and a create sends the book id.
        mBookBean?.let {
            if (mScoreId > 0) {
                viewModel.updateBookScore(
                    mScoreId,
                    binding.contentEditText.content,
                    binding.tagSelectListView.tagList,
                    (binding.scoreRatingBar.rating * 2).toInt().toString(),
                    imagePaths
                )
            } else {
                viewModel.createBookScore(
                    it.book_id,
                    binding.contentEditText.content,
                    binding.tagSelectListView.tagList,
                    (binding.scoreRatingBar.rating * 2).toInt().toString(),
                    imagePaths
                )
            }

        }
    }

    //上传未上传的本地图片
    private fun uploadLocalImages(): Boolean {
        // A local file is any non-blank path not starting with http; entries already uploaded are
        // URLs and are kept as they are.
        val fileList =
            binding.imageAddView.imageFilePathList.filter { it.isNonEmptyText() && !it.startsWith("http") }
        return if (fileList.isNullOrEmpty()) {
            false
        } else {
            // Returns true so the click handler stops here; batchUploadImageLiveData later carries
            // on the submission.
            viewModel.batchUploadImage(fileList.map { File(it) })
            true
        }
    }

    //合并图片字符串
    private fun joinImagePaths(imageList: List<String>): String {
        // Comma-joins the entries without a trailing comma, so [a, b, c] gives "a,b,c" and a
        // single entry gets no comma.
        var imagePaths = ""
        imageList.forEachIndexed { index, imageUrl ->
            imagePaths = if (index >= imageList.size - 1) {
                "$imagePaths$imageUrl"
            } else {
                "$imagePaths$imageUrl,"
            }
        }
        LogUtils.d("imageList:$imagePaths")
        return imagePaths
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(atUserEvent: ATUserEvent) {
        // Each mentioned user becomes an anchor span whose nickname is HTML-encoded both in the
        // title attribute and in the visible @text; tapping the span opens that user's profile
        // page.
        atUserEvent.userList?.forEach {
            binding
                .contentEditText
                .insertAtSpan(
                    ATClickSpan("<a target_type=\"user\" target_id=\"${it.user_id}\" target_title=\"${TextUtils.htmlEncode(it.nickname)}\">@${TextUtils.htmlEncode(it.nickname)} </a>") { userId ->
                        ARouter.getInstance().build("/activity/user_info").withInt(
                            "mUserId", userId
                        ).navigation()
                    }
                        .apply {
                            setColor(resources.getColor(R.color.tsj_colorPrimary))
                        }
                )
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        //填充书籍信息
        fillBookInfo()

        //批量上传图片
        viewModel.batchUploadImageLiveData.observeResult(hideLoading = false) {
            // Existing remote URLs come first, then the file names returned for the uploads, so
            // the uploaded images follow the existing ones whatever their order in the view. A
            // failed result submits nothing.
            it.getOrNull()?.run {
                val imageList =
                    binding.imageAddView.imageFilePathList.filter { it.startsWith("http") }.toMutableList()
                imageList.addAll((data as ImageListBean).file_name)
                //提交点评
                submitScore(joinImagePaths(imageList))
            }
        }

        //创建点评
        viewModel.createBookScoreLiveData.observeResult {
            // Create and update take the same path: they notify listeners through UpToDataEvent,
            // show the same success text and close the screen.
            EventBus.getDefault().post(UpToDataEvent(true))
            showToast("发布成功")
            finish()
        }

        //修改点评
        viewModel.updateBookScoreLiveData.observeResult {
            EventBus.getDefault().post(UpToDataEvent(true))
            showToast("发布成功")
            finish()
        }

        //获取点评详情
        if (mScoreId > 0) {
            // Edit mode: fetches the review and fills the form from it when the result arrives.
            showLoading()
            viewModel.bookScoreDetail(mScoreId)
            viewModel.bookScoreDetailLiveData.observeResult {
                it.getOrNull()?.run {
                    mBookBean = (data as ScoreBean).book
                    fillBookInfo()
                    // The stored score is halved back to stars, so 7 becomes 3.5.
                    binding.scoreRatingBar.rating = (data as ScoreBean).score/2f
                    binding.contentEditText.setContentText((data as ScoreBean).content)
                    binding.imageAddView.setImages((data as ScoreBean).image)
                    // The book's tags replace the injected candidates before the review's own tags
                    // are marked selected.
                    binding.tagSelectListView.setTags((data as ScoreBean).book.tag)
                    binding.tagSelectListView.setSelectedTags((data as ScoreBean).tag)
                }
            }
        }
    }

    private fun fillBookInfo() {
        mBookBean?.let {
            // Binds the book item views from the root, so this layout must contain them. The stars
            // show the score string halved, so "8.6" gives 4.3, which requires the score to parse
            // as a number.
            val bookItemBinding = LayoutBookItemBinding.bind(binding.root)
            GlideApp
                .with(this)
                .load(it.cover)
                .into(bookItemBinding.cover)
            bookItemBinding.bookName.text = it.title
            bookItemBinding.score.text = it.score
            bookItemBinding.number.text = "${it.score_people_number}人评分"
            bookItemBinding.scoreStar.rating = it.score.toFloat() / 2
            bookItemBinding.authorNumber.text = "${it.author_nickname} · ${it.source_name}"
            bookItemBinding.source.text = "${it.second_type_name} · ${it.word_number_name} · ${it.process_name}"
        }
    }
}
