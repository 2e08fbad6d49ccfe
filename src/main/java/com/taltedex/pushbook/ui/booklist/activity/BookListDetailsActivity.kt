/*
 * Shows one book list: a header card, the paged books in it, and a bottom sheet of comments, all
 * fetched through BookListDetailsModel. initData sends the first book request and the first
 * comment request and registers one LiveData observer per call. Every user action (edit a remark,
 * delete a book, post, reply, edit a comment, change the sort) goes out as a view-model call and
 * comes back through one of those observers, which then updates the adapters. The owner-only edit
 * toggle keeps its state in the toolbar button's selected flag, and both the book adapter and the
 * header binder read that flag. A single CommentDialog carries the ids that make submitComment
 * choose between a new post, a reply or an edit, and a local image is uploaded before anything is
 * sent.
 */
package com.taltedex.pushbook.ui.booklist.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setClickSpan
import com.taltedex.baselib.ext.setPageList
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityBookListDetailsBinding
import com.taltedex.pushbook.logic.model.BookListDetailsModel
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.adapter.BookListDetailAdapter
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.dialog.AddBookListDialog
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.AttentionView
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@Route(path = "/activity/book_list_details")
class BookListDetailsActivity: BaseBindingActivity<ActivityBookListDetailsBinding>(){
    /**
     * Book list id sent with every list, comment and edit request; it stays 0 when no extra is
     * passed.
     */
    @Autowired
    @JvmField
    var mBookListId: Int = 0
    /**
     * When true, renderHeader switches an owner into edit mode once and then clears the flag, so a
     * later reload does not toggle edit mode off again.
     */
    @Autowired
    @JvmField
    var mIsEdit : Boolean = false
    /**
     * When true, the first comment result expands the bottom sheet, then the flag is cleared so
     * later pages leave the sheet alone.
     */
    @Autowired
    @JvmField
    var mScrollToComment:Boolean=false
    /**
     * Sort key for comments; load-more and the popup's refresh callback reuse it, so every page
     * comes back in the same order.
     */
    private var sortType="most_hot"
    /**
     * Index of the row last opened for editing; the update and delete observers replace or remove
     * this row, so it must be set before the dialog is shown.
     */
    private var selectedPosition=0
    private val viewModel by viewModels<BookListDetailsModel>()
    private val headerAdapter= BookListHeaderAdapter()
    private val detailAdapter= BookListDetailAdapter().apply {
        // Copies the row's book and remark into the shared dialog; a missing item gives a null
        // book and an empty remark.
        editClickListener = {
            selectedPosition=it
            addBookListDialog.mBookBean=getItem(it)?.book
            addBookListDialog.mRemark=getItem(it)?.remark?:""
            XPopup.Builder(this@BookListDetailsActivity).asCustom(addBookListDialog).show()
        }
        // Opens the novel details screen with the row's book_id; if there is no item, nothing is
        // started.
        addOnItemChildClickListener(R.id.layout_book_info) { adapter, _, position ->
            val intent=Intent(this@BookListDetailsActivity, NovelDetailsActivity::class.java)
            adapter.getItem(position)?.let {
                startActivity(intent.putExtra("bookId",it.book_id))
            }
        }
        // Receives the next page number; the result goes to the same observer as page 1.
        setLoadMoreAction{
            viewModel.listBookInBooklist(mBookListId,it)
        }
    }
    /**
     * One dialog instance serves new comments, replies and edits; the callback gets the ids to
     * send and whether this is an edit.
     */
    private val commentDialog by lazy { CommentDialog(this@BookListDetailsActivity) { content, imagePath, sendScoreId, sendPostId, isEdit ->
        showLoading("发送中")
        // Local images are uploaded first, the comment is sent once the upload returns
        if(imagePath.isNotNullOrEmpty() && !imagePath.startsWith("http")){
            // Nothing is sent here; the upload observer in initData calls submitComment with the
            // file name the server returns.
            uploadImage(File(imagePath))
        }else{
            // An empty path, or one starting with http, is sent as is without an upload.
            submitComment(content, imagePath,sendScoreId,sendPostId,isEdit)
        }
    }}
    /**
     * Shared by the comment more buttons and the non-owner toolbar button; the fields set before
     * each show choose its target, and its callback reloads comment page 1 in the current sort.
     */
    private val morePopup: ComentMoreBubbleSelectPopup by lazy {
        ComentMoreBubbleSelectPopup(this@BookListDetailsActivity) { viewModel.listBooklistPostPost(mBookListId, sortType, 1) }.apply {
            setMReportColor(resources.getColor(R.color.white))
            setMCornerRadius(dpToPx(5))
        }
    }
    /**
     * Dialog opened in edit mode: saving updates the remark and deleting removes the book, each
     * after a loading message; the results come back to observers that act on selectedPosition.
     */
    private val addBookListDialog: AddBookListDialog by lazy {
        AddBookListDialog(this) { bookId, remark ->
            this@BookListDetailsActivity.showLoading("修改中...")
            viewModel.updateBookRemarkToBooklist(mBookListId, bookId, remark)
        }.apply {
            mIsEdit=true
            mDeleteBlock = { bookId ->
                this@BookListDetailsActivity.showLoading("删除中...")
                viewModel.deleteBookToBooklist(mBookListId, bookId)
            }
        }
    }
    /**
     * Starts with no comments; postType marks its posts as book list posts.
     */
    private val commentListAdapter: CommentAdapter by lazy {
        CommentAdapter(ArrayList()).apply {
            postType= "booklist_post"
        }
    }
    /**
     * Sets the dialog up as a reply: the post id is set and the score id is zeroed, so
     * submitComment sends it through createComment.
     */
    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = commentListAdapter.getItemOrNull(position)?:return
        commentDialog.mSendPostId=item.post_id
        commentDialog.mUserName=item.user.nickname
        commentDialog.mSendScoreId=0
        XPopup.Builder(this@BookListDetailsActivity).asCustom(commentDialog).show()
    }

    private fun onCommentMoreClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the more button is handled; other child views do nothing here.
        if(view.id==R.id.more_ibtn){
            val commentData=commentListAdapter.getItemOrNull(position)?:return
            morePopup.mSendUserId=commentData.user.user_id
            morePopup.mSendPostId=commentData.post_id
            morePopup.mSendUserBean=commentData.user
            morePopup.mSendObjId=commentData.post_id
            morePopup.mSendCommentType="booklist_post"
            // Preloads the dialog with the comment's text and only its first image; a non-empty
            // mContent later makes the upload path send this as an edit.
            morePopup.mEditBlack= {
                commentDialog.mSendPostId=commentData.post_id
                commentDialog.mContent=commentData.content
                commentDialog.mImagePath=if(commentData.image.isEmpty()) "" else commentData.image[0]
                XPopup.Builder(this@BookListDetailsActivity).asCustom(commentDialog).show()
            }
            XPopup.Builder(this@BookListDetailsActivity).atView(view).asCustom(morePopup).show()
        }
    }
    /**
     * Binds the header and the bottom counters, then sets up the toolbar according to whether the
     * current user owns the list.
     */
    private fun renderHeader(bean: BookListItemBean) {
        headerAdapter.setItem(bean, "")
        binding.bottomCl.commentCountText.text=bean.reply_number.toString()
        binding.bottomCl.collectionView.setData(mBookListId, bean.coll_number,bean.is_coll,"booklist")
        binding.bottomCl.likeView.setData(mBookListId, bean.like_number,bean.is_like, "like_type_booklist")
        binding.commentBottom.commentCountTv.text = bean.reply_number.toString() + "条热门评论"
        // Owners get three toolbar actions (add books, sort, edit toggle); other users get a more
        // popup aimed at the list itself.
        if(bean.is_self){
            binding.baseToolBar.setRightSrcImageResource(R.mipmap.booklist_add_black)
            binding.baseToolBar.setRightSrcImageResource2(R.mipmap.booklist_sort_black)
            binding.baseToolBar.setRightSrcImageResource3(R.drawable.selector_booklist_edit_icon)

            binding.baseToolBar.setOnRightSrcViewClickListener {
                startActivity(Intent(this@BookListDetailsActivity,AddBookActivity::class.java).putExtra("bookListId",mBookListId))
            }

            binding.baseToolBar.setOnRightSrcViewClickListener2 {
                ARouter.getInstance().build("/activity/book_list_sort")
                    .withInt("mBookListId",mBookListId).navigation()
            }
            binding.baseToolBar.setOnRightSrcViewClickListener3 {
                // The button's selected flag is the edit-mode state; the whole detail adapter is
                // redrawn so every book row picks up editable.
                binding.baseToolBar.mRightIbtn3.isSelected = !binding.baseToolBar.mRightIbtn3.isSelected
                detailAdapter.editable=binding.baseToolBar.mRightIbtn3.isSelected
                detailAdapter.notifyDataSetChanged()
            }
            // The add-book button shows only when the list has no books.
            binding.addBookBtn.visibility=if(bean.book_number==0) View.VISIBLE else View.GONE

            binding.addBookBtn.setOnClickListener {
                startActivity(Intent(this@BookListDetailsActivity,AddBookActivity::class.java).putExtra("bookListId",mBookListId))
            }
            // callOnClick runs the same toggle as a tap; clearing mIsEdit keeps a later
            // renderHeader from switching edit mode off again.
            if(mIsEdit){
                binding.baseToolBar.mRightIbtn3.callOnClick()
                mIsEdit =false
            }

        }else{
            binding.baseToolBar.setRightSrcImageResource(R.mipmap.more_icon_black)
            binding.baseToolBar.mRightIbtn.setOnClickListener {
                morePopup.apply {
                    mSendUserId=bean.user.user_id
                    mSendObjId=bean.booklist_id
                    mSendUserBean=bean.user
                    mSendCommentType="booklist"
                }
                XPopup.Builder(this@BookListDetailsActivity).atView(it).asCustom(morePopup).show()
            }
        }
    }

    /**
     * Builds "nickname:" + content + an optional image tip, with touchable spans on the name and
     * the tip; the callbacks are empty, so a tap only shows the pressed colors. Example: nickname
     * A, content hi, no image gives "A:hi" with one span over 0..2.
     */
    private fun setReplyText(view: QMUIQQFaceView, data: CommentData) {
        view.visibility = View.VISIBLE
        val userName = data.user.nickname + ":"
        val imageTip = if (data.image.isNotEmpty()) "图片详情" else ""
        val text = userName + data.content + imageTip
        val sb = SpannableString(text)
        // The text starts with userName, so indexOf returns 0 and the span covers the name.
        sb.setSpan(createClickSpan {}, text.indexOf(userName), text.indexOf(userName) + userName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (imageTip.isNotNullOrEmpty()) {
            // indexOf returns the first match, so if the content already contains the tip text,
            // the span lands on that earlier copy.
            sb.setSpan(createClickSpan {}, text.indexOf(imageTip), text.indexOf(imageTip) + imageTip.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.setText(sb)
    }

    /**
     * The text is the primary color in both states; the background is transparent normally and
     * gray while pressed.
     */
    private fun createClickSpan(callback: () -> Unit): CallbackClickSpan {
        return CallbackClickSpan(callback,
            resources.getColor(R.color.tsj_colorPrimary),
            resources.getColor(R.color.tsj_colorPrimary),
            resources.getColor(R.color.transparent),
            resources.getColor(R.color.bg_color_gray))
    }

    /**
     * Undoes the registration done in initViews, so the bus holds no reference to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread; a true flag reloads book page 1, which also redraws the
     * header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(upToDataEvent: UpToDataEvent){
        if(upToDataEvent.isUpToData){
            viewModel.listBookInBooklist(mBookListId,1)
        }
    }

    /**
     * QMUITouchableSpan handles the pressed colors; this subclass only forwards the click.
     */
    class CallbackClickSpan(val callback: ()-> Unit, normalTextColor: Int, pressedTextColor: Int, normalBackgroundColor: Int, pressedBackgroundColor: Int) : QMUITouchableSpan(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor) {
        override fun onSpanClick(widget: View) {
            callback()
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        viewModel.listBookInBooklist(mBookListId,1)
        viewModel.listBookInBooklistLiveData.observeResult { result ->
            result.getOrNull()?.let {
                // The header is redrawn only when the response includes booklist.
                it.data.booklist?.let { it1 -> renderHeader(it1) }
                detailAdapter.setPageList(it.data.data)
                // With fewer than 4 books, the comment sheet and bottom bar are hidden and the
                // bottom margin is 0; with 4 or more, an 85dp margin keeps the last rows above the
                // bar. Example: 3 items give GONE and margin 0.
                binding.commentBottom.rootLayout.visibility=if(detailAdapter.items.size < 4) View.GONE else View.VISIBLE
                binding.bottomCl.root.visibility=if(detailAdapter.items.size < 4) View.GONE else View.VISIBLE
                val lp = binding.contentCl.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 0, if(detailAdapter.items.size < 4) 0 else dpToPx(85))
                binding.contentCl.layoutParams=lp
            }
        }
        viewModel.listBooklistPostPost(mBookListId, sortType, 1)
        viewModel.listBooklistPostPostLiveData.observeResult { result ->
            result.getOrNull()?.let {
                // Passing total lets the adapter know when there are no more pages to load.
                commentListAdapter.setListWithLoadMore(it.data.data,it.data.total)
                if(mScrollToComment){
                    BottomSheetBehavior.from(binding.commentBottom.rootLayout).state=BottomSheetBehavior.STATE_EXPANDED
                    mScrollToComment=false
                }
            }
        }
        // Upload errors show no toast; on success the comment is sent with the server file name,
        // and every other field is read back from the dialog.
        viewModel.uploadImageLiveData.observeResult(isShowErrorToast = false) { result ->
            result.getOrNull()?.let {
                submitComment(commentDialog.content, it.data.file_name,commentDialog.mSendScoreId,commentDialog.mSendPostId,commentDialog.mContent.isNotNullOrEmpty())
            }
        }
        viewModel.createBookScorePostLiveData.observeResult { onBookScoreCreated(it) }
        viewModel.createCommentPostLiveData.observeResult { onCommentCreated(it) }
        viewModel.updateBookScorePostLiveData.observeResult { onCommentUpdated(it) }
        // Replaces the edited row with the bean the server returns.
        viewModel.updateBookRemarkToBooklistLiveData.observeResult { result ->
            result.getOrNull()?.let {
                addBookListDialog.dismiss()
                detailAdapter.set(selectedPosition, it.data)
            }
        }
        viewModel.deleteBookToBooklistLiveData.observeResult {
            addBookListDialog.dismiss()
            "删除成功".showToast()
            // Removes the row at selectedPosition whenever this observer fires.
            detailAdapter.removeAt(selectedPosition)
        }
    }

    override fun initViews() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        binding.baseToolBar.setTitle("")
        // The header adapter is placed at index 0 of the concat adapter, so it scrolls with the
        // book rows.
        binding.recyclerView.adapter=detailAdapter.concatAdapter
        detailAdapter.adapterHelper.addBeforeAdapter(0,headerAdapter)
        binding.commentBottom.bottomCommentSrv.layoutManager=LinearLayoutManager(this@BookListDetailsActivity)
        binding.commentBottom.bottomCommentSrv.adapter=commentListAdapter
        commentListAdapter.setLoadMoreAction {
            viewModel.listBooklistPostPost(mBookListId,sortType,it)
        }
        val behavior=BottomSheetBehavior.from(binding.commentBottom.rootLayout)

        binding.commentBottom.rootLayout.setOnClickListener {
            behavior.state=BottomSheetBehavior.STATE_EXPANDED
        }

        val lp=binding.commentBottom.rootLayout.layoutParams
        // The sheet height leaves the status bar plus 48dp uncovered at the top, so an expanded
        // sheet stays below the toolbar area.
        lp.height= ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - dpToPx(48)
        binding.commentBottom.rootLayout.layoutParams=lp

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The list is hidden only in the collapsed state, so just the sheet's top strip
                // shows; it is visible while dragging and when expanded.
                binding.commentBottom.bottomCommentSrv.visibility=if(newState==BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
                LogUtils.d("BottomSheetBehavior_onStateChanged:$newState")
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogUtils.d("BottomSheetBehavior_onSlide:$slideOffset")
            }

        })
        // An unknown id keeps the previous sort but still reloads page 1.
        binding.commentBottom.selectRg.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.hot_rbtn->{
                    sortType="most_hot"
                }
                R.id.new_rbtn->{
                    sortType="most_new"
                }
                R.id.old_rbtn->{
                    sortType="most_old"
                }
            }
            showLoading()
            viewModel.listBooklistPostPost(mBookListId, sortType,1)
        }
        // more_ibtn must be registered as a child click view, or the child listener never fires
        // for it.
        commentListAdapter.addChildClickViewIds(R.id.more_ibtn)
        commentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onCommentMoreClick(adapter,view, position)
        }
        commentListAdapter.setOnItemClickListener { adapter, view, position ->
            onCommentItemClick(adapter,view, position)
        }

        // The score id is set to the list id so submitComment sends a new top-level post through
        // createBookScore.
        binding.bottomCl.inputText.setOnClickListener {
            //回复书单
            commentDialog.mSendScoreId=mBookListId
            XPopup.Builder(this@BookListDetailsActivity).asCustom(commentDialog).show()
        }
    }

    /**
     * Chooses the request: an edit updates post sendPostId; otherwise a score id of 0 replies to
     * post sendPostId, and any other value posts on list sendScoreId. Example: (0, 12, false)
     * replies to post 12.
     */
    fun submitComment(content: String, image: String,sendScoreId:Int,sendPostId:Int,isEdit:Boolean){
        if(isEdit){
            updateBookScore(content,image, sendPostId)
        }
        else{
            if(sendScoreId==0){
                createComment(content,image,sendPostId)
            }else{
                createBookScore(content,image,sendScoreId)
            }
        }

    }


    fun createComment(content:String,image:String,sendPostId:Int){
        viewModel.createCommentPost(content,image,sendPostId)
    }
    fun createBookScore(content:String,image:String,sendScoreId:Int){
        viewModel.createBookScorePost(content, image,sendScoreId)
    }
    /**
     * Finds the parent by comment_post_id, appends the reply, increments reply_number and redraws
     * that row; if no parent matches, the list is unchanged. The dialog is cleared even when the
     * call failed.
     */
    fun onCommentCreated(result: Result<BaseResultBean<Reply>>){
        commentDialog.clearContent()
        result.getOrNull()?.let {
            val index=commentListAdapter.data.indexOfFirst { commentData -> commentData.post_id ==it.data.comment_post_id }
            if(index<0) return@let
            commentListAdapter.data[index].reply_list.add(it.data)
            commentListAdapter.data[index].reply_number++
            commentListAdapter.setData(index,commentListAdapter.data[index])
        }
    }
    /**
     * Swaps in the server's copy of the comment with the same post_id; if none matches, nothing
     * changes.
     */
    fun onCommentUpdated(result: Result<BaseResultBean<CommentData>>){
        "编辑成功".showToast()
        commentDialog.clearContent()
        result.getOrNull()?.let {
            val index=commentListAdapter.data.indexOfFirst { commentData -> commentData.post_id ==it.data.post_id }
            if(index<0) return@let
            commentListAdapter.setData(index,it.data)
        }
    }
    fun updateBookScore(content:String,image:String,sendPostId:Int){
        viewModel.updateBookScorePost(content, image,sendPostId)
    }

    fun uploadImage(file: File){
        viewModel.uploadImage(file, "post")
    }

    private fun onBookScoreCreated(result: Result<BaseResultBean<CommentData>>){
        "发表成功".showToast()
        commentDialog.clearContent()
        // A new top-level comment is inserted at the top of the list.
        result.getOrNull()?.let { commentListAdapter.addData(0,it.data) }
    }
    /**
     * Single-item adapter for the header; it is an inner class so it can read the toolbar's edit
     * state and start activities.
     */
    inner class BookListHeaderAdapter : BaseSingleItemAdapter<BookListItemBean, BookListHeaderAdapter.HeaderViewHolder>() {
        override fun onBindViewHolder(holder: HeaderViewHolder, item: BookListItemBean?) {
            //绑定头部信息
            holder.itemView.findViewById<CustomAvatarView>(R.id.avatar_civ).setAvatarAndFrame(item?.user?.avatar,item?.user?.avatar_frame_image,item?.user?.user_id)
            holder.itemView.findViewById<TextView>(R.id.tv_username).text = item?.user?.nickname
            holder.itemView.findViewById<TextView>(R.id.tv_create_time).text = "创建于:" + item?.create_time
            holder.itemView.findViewById<TextView>(R.id.tv_book_list_title).apply {
                val title = item?.title?:""
                // In edit mode, the title gets an edit icon whose "[icon]" span opens
                // CreateBookListActivity with the current title and info.
                if(binding.baseToolBar.mRightIbtn3.isSelected){
                    setClickSpan(
                        QMUISpanHelper.generateSideIconText(false, dpToPx(0), title, context.resources.getDrawable(R.mipmap.booklist_edit_black)),
                        "[icon]",
                        colorRes = R.color.tsj_colorPrimary,
                        onClick = {
                            startActivity(Intent(this@BookListDetailsActivity, CreateBookListActivity::class.java)
                                .putExtra("bookListId", mBookListId)
                                .putExtra("title", title)
                                .putExtra("info", item?.info ?: ""))
                        })

                }else{
                    text=title
                }
            }



            // The follow view is hidden on the user's own list; when fields are missing, bind gets
            // 0 for the id and the status.
            holder.itemView.findViewById<AttentionView>(R.id.attention_view).visibility=if(item?.is_self == true) View.GONE else View.VISIBLE
            holder.itemView.findViewById<AttentionView>(R.id.attention_view).bind(item?.user?.user_id?:0,item?.user?.follow_status?:0,this@BookListDetailsActivity)

            holder.itemView.findViewById<TextView>(R.id.tv_content).text = item?.info

        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderViewHolder {
            // Inflated against the parent without attaching, because RecyclerView attaches item
            // views itself.
            val headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.header_booklist_detail, parent, false)
            return HeaderViewHolder(headerView)
        }
        inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
