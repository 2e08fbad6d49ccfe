/*
 * Lets the user finish a column article before it is sent: they pick a cover, tags, price,
 * original flag, optional scheduled time and related items, then create or update the article or
 * save it as a draft. Values from the editing screen arrive as routed fields. onContentReady wires
 * the view model's LiveData results, and initEvent wires the widgets and restores the passed
 * state. A cover that already starts with http goes out with the request at once, while a local
 * cover path is uploaded first and the upload observer then issues the create or update call with
 * the returned file name. Sub-screens return values through onActivityResult request codes 101 to
 * 104, and new relation lists arrive as an EventBus event.
 */
package com.taltedex.pushbook.ui.column.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.toColorSpan
import com.taltedex.baselib.ext.toHighlightSpan
import com.taltedex.baselib.util.FileUtils
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityPushColumnBinding
import com.taltedex.pushbook.ext.toFormatString
import com.taltedex.pushbook.logic.model.WriteColumnArticleModel
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.Group
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.taltedex.pushbook.ui.dialog.CustomTimePickerDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/push_column")
class PushColumnActivity : BaseBindingActivity<ActivityPushColumnBinding>() {

    // 其他页面传参
    @Autowired
    @JvmField
    var mArticleId: Int = 0

    @Autowired
    @JvmField
    var mColumnId: Int = 0

    @Autowired
    @JvmField
    var mGroupId: Int = 0

    @Autowired
    @JvmField
    var mTitle: String = ""

    @Autowired
    @JvmField
    var mContent: String = ""

    /**
     * Holds either a remote address beginning with http or a local file path from the camera,
     * gallery or crop result; the send paths test the http prefix to decide whether an upload must
     * come first.
     */
    @Autowired
    @JvmField
    var mCoverUrl: String = ""

    /**
     * Starts as 2 unless passed otherwise; initEvent checks originalSwitch only when it equals 1,
     * and toggling the switch afterwards sets it to 1 or 2.
     */
    @Autowired
    @JvmField
    var mSource: Int = 2

    @Autowired
    @JvmField
    var mPublishTime: String = ""

    @Autowired
    @JvmField
    var mTag: String = ""

    /**
     * JSON array of Relation items, parsed into mRelationList once, on first access.
     */
    @Autowired
    @JvmField
    var mRelationListJson: String = ""

    /**
     * 全局属性
     */
    private val timePickerDialog by lazy { CustomTimePickerDialog(this) }

    /**
     * Options are indexed in list order, so the chosen position 0, 1 or 2 is passed straight to
     * pickCover as its type.
     */
    private val popup by lazy {
        XPopup.Builder(this)
            .asCustom(
                BottomListDialog(
                    this,
                    listOf("图片库", "相机", "照片")
                ).apply {
                    mBlock = { type ->
                        pickCover(type)
                    }
                })
    }

    // 最终关联列表
    private val mRelationList: MutableList<Relation> by lazy {
        // Gson returns null for an empty string, so with no passed JSON the list starts as an
        // empty ArrayList; it stays mutable because onMessageEvent refills it and
        // showRelations(true) clears it.
        Gson().fromJson<MutableList<Relation>>(
            mRelationListJson,
            object : TypeToken<List<Relation>>() {}.type
        )
            ?: ArrayList()
    }

    // 上次关联列表
    var lastRelations: List<Relation> = ArrayList()

    // 是否为保存操作(否则为发布)
    private var isSaveAndPublish = false

    //价格
    var price = 0f

    private val viewModel by viewModels<WriteColumnArticleModel>()

    override fun onContentReady() {
        super.onContentReady()
        viewModel.getColumnLastRelation()

        viewModel.getColumnLastRelationLiveData.observeResult {
            it.getOrNull()?.let {
                // A missing or empty list leaves lastRelations empty, which later makes the
                // last-relation switch refuse to turn on; the label gets a gray span instead of
                // plain text.
                if (it.data!!.data == null || it.data!!.data!!.isEmpty()) {
                    val spannableString =
                        "上次关联(暂无)".toColorSpan(
                            4..8,
                            ContextCompat.getColor(this, R.color.text_color_gray2)
                        )
                    binding.relationLastTimeStv.setLeftString(spannableString)
                } else {
                    binding.relationLastTimeStv.setLeftString("上次关联")
                    lastRelations = it.data!!.data!!
                }
            }
        }

        // Create and update end the same way: a toast chosen by mode, then
        // WriteColumnArticleActivity and this screen are both closed.
        viewModel.createColumnArticleLiveData.observeResult {
            it.getOrNull()?.let {
                (if (isSaveAndPublish) "保存成功" else "发布成功").showToast()
                ActivityUtils.finishActivity(WriteColumnArticleActivity::class.java)
                finish()
            }
        }

        viewModel.updateColumnArticleLiveData.observeResult {
            it.getOrNull()?.let {
                (if (isSaveAndPublish) "保存成功" else "发布成功").showToast()
                ActivityUtils.finishActivity(WriteColumnArticleActivity::class.java)
                finish()
            }
        }

        // Registered with isDismissLoading = false because a create or update request still
        // follows the upload. Only the first returned file name becomes the cover, matching the
        // single file uploaded.
        viewModel.batchUploadImageLiveData.observeResult(isDismissLoading = false) {
            it.getOrNull()?.let {
                mCoverUrl = it.data!!.file_name[0]

                val time = binding.timingDateStv.rightString

                // Status here covers both modes: a draft save sends 3, while a publish sends 1
                // when timingDateStv shows no time and 2 when it shows one.
                if (mArticleId > 0) {
                    viewModel.updateColumnArticle(
                        mArticleId,
                        mColumnId,
                        mGroupId,
                        mTitle,
                        mContent,
                        mCoverUrl,
                        mTag,
                        if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                        price,
                        mSource,
                        if (isSaveAndPublish) 3 else if (time.isNullOrEmpty()) 1 else 2, // 文章状态
                        time!!,
                        Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                    )
                } else {
                    viewModel.createColumnArticle(
                        mColumnId,
                        mGroupId,
                        mTitle,
                        mContent,
                        mCoverUrl,
                        mTag,
                        if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                        price,
                        mSource,
                        if (isSaveAndPublish) 3 else if (time.isNullOrEmpty()) 1 else 2, // 文章状态
                        time!!,
                        Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                    )
                }
            }
        }
    }

    /**
     * The isRegistered check keeps a repeated call from registering twice; onDestroy removes the
     * registration.
     */
    override fun initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            // Publish: validateInput must pass before anything is sent, and the time read from
            // timingDateStv decides status 1 or 2.
            toolBar.setOnRightSrcViewClickListener {
                isSaveAndPublish = false
                if (validateInput()) {
                    showLoading("发布中，请稍后...")
                    val time = binding.timingDateStv.rightString
                    // A cover already on the server is sent as is; any other value is treated as a
                    // local file and uploaded, and the request is then issued by the
                    // batchUploadImageLiveData observer with isSaveAndPublish still false.
                    if (mCoverUrl.startsWith("http")) {
                        if (mArticleId > 0) {
                            viewModel.updateColumnArticle(
                                mArticleId,
                                mColumnId,
                                mGroupId,
                                mTitle,
                                mContent,
                                mCoverUrl,
                                mTag,
                                if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                                price,
                                mSource,
                                if (time.isNullOrEmpty()) 1 else 2, // 文章状态
                                time!!,
                                Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                            )
                        } else {
                            viewModel.createColumnArticle(
                                mColumnId,
                                mGroupId,
                                mTitle,
                                mContent,
                                mCoverUrl,
                                mTag,
                                if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                                price,
                                mSource,
                                if (time.isNullOrEmpty()) 1 else 2, // 文章状态
                                time!!,
                                Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                            )
                        }
                    } else {
                        viewModel.batchUploadImage(
                            listOf(
                                File(mCoverUrl)
                            )
                        )
                    }
                }
            }

            // Opens a preview built from the current, unsaved values; line breaks become doubled
            // <br> tags, and relations follow the same switch choice used when sending.
            toolBar.setOnRightTextViewClickListener {
                ARouter.getInstance().build("/activity/column_article_details")
                    .withObject(
                        "mColumnArticleBean",
                        ColumnArticleBean(
                            mArticleId,
                            content = mContent.replace("\n", "<br><br>"),
                            column = null,
                            column_id = mColumnId,
                            cover = mCoverUrl,
                            create_time = Calendar.getInstance().time.toFormatString(
                                "yyyy-MM-dd HH:mm:ss"
                            ),
                            group = Group(mGroupId, ""),
                            reward_list = emptyList(),
                            group_id = mGroupId,
                            tag = mTag.split(",").subList(0, mTag.split(",").lastIndexOf(
                                mTag.split(",").findLast {
                                    // Trailing empty tags are dropped: "a,b," splits to [a, b,
                                    // ""], the last non-empty item b sits at index 1, so
                                    // subList(0, 2) keeps [a, b]; an empty mTag finds nothing,
                                    // lastIndexOf gives -1 and the list is empty.
                                    it.isNotEmpty()
                                }
                            ) + 1),
                            title = mTitle,
                            relation = if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList,
                            user = UserInfoManager.mUserInfoBean
                        )
                    )
                    .navigation()
            }
            // 初始化关联列表
            if (mRelationList.isNotEmpty()) {
                // Relations passed in by the caller are drawn into relationLayout1, which also
                // turns the last-relation switch off.
                showRelations(false)
            }

            // 初始化定时
            if (mPublishTime.isNotNullOrEmpty()) {
                // A passed publish time turns scheduling on and shows the time, so a later publish
                // gets status 2 unless the user clears it.
                binding.timingStv.setSwitchIsChecked(true)
                binding.timingDateStv.visibility = View.VISIBLE
                binding.timingDateStv.setRightString(mPublishTime)
            }

            // 初始化封面
            if (mCoverUrl.isNotNullOrEmpty()) {
                GlideApp.with(this@PushColumnActivity)
                    .load(mCoverUrl)
                    .into(binding.coverImage)
            }

            // 初始化标签
            if (mTag.isNotNullOrEmpty()) {
                binding.addTagStv.setRightString(mTag.takeIf { it.isNotNullOrEmpty() } ?: "去添加")
            }

            // 来源
            binding.originalSwitch.isChecked = mSource == 1

            // Keeps mSource in step with the switch: checked gives 1, unchecked 2.
            binding.originalSwitch.setOnCheckedChangeListener { _, isChecked ->
                mSource = if (isChecked) 1 else 2
            }

            binding.originalTv.text = "*原创声明".toHighlightSpan(0..1)
            binding.payTv.text = "*付费阅读".toHighlightSpan(0..1)
            binding.addTagStv.setLeftString(
                "*添加文章标签".toHighlightSpan(0..1)
            )

            binding.relationStv
                .setOnClickListener {
                    // This route is started without a request code, so onActivityResult gets
                    // nothing from it; new lists are taken in by onMessageEvent.
                    ARouter.getInstance().build("/activity/column_relation_index")
                        .withString("mRelationListJson", Gson().toJson(mRelationList))
                        .navigation()
                }

            binding.timingDateStv
                .setOnClickListener {
                    // Reuses the shared picker and replaces its callbacks: picking only updates
                    // the shown time and cancelling does nothing, unlike the callbacks set by the
                    // timing switch, since the last assignment wins.
                    XPopup.Builder(this@PushColumnActivity)
                        .asCustom(timePickerDialog.apply {
                            mTimeCallBack = {
                                binding.timingDateStv.setRightString(it)
                            }
                            mCancelCallBack = {}
                        }).show()

                }

            binding.saveDraftBtn
                .setOnClickListener {
                    // A draft save skips validateInput, so an empty cover or tag string is sent as
                    // is; only a non-empty local path triggers an upload, after which the upload
                    // observer sends status 3.
                    isSaveAndPublish = true
                    showLoading("保存中,请稍后")
                    val time = binding.timingDateStv.rightString
                    if (mCoverUrl.startsWith("http").not() && mCoverUrl.isNotNullOrEmpty()) {
                        viewModel.batchUploadImage(
                            listOf(
                                File(mCoverUrl)
                            )
                        )
                    } else {
                        if (mArticleId > 0) {
                            viewModel.updateColumnArticle(
                                mArticleId,
                                mColumnId,
                                mGroupId,
                                mTitle,
                                mContent,
                                mCoverUrl,
                                mTag,
                                if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                                price,
                                mSource,
                                3, // 文章状态
                                time!!,
                                Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                            )
                        } else {
                            viewModel.createColumnArticle(
                                mColumnId,
                                mGroupId,
                                mTitle,
                                mContent,
                                mCoverUrl,
                                mTag,
                                if (binding.originalSwitch.isChecked) 1 else 0, // 是否原创
                                price,
                                mSource,
                                3, // 文章状态
                                time!!,
                                Gson().toJson(if (binding.relationLastTimeStv.switchIsChecked) lastRelations else mRelationList)
                            )
                        }
                    }
                }

            binding.doubtIcon
                .setOnClickListener {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString("mUrl", ConstBean.getColumnProtocol())
                        .navigation()
                }

            binding.addTagStv
                .setOnClickListener {
                    // Request code 102 brings the edited tag string back to onActivityResult.
                    ARouter.getInstance().build("/activity/column_add_tag")
                        .withString("mTag", mTag)
                        .navigation(this@PushColumnActivity, 102)
                }

            binding.coverImage
                .setOnClickListener {
                    popup.show()
                }

            // Choosing pay_rbtn opens the price screen with request 101; any other choice resets
            // price to 0 and clears its label.
            binding.payGroup
                .setOnCheckedChangeListener { _, checkId ->
                    if (checkId == R.id.pay_rbtn) {
                        ARouter.getInstance().build("/activity/column_price")
                            .withString("mColumnContent", mContent)
                            .navigation(this@PushColumnActivity, 101)
                    } else {
                        price = 0f
                        binding.priceTv.text = ""
                    }
                }

            // Turning scheduling on opens the picker at once, and cancelling it switches
            // scheduling back off. Turning it off empties and hides the time, so a publish falls
            // back to status 1.
            binding.timingStv.setSwitchCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    XPopup.Builder(this@PushColumnActivity)
                        .asCustom(timePickerDialog.apply {
                            mTimeCallBack = {
                                binding.timingDateStv.setRightString(it)
                                binding.timingDateStv.visibility = View.VISIBLE
                            }
                            mCancelCallBack = {
                                binding.timingStv.setSwitchIsChecked(false)
                            }
                        }).show()

                } else {
                    binding.timingDateStv.setRightString("")
                    binding.timingDateStv.visibility = View.GONE
                }
            }

            // With no last relations the switch is forced back off. Turning it on shows
            // lastRelations and clears mRelationList through showRelations(true); turning it off
            // only hides relationLayout2.
            binding.relationLastTimeStv.setSwitchCheckedChangeListener { _, isChecked ->
                if (lastRelations.isEmpty()) {
                    "暂无上次关联".showToast()
                    binding.relationLastTimeStv.setSwitchIsChecked(false)
                } else {
                    if (isChecked) {
                        showRelations(true)
                    } else {
                        binding.relationLayout2.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * type follows the popup order. 0 opens the image gallery route for one image with request
     * 103, and the result is cropped in onActivityResult. 1 and 2 use SmartPictureSelector and
     * load each returned path into the cover view, so with several paths the last one remains in
     * mCoverUrl.
     */
    private fun pickCover(type: Int) {
        when (type) {
            // 图片库
            0 -> {
                ARouter.getInstance().build("/activity/column_image_gallery")
                    .withInt("mStatus", 2)
                    .withInt("mImageCount", 1)
                    .navigation(this, 103)
            }
            1 -> {
                SmartPictureSelector.openCamera(
                    this,
                    {
                        it.forEach { path ->
                            mCoverUrl = path
                            GlideApp.with(this)
                                .load(mCoverUrl)
                                .into(binding.coverImage)
                        }
                    },
                    true,
                    listOf(4, 3)
                )
            }

            2 -> {
                SmartPictureSelector.openGallery(
                    this,
                    {
                        it.forEach { path ->
                            mCoverUrl = path
                            GlideApp.with(this)
                                .load(mCoverUrl)
                                .into(binding.coverImage)
                        }
                    },
                    1,
                    true,
                    listOf(4, 3)
                )
            }
        }
    }

    /**
     * 创建关联标题
     */
    private fun createRelationView(text: String) =
        TextView(this).apply {
            // A single line with an end ellipsis keeps each relation title to one row in the
            // relation layouts.
            textSize = 14f
            setSingleLine(true)
            setText(text)
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_title
                )
            )
        }

    // 展示关联信息
    private fun showRelations(isLast: Boolean) {
        // Only one layout is visible at a time: isLast shows relationLayout2 for lastRelations,
        // otherwise relationLayout1 for mRelationList. Both are emptied first so repeated calls do
        // not stack rows.
        binding.relationLayout1.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.relationLayout2.visibility = if (isLast) View.VISIBLE else View.GONE

        binding.relationLayout1.removeAllViews()
        binding.relationLayout2.removeAllViews()

        if (isLast) {
            // Choosing last relations drops the current selection, leaving mRelationList empty.
            mRelationList.clear()
            // Each row reads a type label, a space, then the title; an unknown obj_type gets the
            // same label as novel.
            lastRelations.forEachIndexed { _, it ->
                val text =
                    "${
                        when (it.obj_type) {
                            "booklist" -> "书单"
                            "novel" -> "小说"
                            "column_article" -> "专栏"
                            else -> "小说"
                        }
                    } ${it.title}"
                binding.relationLayout2.addView(createRelationView(text))
            }
        } else {
            // Showing the current list turns the last-relation switch off, so sending uses
            // mRelationList rather than lastRelations.
            binding.relationLastTimeStv.setSwitchIsChecked(false)
            mRelationList.forEachIndexed { _, it ->
                val text =
                    "${
                        when (it.obj_type) {
                            "booklist" -> "书单"
                            "novel" -> "小说"
                            "column_article" -> "专栏"
                            else -> "小说"
                        }
                    } ${it.title}"
                binding.relationLayout1.addView(createRelationView(text))
            }
        }
    }

    /**
     * 校验发布所需的封面和标签
     */
    private fun validateInput(): Boolean {
        // The cover is checked before tags, so with both missing only the cover toast appears.
        return when {
            mCoverUrl.isEmpty() -> {
                "请添加封面".showToast()
                false
            }
            mTag.isEmpty() -> {
                "请添加文章标签".showToast()
                false
            }
            else -> true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    data?.let {
                        // A price of zero or less switches back to the free option; checking
                        // freeRadio also fires payGroup's listener, which resets price to 0.
                        price = it.getFloatExtra("arg1", 0f)
                        if (price > 0f) {
                            binding.priceTv.text = "$price 书币"
                        } else {
                            binding.freeRadio.isChecked = true
                            binding.priceTv.text = ""
                        }
                    }
                }

                102 -> {
                    data?.let {
                        // An absent extra becomes an empty tag string, which shows the placeholder
                        // and later fails validateInput.
                        mTag = it.getStringExtra("arg1") ?: ""
                        binding.addTagStv.setRightString(mTag.takeIf { it.isNotNullOrEmpty() } ?: "去添加")
                    }
                }

                103 -> {
                    // The gallery result is a bundle under arg1 holding a string array under arg1;
                    // with no images nothing happens, otherwise only the first entry is cropped.
                    val bundle: Bundle? = data?.getBundleExtra("arg1")
                    val mImages = bundle?.getStringArray("arg1")
                    if (mImages.isNullOrEmpty()) return
                    // The crop output is a new file in FileUtils.getImagePath() named by the
                    // current time in milliseconds, and the result comes back as request 104.
                    val uCrop = UCrop.of(
                        Uri.parse(mImages[0] ?: ""),
                        Uri.fromFile(
                            File(
                                FileUtils.getImagePath(),
                                System.currentTimeMillis().toString()
                            )
                        )
                    )
                    val options = UCrop.Options()
                    //图片压缩质量
                    options.setCompressionQuality(80)
                    //裁剪比例
                    options.withAspectRatio(4f, 3f)
                    //是否自由裁剪
                    options.setFreeStyleCropEnabled(false)
                    //裁剪后图片指定输出的文件夹
                    options.setCropOutputPathDir(FileUtils.getImagePath())
                    //隐藏底部控制栏
                    options.setHideBottomControls(true)
                    //是否拖动中心，默认不拖动
                    options.isCropDragSmoothToCenter(false)
                    //是否允许裁剪后继续裁
                    options.isForbidSkipMultipleCrop(false)
                    //裁剪框缩放
                    options.setMaxScaleMultiplier(100f)

                    uCrop.withOptions(options)
                        .start(this, 104)
                    return
                }

                104 -> {
                    data?.let {
                        LogUtils.d(
                            "ucrop_url:" + UCrop.getOutput(data)?.path
                        )
                        // The cropped file path becomes mCoverUrl; being local, it is uploaded
                        // before the next send.
                        mCoverUrl =
                            UCrop.getOutput(data)?.path ?: ""
                        GlideApp.with(this)
                            .load(UCrop.getOutput(data))
                            .into(binding.coverImage)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Takes any posted List<Relation> on the main thread, replaces the current selection with it
     * and shows it in relationLayout1, which also switches last relations off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: List<Relation>) {
        mRelationList.clear()
        mRelationList.addAll(event)
        showRelations(false)
        LogUtils.d("mRelationList:${Gson().toJson(mRelationList)}")
    }
}
