/*
 * A bottom popup for composing a comment or reply from text, emoji spans, @-mention spans and at
 * most one picked image. Callers set the score id, post id, reply name, prefilled content and
 * image path before it shows; onShow applies them to the views. The send button hands the input's
 * content, the image path, both ids and a reply flag to onSubmit. Emoji groups come from the
 * shared ConstBean list, fetched through ForumRepository only when empty, and feed a pager with a
 * tab indicator. The popup subscribes to ATUserEvent on EventBus from onCreate until onDestroy.
 */
package com.taltedex.pushbook.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.ui.forum.adapter.EmojiListAdapter
import com.taltedex.pushbook.ui.mine.model.ATUserEvent
import com.taltedex.pushbook.ui.widget.ATClickSpan
import com.taltedex.pushbook.ui.widget.CustomEditText
import com.taltedex.pushbook.ui.widget.EmojiSpan
import com.taltedex.pushbook.ui.widget.ImageNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class CommentDialog(
    context: Context,
    private val onSubmit: (content: String, imgPaths: String, scoreId: Int, postId: Int, replay: Boolean) -> Unit
) : BottomPopupView(context) {

    /** Setter form some screens call. */
    @JvmName("putMSendScoreId")
    fun setMSendScoreId(value: Int) {
        // The JvmName keeps this function from clashing with the property's generated JVM setter,
        // so Java callers see it as putMSendScoreId.
        mSendScoreId = value
    }

    /**
     * Sent as scoreId on submit; stays 0 unless a caller sets it.
     */
    var mSendScoreId = 0
    /** Setter form some screens call. */
    @JvmName("putMSendPostId")
    fun setMSendPostId(value: Int) {
        mSendPostId = value
    }

    var mSendPostId = 0
    /** Setter form some screens call. */
    @JvmName("putMUserName")
    fun setMUserName(value: String) {
        mUserName = value
    }

    /**
     * Read only by onShow for the hint, which then resets it.
     */
    var mUserName = ""
    var mShowEmoji = true
    var mSegmentContent = ""

    /**
     * Lazy lookups resolve on first use, so they must not be touched before the layout is
     * inflated.
     */
    private val mCloseIBtn by lazy { findViewById<ImageButton>(R.id.close_ibtn) }
    private val mImageIFV by lazy { findViewById<ImageFilterView>(R.id.image_ifv) }
    private val mInputEt by lazy { findViewById<CustomEditText>(R.id.input_et) }
    private val mEmojiIbtn by lazy { findViewById<ImageButton>(R.id.emoji_ibtn) }
    private val mEmojiTab by lazy { findViewById<MagicIndicator>(R.id.emoji_tab) }
    private val mViewpager2 by lazy { findViewById<ViewPager2>(R.id.viewpager2) }

    override fun getImplLayoutId() = R.layout.bottom_comment_input_layout

    /** Setter form some screens call. */

    @JvmName("putMImagePath")

    fun setMImagePath(value: String) {

        mImagePath = value

    }


    /**
     * Empty means no image is attached; the gallery pick or a caller sets it, and the close button
     * empties it.
     */
    var mImagePath = ""
    /** Setter form some screens call. */
    @JvmName("putMContent")
    fun setMContent(value: String) {
        mContent = value
    }

    /**
     * When non-empty it prefills the input on show, makes submit report a reply, and makes dismiss
     * wipe the draft.
     */
    var mContent = ""
    /**
     * When set, a picked image path goes to this callback and the preview is left unchanged.
     */
    var mImageBlock: ((String) -> Unit)? = null

    val content:String
        get() = mInputEt.content

    override fun onCreate() {
        super.onCreate()
        // EventBus rejects registering the same subscriber twice, so the check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mImageIFV.setOnClickListener {
            // The cast requires the popup to be built with an AppCompatActivity context.
            SmartPictureSelector.openGallery2(context as AppCompatActivity, {
                if (mImageBlock != null) {
                    mImageBlock?.invoke(it[0])
                } else {
                    mImagePath = it[0]
                    mCloseIBtn.visibility = View.VISIBLE
                    GlideApp.with(context).load(mImagePath)
                        .into(mImageIFV)
                }
            })
        }

        mCloseIBtn.setOnClickListener {
            mCloseIBtn.visibility = View.GONE
            mImagePath = ""
            GlideApp.with(context).load(R.mipmap.image_icon)
                .into(mImageIFV)
        }

        findViewById<Button>(R.id.send_btn).setOnClickListener {
            // The check uses the raw text, while the submitted value is getContent(), which can
            // differ from it.
            if (mInputEt.text.toString().isEmpty()) {
                showToast("未输入内容")
                return@setOnClickListener
            }
            // The reply flag is true whenever mContent holds text, e.g. a draft prefilled before
            // showing.
            onSubmit.invoke(
                mInputEt.getContent(),
                mImagePath,
                mSendScoreId,
                mSendPostId,
                mContent.isNotNullOrEmpty()
            )
        }

        mEmojiIbtn.setOnClickListener {
            // The popup's own selected state serves as the open flag of the emoji panel.
            isSelected = !isSelected
            setEmojiVisible(isSelected)
        }

        // Uses the default showKeyboard, so tapping the input closes the panel and brings the
        // keyboard back.
        mInputEt.setOnClickListener {
            setEmojiVisible(false)
        }

        loadEmojiData()
    }

    private fun loadEmojiData() {
        if (ConstBean.emojiList.isEmpty()) {
            // The popup is the lifecycle owner; only a result with code 200 stores the list and
            // builds the pager, so on failure emojiPagerReady stays false and opening the panel
            // tries again.
            ForumRepository.loadEmojis().observe(this) { result ->
                result.getOrNull()?.run {
                    if (code == 200) {
                        ConstBean.emojiList = data.data
                        setupEmojiPager()
                    }
                }
            }
        } else {
            setupEmojiPager()
        }
    }

    private var emojiPagerReady = false

    private fun setupEmojiPager() {
        emojiPagerReady = true
        mViewpager2.adapter = with(EmojiListAdapter()) {
            setList(ConstBean.emojiList)
            onEmojiSelected = { code, image ->
                GlideApp.with(context).load(image)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                            // Emoji are square with a side equal to the text size in pixels, e.g.
                            // textSize 42f gives 42×42 bounds.
                            drawable.setBounds(0, 0, mInputEt.textSize.toInt(), mInputEt.textSize.toInt())
                            mInputEt.insertEmojiSpan(EmojiSpan(drawable, code))
                        }

                        // Nothing is kept from the drawable, so there is nothing to release.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
            this
        }

        // One tab per emoji group icon; tapping tab i moves the pager to page i.
        ConstBean.emojiList.map { it.icon }.let { list ->
            mEmojiTab.navigator = ImageNavigator(context, list) {
                mViewpager2.setCurrentItem(it)
            }
        }

        // Keeps the indicator in step when the user swipes pages.
        mViewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(mEmojiTab))
    }

    private fun setEmojiVisible(visible:Boolean,showKeyboard:Boolean = true) {
        isSelected = visible
        mEmojiTab.visibility = if (visible) View.VISIBLE else View.GONE
        mViewpager2.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            mEmojiIbtn.isSelected = false
            if (!emojiPagerReady) {
               loadEmojiData()
            }
            // The keyboard is hidden so the panel takes its place.
            KeyboardUtils.hideSoftInput(mInputEt)
        } else {
            // dismiss passes false so that closing the popup does not raise the keyboard.
            if (showKeyboard) {
                KeyboardUtils.showSoftInput(mInputEt)
            }
        }
    }

    /**
     * mContent is emptied first, so the dismiss call below reaches super.dismiss instead of coming
     * back here; callOnClick runs the close listener to drop the image and restore the placeholder
     * icon.
     */
    fun clearContent() {
        mContent = ""
        mInputEt.setText("")
        mCloseIBtn.callOnClick()
        dismiss()
    }

    override fun dismiss() {
        setEmojiVisible(false,false)
        // Any draft with prefilled content is wiped on dismiss through clearContent.
        if (mContent.isNotNullOrEmpty()) {
            clearContent()
        } else {
            super.dismiss()
        }
    }

    /**
     * Delivered on the main thread because the handler edits the input view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ATUserEvent) {
        event.userList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    // Each user becomes an anchor markup span carrying the id and the HTML-encoded
                    // nickname; tapping it opens the user info screen with that id.
                    mInputEt.insertAtSpan(ATClickSpan("<a target_type=\"user\" target_id=\"${it.user_id}\" target_title=\"${TextUtils.htmlEncode(it.nickname)}\">@${TextUtils.htmlEncode(it.nickname)} </a>") { userId ->
                        ARouter.getInstance()
                            .build("/activity/user_info")
                            .withInt("mUserId", userId)
                            .navigation()
                    }.apply {
                        setColor(resources.getColor(R.color.tsj_colorPrimary))
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onShow() {
        super.onShow()
        // Without a stored token the user is sent to login and the popup is cleared and dismissed,
        // though the rest of onShow still runs.
        if (MMKV.defaultMMKV().decodeString("user_token").isNullOrEmpty()) {
            showToast("请先登录")
            ARouter.getInstance().build("/activity/login").navigation()
            clearContent()
        }
        mEmojiIbtn.visibility = if (mShowEmoji) View.VISIBLE else View.GONE
        mInputEt.hint = if (mUserName.isNotNullOrEmpty()) "回复:$mUserName" else "请输入文字"
        // Reset so a later show with no name set uses the default hint.
        mUserName = ""

        if (mContent.isNotNullOrEmpty()) {
            mInputEt.setContent(mContent)
        }
        if (mImagePath.isNotNullOrEmpty()) {
            mCloseIBtn.visibility = View.VISIBLE
            GlideApp.with(context).load(mImagePath)
                .into(mImageIFV)
        }
    }

}
