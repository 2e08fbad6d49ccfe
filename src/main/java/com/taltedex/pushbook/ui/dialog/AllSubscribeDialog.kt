/*
 * A bottom popup for buying a book's chapters in bulk. It offers two choices: up to 20
 * unsubscribed paid chapters starting at the current chapter, or every unsubscribed paid chapter.
 * Each time the popup shows, it loads the chapter list, fills chapterList, and writes the prices
 * into the option buttons and the pay line. The subscribe button sends the selected ids to
 * purchaseChapters, stores the new gold balance, fires mAllSubCallBack and closes. A separate
 * button switches 无痕 subscription through getPurchasedBooks and reports the new state through
 * mWuHenSubCallBack.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.taltedex.baselib.ext.colorSpan
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.sizeSpan
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.Chapter
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 描述: 批量订阅弹窗
 */
class AllSubscribeDialog(context: Context) : BottomPopupView(context) {

    /**
     * The caller sets these three values before showing the popup; onShow and the request methods
     * read them.
     */
    var mBookId: Int = 0
    var mCurrentChapterId: Int = 0
    var mIsWuHenSub: Boolean = false
    /**
     * One loading popup serves the chapter load, the purchase and the toggle, and each result
     * handler dismisses it.
     */
    private val loadingView: LoadingPopupView by lazy {
        XPopup.Builder(context).asLoading()
    }
    private val chapterAllClickListener = View.OnClickListener { v -> selectChapterAll(context, v) }
    private val chapter20ClickListener = View.OnClickListener { v -> selectChapter20(context, v) }

    /**
     * Each of these lazy views attaches its click listener only when the property is first read.
     */
    private val chapter20Button by lazy {
        findViewById<TextView>(R.id.chapter20_btn).apply { setOnClickListener(chapter20ClickListener) }
    }

    private val chapterAllButton by lazy {
        findViewById<TextView>(R.id.chapter_all_btn).apply { setOnClickListener(chapterAllClickListener) }
    }
    private val openSubButton by lazy {
        findViewById<TextView>(R.id.open_sub_btn).apply { setOnClickListener { v -> onWuHenSubClick(v) } }
    }
    private val balanceTv by lazy {
        findViewById<TextView>(R.id.balance_tv)
    }
    private val payGoldTv by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)
    }


    /**
     * Holds every group's chapters flattened in order and is rebuilt on each load, so it stays
     * empty until the first response arrives.
     */
    private var chapterList = mutableListOf<Chapter>()

    // 从当前章节起（找不到则从头）取最多 20 个未订阅的付费章节
    private fun getChapter20List(): List<Chapter> {
        LogUtils.d("mCurrentChapterId:$mCurrentChapterId")
        // If the current chapter is not in the list, the selection starts from the first chapter
        // instead.
        val chapter = chapterList.firstOrNull { it.chapter_id == mCurrentChapterId }
        return if (chapter != null) {
            // Filtering produces a new list, so the 20-item cut cannot touch chapterList: 30
            // matches give the first 20, and 5 matches give all 5.
            val list = chapterList.subList(chapterList.indexOf(chapter), chapterList.size)
                .filter { it.is_pay && !it.is_subscribe }
            list.subList(0, if (list.size <= 20) list.size else 20)
        } else {
            val list = chapterList.filter { it.is_pay && !it.is_subscribe }
            list.subList(0, if (list.size <= 20) list.size else 20)
        }
    }

    private fun getChapterList() {

        // A failed result gives null from getOrNull, so only the loading popup closes and the
        // labels keep their earlier text.
        NovelRepository.getChapterList(mBookId).observe(this) {
            loadingView.dismiss()
            val bean = it.getOrNull()
            if (bean != null) {
                chapterList.clear()
                bean.data.data.forEach { chapter ->
                    chapterList.addAll(chapter.chapter_list)
                }
                val chapter20List = getChapter20List()
                LogUtils.d("chapter20List:$chapter20List")
                LogUtils.d("chapter20List:${chapter20List.size}")
                // The 20-chapter price also fills the pay line because onShow preselects that
                // option.
                val s = formatPrice(chapter20List)
                chapter20Button.text = "${chapter20List.size}章\n${s}书币"
                val str = "实付${s}书币"
                // The coloured span starts at index 2, just after the two-character prefix, and
                // its length follows the price string.
                payGoldTv.text = str.colorSpan(2..(s.length + 2), ContextCompat.getColor(context, R.color.tsj_colorPrimary))
                val all = chapterList.filter { it.is_pay && !it.is_subscribe }
                chapterAllButton.text = "全部章节\n${formatPrice(all)}"
            }


        }
    }

    // 价格合计保留两位小数，整数时去掉 ".00"
    private fun formatPrice(chapter20List: List<Chapter>): String {
        var sum = 0.0
        chapter20List.forEach {
            sum += it.price
        }
        // HALF_UP with two decimals turns 3.456 into "3.46", while a sum of 5.0 gives "5.00" and
        // then "5".
        val df = DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }
        val originPrice = df.format(sum)
        return if (originPrice.endsWith(".00")) {
            df.format(sum).replace(".00", "")
        } else {
            df.format(sum)
        }
    }

    private fun openCustomizeSub(v: View) {
        ARouter.getInstance().build("/activity/customize_sub").withInt("mBookId", mBookId).navigation()
        dismiss()
    }

    private fun openRecharge(v: View) {
        ARouter.getInstance().build("/activity/recharge").navigation()
        dismiss()
    }

    private fun onAllSubClick(v: View) {
        loadingView.setTitle("订阅中...").show()

        // The button's selected state decides which set is bought. List.toString gives "[1, 2,
        // 3]", and stripping the brackets sends "1, 2, 3".
        val chapterIds = if (chapterAllButton.isSelected) {
            chapterList.filter { it.is_pay && !it.is_subscribe }.map { it.chapter_id }.toString().replace("[", "").replace("]", "")
        } else {
            getChapter20List().map { it.chapter_id }.toString().replace("[", "").replace("]", "")
        }
        LogUtils.d("chapterIds:$chapterIds")
        NovelRepository.purchaseChapters(mBookId, chapterIds).observe(this) {
            loadingView.dismiss()
            val bean = it.getOrNull()
            if (bean != null) {
                showToast("订阅成功")
                // The user's gold is replaced by the balance from the response, and the object is
                // assigned back to UserInfoManager.userInfo.
                UserInfoManager.userInfo?.also { user ->
                    user.gold = bean.data.gold.toString()
                    UserInfoManager.userInfo = user
                }
                // The callback runs before the popup closes, and only when the purchase result is
                // non-null.
                mAllSubCallBack?.invoke()
                dismiss()
            }


        }
    }

    /**
     * Only one option stays selected, and onAllSubClick reads that state to choose the ids; the
     * pay line is recalculated from the current chapterList.
     */
    private fun selectChapter20(context: Context, v: View) {
        chapterAllButton.isSelected = false
        chapter20Button.isSelected = true
        val s = formatPrice(getChapter20List())
        val str = "实付${s}书币"
        payGoldTv.text = str.colorSpan(2..(s.length + 2), ContextCompat.getColor(context, R.color.tsj_colorPrimary))
    }

    private fun selectChapterAll(context: Context, v: View) {
        chapter20Button.isSelected = false
        chapterAllButton.isSelected = true
        val s = formatPrice(chapterList.filter { it.is_pay && !it.is_subscribe })
        val str = "实付${s}书币"
        payGoldTv.text = str.colorSpan(2..(s.length + 2), ContextCompat.getColor(context, R.color.tsj_colorPrimary))
    }

    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null
    var mAllSubCallBack: (() -> Unit)? = null

    private fun onWuHenSubClick(v: View) {
        loadingView.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").show()
        // The request sends 2 when the feature is on and 1 when it is off. The callback receives
        // the opposite of mIsWuHenSub, and this class never changes that field itself.
        NovelRepository.getPurchasedBooks(mBookId, if (mIsWuHenSub) 2 else 1).observe(this) {
            loadingView.dismiss()
            if (it.getOrNull() != null) {
                mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The colour and size span ranges are fixed indexes into this literal title, so they must
        // move if the text changes.
        findViewById<TextView>(R.id.title_tv).text = "订阅后续付费章节（已订章节不扣费）\n 起始章节：当前章节".colorSpan(8..28, ContextCompat.getColor(context, R.color.text_color_gray)).sizeSpan(19..28, dpToPx(12))

        findViewById<TextView>(R.id.open_customize_btn).setOnClickListener { v -> openCustomizeSub(v) }
        findViewById<TextView>(R.id.to_recharge_tv).setOnClickListener { v -> openRecharge(v) }
        findViewById<Button>(R.id.all_sub_btn).setOnClickListener { v -> onAllSubClick(v) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_all_subscribe
    }

    /**
     * This runs on every show, so chapters and prices reload each time. The 20-chapter option is
     * marked selected, and the balance comes from the cached user info.
     */
    override fun onShow() {
        super.onShow()
        loadingView.setTitle("加载中..").show()
        getChapterList()
        balanceTv.text = "书币余额" + UserInfoManager.userInfo?.gold
        chapter20Button.isSelected = true
        openSubButton.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"
    }


}
