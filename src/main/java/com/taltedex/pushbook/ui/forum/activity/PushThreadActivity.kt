/*
 * Screen for writing a new forum thread or editing an existing one, with the mode chosen by
 * whether the routed mThreadId is positive. initViews fills the fields from routed extras in edit
 * mode and wires the input listeners and buttons, while onContentReady asks for categories only
 * for a new thread and observes the results that build tag chips, insert uploaded images or close
 * the screen. Title edits, content edits and tag taps all call updateSubmitState to recolor the
 * toolbar action, and validateInput repeats the same limits before createThread or updateThread is
 * sent. The EventBus registration made in initViews is undone in onDestroy, and @-mention events
 * are handled on the main thread.
 */
package com.taltedex.pushbook.ui.forum.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.lxj.xpopup.util.KeyboardUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.databinding.ActivityPushThreadBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.PushThreadModel
import com.taltedex.pushbook.ui.forum.adapter.EmojiListAdapter
import com.taltedex.pushbook.ui.forum.model.CategoryBean
import com.taltedex.pushbook.ui.mine.model.ATUserEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.ATClickSpan
import com.taltedex.pushbook.ui.widget.EmojiSpan
import com.taltedex.pushbook.ui.widget.ImageNavigator
import com.taltedex.pushbook.ui.widget.ImageUrlSpan
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/forum_push")
class PushThreadActivity : BaseBindingActivity<ActivityPushThreadBinding>() {

    /**
     * A positive id puts the screen in edit mode: categories are not fetched, the single tag comes
     * from mCategoryName, and submit calls updateThread instead of createThread.
     */
    @JvmField  @Autowired  var mThreadId = 0

    /**
     * Used only as prefill in edit mode; mContent goes to the content editor's setContent.
     */
    @JvmField @Autowired  var mTitle = ""

    @JvmField  @Autowired  var mContent = ""

    @JvmField @Autowired  var mCategoryName = ""

    private val viewModel by viewModels<PushThreadModel>()
    /**
     * Set only by tapping a tag chip. The edit-mode chip carries id 0, so this stays 0 there,
     * which is why each check also accepts mThreadId > 0.
     */
    private var categoryId = 0
    /**
     * Cap on images per thread; the gallery picker is offered only what remains of it.
     */
    private val maxImageCount = 9
    /**
     * Lets the emoji pager and tabs be built once, on the first emoji-button tap.
     */
    private var emojiPanelLoaded = false
    /**
     * Read from the editor on every access, so each check and the submitted body see the current
     * content.
     */
    private val contentHtml: String get() = binding.contentEdit.getHtml()

    /**
     *说明 : 更新提交按钮状态
     */
    private fun updateSubmitState() {
        // Same limits as validateInput: title of at least 2 characters, content HTML of at least
        // 12, and either a chosen category or edit mode. The color only signals readiness; the
        // click handler still validates.
        if (binding.pushTitleEt.text.toString().length >= 2 && contentHtml.length >= 12 && (categoryId > 0 || mThreadId > 0)) {
            binding.toolBar.mRightTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tsj_colorPrimary_dark
                )
            )
        } else {
            binding.toolBar.mRightTextView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_gray
                )
            )
        }
    }

    /**
     *说明 : 添加分类标签
     */
    private fun addCategoryTags(selectCagetoties: List<CategoryBean>, addOneTag: Boolean = false) {
        // Each call appends a new row to tagScrollView rather than replacing rows added earlier.
        val parent = LinearLayout(this).apply {
            minimumHeight = -1
            gravity = Gravity.CENTER_VERTICAL
        }
        binding.tagScrollView.addView(parent)
        for (item in selectCagetoties) {
            TextView(this).apply {
                text = "#${item.category_name}"
                textSize = 14F
                setPadding(5.dp, 5.dp, 5.dp, 5.dp)
                setBackgroundResource(R.drawable.selector_forum_tag_bg)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selector_tag_text_color
                    )
                )
                // addOneTag preselects every chip in this batch; it is passed only for the single
                // edit-mode chip.
                isSelected = addOneTag

            }.also { tagview ->
                tagview.setOnClickListener {
                    // Clearing every sibling first keeps the selection to one chip within this
                    // row.
                    parent.children.forEach {
                        it.isSelected = false
                    }
                    tagview.isSelected = true
                    // In edit mode the chip's id is 0, so tapping it leaves categoryId at 0.
                    categoryId = item.category_id
                    updateSubmitState()

                }
            }.also { tagview ->
                parent.addView(tagview)
                (tagview.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 8.dp
                }.let {
                    tagview.layoutParams = it
                }
            }

        }

    }



    /**
     *说明 : 统计文本中包含的图片数量
     */
    private fun countImages(): Int {
        val text = contentHtml
        // Counts occurrences of the literal marker: splitting "a<img src=x<img src=y" gives 3
        // pieces, so 2 images. Any other spelling of the tag is not counted.
        val imageCount = text.split("<img src=").size - 1
        LogUtils.d("imageCount:$imageCount")
        return imageCount

    }

    /**
     *说明 初始化表情面板
     */
    private fun initEmojiPanel() {
        // Set before building so a later tap never rebuilds the pager.
        emojiPanelLoaded = true
        binding.viewPager.apply {
            val adapter = EmojiListAdapter().apply {
                setList(ConstBean.emojiList)
                onEmojiSelected = { code, image ->
                    GlideApp.with(context).load(image).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            val edit = binding.contentEdit
                            // A square of the editor's text size in pixels keeps the emoji at line
                            // height; a textSize of 42 gives a 42x42 drawable.
                            resource.setBounds(0, 0, binding.contentEdit.textSize.toInt(), binding.contentEdit.textSize.toInt())
                            edit.insertEmojiSpan(EmojiSpan(resource, code))

                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
            this.adapter = adapter
            val list =  ConstBean.emojiList.map { it.icon }
            // Tab icons come from the same list as the pages, so tab index i selects page i.
            binding.emojiTab.setNavigator(ImageNavigator(this@PushThreadActivity, list) { index ->
                setCurrentItem(index)
            })
            // Keeps the tab indicator in step when the pages are swiped.
            registerOnPageChangeCallback(IndicatorPageChangeListener(binding.emojiTab))
        }

    }

    private fun setEmojiPanelVisible(visible: Boolean) {
        binding.emojiTab.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (visible) View.VISIBLE else View.GONE
        // Showing the panel hides the keyboard so the two do not overlap; hiding the panel does
        // not reopen it.
        if (visible) KeyboardUtils.hideSoftInput(binding.contentEdit)
    }


    /**
     * Checks run in order and only the first failure is toasted; true only when all three pass.
     */
    private fun validateInput(): Boolean {
        when {
            categoryId <= 0 && mThreadId<=0 -> "请选择标签".showToast()
            binding.pushTitleEt.text.toString().length < 2 -> "请输入2-30字的标题".showToast()
            contentHtml.length < 12 -> "请输入最少12字的内容".showToast()
            else -> return true
        }
        return false
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this)

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ATUserEvent) {
        // A null or empty list inserts nothing.
        event.userList?.let {
            if (it.isNotEmpty()) {
                for (atUser in event.userList) {
                    // The nickname is HTML-encoded both in the attribute and in the link text, so
                    // quotes or angle brackets in a name keep the markup intact. Tapping the span
                    // opens the user page with the value the span hands to spanClick.
                    binding.contentEdit.insertAtSpan(ATClickSpan("<a target_type=\"user\" target_id=\"${atUser.user_id}\" target_title=\"${TextUtils.htmlEncode(atUser.nickname)}\">@${TextUtils.htmlEncode(atUser.nickname)} </a>", spanClick = {
                        ARouter.getInstance().build("/activity/user_info").withInt("mUserId", it).navigation()
                    }).apply {
                        setColor(resources.getColor(R.color.tsj_colorPrimary))
                    })

                }
            }
        }


    }
    override fun onContentReady() {
        super.onContentReady()
        // Only a new thread needs the category list; edit mode already has its tag from initViews.
        if (mThreadId <=0){
            showLoading()
            viewModel.listThreadCategory()
        }
        // On a failed result getOrNull is null and no tag row is added.
        observeResult(viewModel.listThreadCategoryLiveData) { result ->
            result.getOrNull()?.let { response ->

                addCategoryTags(response.data.data)
            }
        }
        observeResult(viewModel.createThreadLiveData) {
            "发布成功".showToast()
            finish()
        }
        observeResult(viewModel.updateThreadLiveData) {
            "编辑成功".showToast()
            // Posting UpToDataEvent(true) before finishing lets subscribers refresh the edited
            // thread.
            EventBus.getDefault().post(UpToDataEvent(true))
            finish()
        }

        // Each returned URL is loaded on its own and inserted when ready, so images may land in
        // the order the loads finish rather than list order.
        observeResult(viewModel.batchUploadImageLiveData) { result ->
            result.getOrNull()?.let { response ->
               for (imgUrl in response.data.file_name) {
                    GlideApp.with(this).load(imgUrl).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            var width = resource.intrinsicWidth
                            var height = resource.intrinsicHeight
                           // A zero or negative intrinsic width, as for drawables without an
                           // intrinsic size, skips scaling and keeps the raw values.
                           if(width>0){
                               // Wide images are clamped to the value of ScreenUtils.getScreenWidth() with the
                               // ratio kept; a 2000x1000 image with a limit of 1000 becomes
                               // 1000x500.
                               if (width>ScreenUtils.getScreenWidth()){
                                   // Both branches give height = width × h / w; a 1500x3000 image
                                   // on a 1000px-wide screen takes the second branch, 3000/1500 ×
                                   // 1000 = 2000.
                                   width = ScreenUtils.getScreenWidth()
                                   // Scale the height to keep the image's aspect ratio
                                   height = if (resource.intrinsicWidth>resource.intrinsicHeight){
                                       (width/(resource.intrinsicWidth.toFloat()/resource.intrinsicHeight)).toInt()
                                   }else{
                                       (resource.intrinsicHeight.toFloat()/resource.intrinsicWidth*width).toInt()
                                   }
                               }
                           }

                            resource.setBounds(0, 0, width, height)
                            val edit = binding.contentEdit
                            resource.setBounds(0, 0, width, height)
                            // The span keeps the uploaded URL alongside the drawable shown in the
                            // editor.
                            edit.insertImageSpan(ImageUrlSpan(resource, imgUrl))
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
        }
    }

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so a repeated initViews must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 添加获取焦点的监听器
        binding.contentEdit.setOnFocusChangeListener { _, hasFocus ->
            LogUtils.d("hasFocus:$hasFocus")
            // Both gaining and losing focus show the bottom bar; only gaining focus closes the
            // emoji panel.
            binding.bottomLayout.visibility = View.VISIBLE
            if (hasFocus)    setEmojiPanelVisible(false)


        }

        binding.pushTitleEt.setOnFocusChangeListener { _, hasFocus ->
            LogUtils.d("hasFocus:$hasFocus")
            // Any focus change on the title hides the bottom bar and the emoji panel.
            binding.bottomLayout.visibility = View.GONE
            setEmojiPanelVisible(false)
        }
        // 监听标题输入
        binding.pushTitleEt.textChangeEvents().subscribe {
            updateSubmitState()
        }
        // 监听内容输入
        binding.contentEdit.textChangeEvents().subscribe {
            updateSubmitState()
        }

        // Edit mode sends only id, title and content; the category is sent only for a new thread.
        binding.toolBar.mRightTextView.setOnClickListener {
            if (validateInput()) {

                LogUtils.d("content:${ contentHtml}")
                if (mThreadId > 0) {
                    showLoading("编辑中...")
                    viewModel.updateThread(mThreadId,binding.pushTitleEt.text.toString().trim(), contentHtml)
                } else {
                    showLoading("发布中...")
                    viewModel.createThread(categoryId, binding.pushTitleEt.text.toString().trim(), contentHtml)
                }
            }
        }
        binding.pushDownButton.setOnClickListener {
            setEmojiPanelVisible(false)
            KeyboardUtils.hideSoftInput(binding.contentEdit)
        }
        binding.pushKeyboardButton.setOnClickListener {
            setEmojiPanelVisible(false)
            KeyboardUtils.showSoftInput(binding.contentEdit)
        }
        binding.pushImageButton.setOnClickListener {
            // With 3 images already in the content, at most 9 − 3 = 6 can be picked.
            val maxSelect = maxImageCount - countImages()
            SmartPictureSelector.openGallery2(this, {
                showLoading("上传图片中...")
                // The upload result comes back through batchUploadImageLiveData, observed in
                // onContentReady.
                viewModel.batchUploadImage(it.map { filePath -> File(filePath) })
            }, maxSelect)
        }
        // Edit-mode prefill: one chip built from mCategoryName with id 0 and shown preselected.
        if (mThreadId>0){
            binding.toolBar.setTitle("编辑帖子")
            binding.pushTitleEt.setText(mTitle)
            binding.contentEdit.setContent(mContent)
            binding.tagTitleTv.text = "帖子标签:"
            addCategoryTags(listOf(CategoryBean( 0,mCategoryName)),true)

        }
        binding.emojiButton.setOnClickListener {

            // The panel is built on the first tap only; later taps just show it.
            if (!emojiPanelLoaded) {
                initEmojiPanel()
            }
            setEmojiPanelVisible(true)
        }
    }
}
