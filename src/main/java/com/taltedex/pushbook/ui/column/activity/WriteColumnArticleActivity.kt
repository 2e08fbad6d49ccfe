/*
 * Edits a column article: when the routed article id is positive it loads that article into the
 * title and rich content editors, otherwise it starts empty. Picked photos are uploaded through
 * the view model, and each returned URL is loaded with Glide and inserted as an image span. Group
 * selection and gallery picks come back through onActivityResult under request codes 101 and 102.
 * Mentions arrive as EventBus events between initViews and onDestroy. On submit, the shared fields
 * (group, cover, tag, source, publish time, relations) travel with the HTML content to the push
 * screen.
 */
package com.taltedex.pushbook.ui.column.activity

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.lxj.xpopup.util.KeyboardUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.databinding.ActivityWriteColumnArticleBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.WriteColumnArticleModel
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.forum.adapter.EmojiListAdapter
import com.taltedex.pushbook.ui.mine.model.ATUserEvent
import com.taltedex.pushbook.ui.widget.ATClickSpan
import com.taltedex.pushbook.ui.widget.EmojiSpan
import com.taltedex.pushbook.ui.widget.ImageNavigator
import com.taltedex.pushbook.ui.widget.ImageUrlSpan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@Route(path = "/activity/write_column_article")
class WriteColumnArticleActivity :
    BaseBindingActivity<ActivityWriteColumnArticleBinding>() {
    // 跟踪emoji面板是否已初始化
    private var emojiInitialized = false
    /**
     * Supplies the article detail and batch upload LiveData observed in onContentReady.
     */
    private val viewModel by viewModels<WriteColumnArticleModel>()
    /**
     * Zero means no group is chosen, which blocks both the submit highlight and validateInput; it
     * is set from the loaded detail or from request 101.
     */
    private var groupId = 0
    /**
     * Pickers receive the remaining room, maxImageCount minus countImages(), so three images
     * already in the content leave 6.
     */
    private val maxImageCount = 9

    /**
     * Zero means a new article; a positive id triggers the detail load and is forwarded to the
     * push screen.
     */
    @JvmField
    @Autowired
    var mArticleId = 0

    /**
     * These values are not edited on this screen; they keep their defaults for a new article or
     * are copied from the loaded detail, then passed through on submit.
     */
    private var coverUrl: String = ""
    private var tag = ""
    private var source = 2
    private var publishTime = ""
    private var relationList = mutableListOf<Relation>()

    override fun onContentReady() {
        super.onContentReady()

        if (mArticleId > 0) {
            showLoadingDialog()
            viewModel.getColumnArticleDetailByAuthor(mArticleId)
            // The observer is registered only when an id was given, so a new article never touches
            // the detail LiveData.
            observeResult(viewModel.getColumnArticleDetailByAuthorLiveData) { result ->
                result.onSuccess {
                    relationList = it.data.relation.toMutableList()
                    // The bracket characters are stripped from the tag's string form, so a value
                    // printing as [a, b] becomes a, b.
                    tag = it.data.tag.toString()
                        .replace("[", "")
                        .replace("]", "")
                    coverUrl = it.data.cover
                    source = it.data.source
                    publishTime = it.data.publish_time
                    groupId = it.data.group_id
                    binding.classText.text = it.data.group.title
                    binding.titleEditText.setText(it.data.title)
                    binding.contentEditText.setContent(it.data.content, false)
                }
            }
        }

        // Each URL in file_name is loaded through Glide and inserted as an ImageUrlSpan paired
        // with that URL.
        observeResult(viewModel.batchUploadImageLiveData) { result ->
            result.onSuccess {
                it.data.file_name.forEach {text->
                    GlideApp.with(this@WriteColumnArticleActivity)
                        .load(text)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?,
                            ) {
                                // resource 即是图片 drawable，通过此图片 drawable 拿到其真实的宽
                                val bitmapWidth =
                                    resource.intrinsicWidth
                                val bitmapHeight =
                                    resource.intrinsicHeight
                                // 宽值必须大于0
                                if (bitmapWidth > 0) {
                                    // Only images wider than the value from ScreenUtils.getScreenWidth() are
                                    // scaled. The width becomes that value and the height keeps
                                    // the ratio, e.g. 2000x1000 with 1080 gives 1080*1000/2000 =
                                    // 540. Integer division truncates the height.
                                    if (bitmapWidth > ScreenUtils.getScreenWidth()) {
                                        // 重设图片的宽，充满屏幕。高按比例变化
                                        val bitmapWidths =
                                            ScreenUtils.getScreenWidth()
                                        val bitmapHeights =
                                            if (resource.intrinsicWidth > resource
                                                    .intrinsicHeight
                                            ) {
                                                // 横图
                                                bitmapWidths * resource.intrinsicHeight / resource.intrinsicWidth
                                            } else {
                                                // 竖图
                                                bitmapWidths * resource.intrinsicHeight / resource.intrinsicWidth
                                            }
                                        // An ImageSpan draws its drawable within the drawable's
                                        // bounds, so they must be set before insertion or the
                                        // image has no size.
                                        resource.setBounds(
                                            0,
                                            0,
                                            bitmapWidths,
                                            bitmapHeights
                                        )
                                        binding.contentEditText
                                            .insertImageSpan(
                                                ImageUrlSpan(resource, text)
                                            )
                                    } else {
                                        resource.setBounds(0, 0, bitmapWidth, bitmapHeight)
                                        binding.contentEditText
                                            .insertImageSpan(
                                                ImageUrlSpan(resource, text)
                                            )
                                    }
                                } else {
                                    // A drawable with zero or negative intrinsic width skips
                                    // scaling and gets its reported size as bounds.
                                    resource.setBounds(0, 0, bitmapWidth, bitmapHeight)
                                    binding.contentEditText.insertImageSpan(
                                        ImageUrlSpan(resource, text)
                                    )
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    override fun initViews() {
        // EventBus throws when an already registered subscriber registers again, so registration
        // is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.run {
            // Any focus change on the content shows the bottom toolbar, and gaining focus also
            // closes the emoji panel.
            contentEditText.setOnFocusChangeListener { v, hasFocus ->
                LogUtils.d("hasFocus:$hasFocus")
                bottomLayout.visibility = View.VISIBLE
                if (hasFocus) {
                    setEmojiPanelVisible(false)
                }
            }
            // Focus moving into or out of the title hides the bottom toolbar and the emoji panel.
            titleEditText.setOnFocusChangeListener { v, hasFocus ->
                LogUtils.d("hasFocus:$hasFocus")
                bottomLayout.visibility = View.GONE
                setEmojiPanelVisible(false)
            }

            // RxBinding emits the current text on subscribe, so the button state is computed once
            // immediately and again after every edit.
            titleEditText.textChangeEvents().subscribe {
                updateSubmitButton()
            }

            contentEditText.textChangeEvents().subscribe {
                updateSubmitButton()
            }
            // The click runs validateInput first, then serializes relationList with Gson, because
            // the route carries it as a string.
            toolBar.setOnRightTextViewClickListener {
                if (validateInput()) {
                    val relationJson = Gson().toJson(relationList)
                    ARouter.getInstance().build("/activity/push_column")
                        .withString("mTitle", titleEditText.text.toString())
                        .withString("mCoverUrl", coverUrl)
                        .withString("mTag", tag)
                        .withInt("mSource", source)
                        .withString("mContent", getContentHtml())
                        .withString("mPublishTime", publishTime)
                        .withString("mRelationListJson", relationJson)
                        .withInt("mGroupId", groupId)
                        .withInt("mArticleId", mArticleId)
                        .navigation()
                }
            }

            // The chosen group returns as request 101 and is read in onActivityResult.
            classText.setOnClickListener {
                ARouter.getInstance().build("/activity/column_class_list").withBoolean("mIsSelecte", true).navigation(this@WriteColumnArticleActivity, 101)
            }

            // Gallery picks return as request 102, limited to the remaining image room.
            pushImageGalleryButton.setOnClickListener {
                ARouter.getInstance().build("/activity/column_image_gallery")
                    .withInt("mStatus", 2)
                    .withInt("mImageCount", maxImageCount - countImages())
                    .navigation(this@WriteColumnArticleActivity, 102)
            }

            pushDownButton.setOnClickListener {
                setEmojiPanelVisible(false)
                KeyboardUtils.hideSoftInput(contentEditText)
            }

            pushKeyboardButton.setOnClickListener {
                setEmojiPanelVisible(false)
                KeyboardUtils.showSoftInput(contentEditText)
            }

            // Selected files are uploaded in one batch, and the resulting URLs arrive through
            // batchUploadImageLiveData.
            pushImageButton.setOnClickListener {
                SmartPictureSelector.openGallery2(
                    this@WriteColumnArticleActivity, { list ->
                        // 显示加载对话框
                        showLoading("上传图片中...")
                        viewModel.batchUploadImage(list.map { File(it) })
                    }, maxImageCount - countImages()
                )
            }

            // The panel is built on the first click and is afterwards only shown or hidden.
            emojiButton.setOnClickListener {
                if (!emojiInitialized) {
                    showEmojiPanel()
                }
                setEmojiPanelVisible(true)
            }
        }
    }

    /**
     * The button is highlighted with a title of at least 2 characters, HTML of at least 12 and a
     * group, but submitting still requires 500 HTML characters. Lengths are measured on the HTML
     * string, so markup counts.
     */
    private fun updateSubmitButton() {
        binding.toolBar.mRightIbtn.setSelected(
            binding.titleEditText.text.toString().length >= 2 &&
                    getContentHtml().length >= 12 &&
                    groupId > 0
        )
    }

    /**
     * The HTML is regenerated from the editor on every call, including each text change, image
     * count and validation.
     */
    private fun getContentHtml(): String {
        var toHtml = ""
        binding.contentEditText.run {
            toHtml = getHtml()
        }
        return toHtml
    }

    private fun countImages(): Int {
        // Occurrences are counted by splitting on the tag prefix, so content with two images
        // splits into three pieces and gives 2. Tags not written with exactly this prefix are not
        // counted.
        val imageCount = getContentHtml().split("<img src=").size - 1
        LogUtils.d("imageCount:${imageCount}")
        return imageCount
    }

    private fun showEmojiPanel() {
        // The flag is set first so the emoji button will not rebuild the adapter on later clicks.
        emojiInitialized = true
        val viewPager = binding.viewPager

        val emojiListAdapter = EmojiListAdapter()

        emojiListAdapter.setList(ConstBean.getEmojiList())
        // A chosen emoji is loaded by URL and sized as a square matching the editor's text size,
        // so a 48 px text size gives a 48 by 48 span.
        emojiListAdapter.onEmojiSelected = { code, url ->
            GlideApp.with(emojiListAdapter.context)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        val coverBounds =
                            Rect(
                                0,
                                0,
                                binding.contentEditText.textSize.toInt(),
                                binding.contentEditText.textSize.toInt(),
                            )
                        resource.bounds = coverBounds
                        val emoji = EmojiSpan(resource, code)
                        binding.contentEditText.insertEmojiSpan(emoji)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
        viewPager.adapter = emojiListAdapter

        // Tab icons come from the same list as the pages, so a tab index matches its page index.
        val emojiTitles =
            ConstBean.getEmojiList().map {
                it.icon
            }

        // Tapping a tab moves the pager, and the registered callback moves the indicator when the
        // page is swiped, keeping both in step.
        binding.emojiTabs.navigator = ImageNavigator(this, emojiTitles) { position ->
            binding.viewPager.currentItem = position
        }
        val emojiTabs = binding.emojiTabs
        binding.viewPager
            .registerOnPageChangeCallback(
                IndicatorPageChangeListener(emojiTabs)
            )
    }

    /**
     * Showing the panel hides the soft keyboard so both do not take the screen at once; hiding it
     * does not reopen the keyboard.
     */
    private fun setEmojiPanelVisible(visible: Boolean) {
        binding.emojiTabs.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            KeyboardUtils.hideSoftInput(binding.contentEditText)
        }
    }

    private fun validateInput(): Boolean {
        // Checks run in the order group, title, content, and only the first failure shows a toast.
        return when {
            groupId <= 0 -> {
                showToast("请选择分组")
                false
            }
            binding.titleEditText.text.toString().length < 2 -> {
                showToast("请输入2-30字的专栏文章标题")
                false
            }
            getContentHtml().length < 500 -> {
                showToast("请输入最少500字的内容")
                false
            }
            else -> true
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Canceled results are ignored, leaving the previous group and content untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // Missing extras fall back to group 0 and the default label, which again
                    // blocks submission.
                    groupId = intent?.getIntExtra("arg1", 0) ?: 0
                    binding.classText.text = intent?.getStringExtra("arg2") ?: "专栏分组"
                }

                102 -> {
                    // The URLs sit in a string array under arg1 inside a bundle that is itself
                    // stored under arg1.
                    val imageList = intent?.getBundleExtra("arg1")?.getStringArray("arg1")
                    LogUtils.d("imageList:${imageList}")
                    imageList?.forEach {
                        binding.contentEditText.loadAndInsertImage(it)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in initViews so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivery on the main thread is needed because the handler edits the content view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ATUserEvent) {
        // Each user becomes an anchor with the user id and an HTML-encoded nickname, so a nickname
        // such as A&B is written as A&amp;B and cannot break the markup. Clicking the span opens
        // that user's profile with the id it passes back.
        event.userList?.let { userList ->
            userList.forEach { user ->
                val atSpan = ATClickSpan(
                    "<a target_type=\"user\" target_id=\"${user.user_id}\" target_title=\"${TextUtils.htmlEncode(user.nickname)}\">@${TextUtils.htmlEncode(user.nickname)} </a>",
                    spanClick = {
                        ARouter.getInstance().build("/activity/user_info")
                            .withInt("mUserId", it)
                            .navigation()
                    }
                )
                atSpan.color = resources.getColor(R.color.tsj_colorPrimary)
                binding.contentEditText.insertAtSpan(atSpan)
            }
        }
    }
}
