/*
 * Shows the contents of one favorites folder: the folder type picks a list fragment, which is
 * built through ARouter with the folder id and placed in a single container. In normal use the
 * toolbar toggles an edit mode. In edit mode selected items can be moved to another folder or
 * deleted in batch through FavoriteListModel, and the folder can be renamed. Each success sets
 * dataChanged, so onDestroy then broadcasts an UpToDataEvent. When opened for adding relations,
 * the page instead starts from a JSON-passed list of Relation, changes it through RelationEvent
 * messages on EventBus, and posts it onward on confirmation. The lazy fragment, title prefix and
 * dialogs all read the autowired fields, so those must hold their values before initViews first
 * touches them.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.otherwise
import com.taltedex.baselib.ext.setClickSpan
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.yes
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityFavoriteFragmentBinding
import com.taltedex.pushbook.logic.model.FavoriteListModel
import com.taltedex.pushbook.ui.book.fragment.BookReviewListFragment
import com.taltedex.pushbook.ui.book.fragment.NovelListFragment
import com.taltedex.pushbook.ui.booklist.fragment.BookListFragmentOld
import com.taltedex.pushbook.ui.booklist.fragment.SpecialListFragment
import com.taltedex.pushbook.ui.column.activity.ColumnRelationIndexActivity
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnBookListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnRelationListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnSearchNovelListFragment
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.dialog.AddFavoriteDialog
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.dialog.FavoriteListDialog
import com.taltedex.pushbook.ui.forum.fragment.SignForumListFragment
import com.taltedex.pushbook.ui.mine.model.RelationEvent
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 收藏夹内容页面：按收藏类型加载对应的列表 fragment
@Route(path = "/activity/favorite_fragment")
class FavoriteFragmentActivity : BaseBindingActivity<ActivityFavoriteFragmentBinding>() {

    /**
     * Folder name without the type prefix; replaced after a successful rename so the toolbar title
     * can be rebuilt.
     */
    @Autowired
    @JvmField
    var mTitle: String = ""

    /**
     * When true the page works as a picker for relations rather than an editable folder; it also
     * switches three of the folder types to their relation fragments.
     */
    @Autowired
    @JvmField
    var mIsAddRelation: Boolean = false

    /**
     * Folder type key; special, thread, score, column_article and booklist are matched explicitly,
     * and every other value, including this default, is treated as novels.
     */
    @Autowired
    @JvmField
    var mType: String = "book"

    /**
     * Id of the favorites folder, handed to the list fragment, the rename dialog, the move dialog
     * and the batch delete.
     */
    @Autowired
    @JvmField
    var mFavoriteId = 0

    /**
     * JSON array of Relation already chosen, parsed in initViews only when mIsAddRelation is true.
     */
    @Autowired
    @JvmField
    var mRelationListJson: String = ""

    /**
     * Current relation selection; replaced by the parsed JSON in initViews and then changed by
     * RelationEvent messages.
     */
    var relations: MutableList<Relation> = mutableListOf()

    // 数据是否被改变了
    private var dataChanged = false

    /**
     * Holds the batch delete request and its LiveData result, which is observed in onContentReady.
     */
    private val listModel: FavoriteListModel by viewModels()

    /**
     * Created once on first access, so later changes to mType or mIsAddRelation do not change
     * which fragment is shown.
     */
    private val listFragment: BaseBindingFragment<LayoutSmartListBinding> by lazy {
        // Only column_article, booklist and the novel default have relation variants; special,
        // thread and score load the same fragment either way. The thread route and the
        // non-relation booklist route pass the folder id under mId instead of mFavoriteId.
        when (mType) {
            "special" ->
                //专题列表
                ARouter.getInstance().build("/fragment/special_list")
                    .withInt("mFavoriteId", mFavoriteId)
                    .withString("mListType", "collection")
                    .navigation() as SpecialListFragment
            "thread" ->
                // 帖子列表
                ARouter.getInstance().build("/fragment/sign_forum_list")
                    .withInt("mId", mFavoriteId)
                    .withString("mListType", "collection")
                    .navigation() as SignForumListFragment
            "score" ->
                //书评列表
                ARouter.getInstance().build("/fragment/book_review")
                    .withInt("mFavoriteId", mFavoriteId)
                    .withString("mListType", "collection")
                    .navigation() as BookReviewListFragment
            "column_article" ->
                if (mIsAddRelation) {
                    //可关联的专栏文章列表
                    ARouter.getInstance().build("/fragment/column_relation_list")
                        .withInt("mFavoriteId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as ColumnRelationListFragment
                } else {
                    // 专栏文章列表
                    ARouter.getInstance().build("/fragment/column_article_list")
                        .withInt("mFavoriteId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as ColumnArticleListFragment
                }
            "booklist" ->
                if (mIsAddRelation) {
                    //可关联的书单列表
                    ARouter.getInstance().build("/fragment/column_book_list")
                        .withInt("mFavoriteId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as ColumnBookListFragment
                } else {
                    //书单列表
                    ARouter.getInstance().build("/fragment/book_list")
                        .withInt("mId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as BookListFragmentOld
                }
            else ->
                if (mIsAddRelation) {
                    //可关联的小说列表
                    ARouter.getInstance().build("/fragment/column_search_novel_list")
                        .withInt("mFavoriteId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as ColumnSearchNovelListFragment
                } else {
                    //小说列表
                    ARouter.getInstance().build("/fragment/novel_list")
                        .withInt("mFavoriteId", mFavoriteId)
                        .withString("mListType", "collection")
                        .navigation() as NovelListFragment
                }
        }
    }

    private val titlePrefix: String by lazy {
        // Uses the same type keys as listFragment, so any type that falls to the novel fragment
        // also gets the novel prefix.
        when (mType) {
            "special" -> {
                "专题 · "
            }
            "thread" -> {
                "帖子 · "
            }
            "score" -> {
                "书评 · "
            }
            "column_article" -> {
                "专栏 · "
            }
            "booklist" -> {
                "书单 · "
            }
            else -> {
                "小说 · "
            }
        }
    }

    /**
     * Rename dialog, created once and reused for every tap on the title icon.
     */
    private val addFavoriteDialog: AddFavoriteDialog by lazy {
        AddFavoriteDialog(this).apply {
            setFavoriteId(mFavoriteId)
            // On success the new title is stored and edit mode is left, which redraws the title as
            // prefix plus mTitle and drops the edit icon.
            setBlock {
                dataChanged = true
                mTitle = it.title
                applyEditMode(false)
            }
        }
    }
    /**
     * Move dialog; its target fields are set again in onMoveClick before each show, because the
     * same instance is reused.
     */
    private val favoriteListDialog: FavoriteListDialog by lazy {
        FavoriteListDialog(this) {
            showToast("转移成功")
            dataChanged = true
            // The moved items leave this folder, so the list restarts from page 1.
            reloadList()
        }
    }
    private val confirmDeleteDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            mDialogTitle = "确认删除？"
            mDialogContent = "删除后无法恢复"
            // Runs on confirm; the ids are read at that moment, not when the dialog was built, and
            // the delete result arrives later through batchCancelCollLiveData.
            mBlock = {
                val selectIds = getSelectedIds()
                if (selectIds.isNullOrEmpty()) {
                    showToast("未选择任何项")
                } else {
                    listModel.batchCancelColl(selectIds, mFavoriteId)
                }
            }
        }
    }

    // 切换编辑模式
    private fun applyEditMode(isEditMode: Boolean) {
        // The move and delete buttons sit in bottomLayout, so they can only be reached in edit
        // mode.
        binding.bottomLayout.isVisible = isEditMode
        // Relation fragments match no branch here; edit mode can only be entered when
        // mIsAddRelation is false, because the toolbar listener is set only then.
        when (listFragment) {
            is NovelListFragment -> (listFragment as NovelListFragment).setSelectMode(isEditMode)
            is BookReviewListFragment -> (listFragment as BookReviewListFragment).setSelectionMode(isEditMode)
            is SignForumListFragment -> (listFragment as SignForumListFragment).setLoadMoreEnabled(
                isEditMode
            )
            is BookListFragmentOld -> (listFragment as BookListFragmentOld).setLoadMoreEnabled(
                isEditMode
            )
            is SpecialListFragment -> (listFragment as SpecialListFragment).setAllSelected(isEditMode)
            is ColumnArticleListFragment -> (listFragment as ColumnArticleListFragment).setCheckMode(
                isEditMode
            )
        }
        // Entering edit mode turns the right button into cancel and gives the title a clickable
        // edit icon.
        isEditMode.yes {
            binding.baseToolBar.setRightText("取消")
            // Built from the text currently in the title view, which at this point is the prefix
            // plus the title set earlier.
            val betterStyleSpan = QMUISpanHelper.generateSideIconText(
                false, 0.dp,
                binding.baseToolBar.mTitleTv.text.toString(),
                resources.getDrawable(R.mipmap.booklist_edit_black)
            )
            // 标题后的编辑图标可点击，弹出修改收藏夹的弹窗
            binding.baseToolBar.mTitleTv.setClickSpan(
                betterStyleSpan, "[icon]",
                colorRes = R.color.tsj_colorPrimary
            ) {
                XPopup.Builder(this@FavoriteFragmentActivity)
                    .asCustom(addFavoriteDialog)
                    .show()
            }
        }.otherwise {
            // Leaving edit mode rebuilds the plain title, which replaces the icon span and shows
            // any new name from the rename dialog.
            binding.baseToolBar.setRightText("编辑")
            binding.baseToolBar.setTitle(titlePrefix + mTitle)
        }
    }

    // 更新确认关联按钮的文本
    private fun updateConfirmButton() {
        // For example, three chosen relations give 确认关联（3) and select the button; zero leaves it
        // unselected.
        binding.ensureButton.text = "确认关联（${relations.size})"
        binding.ensureButton.isSelected = relations.size > 0
    }

    private fun getSelectedIds(): String {
        // Stays empty when the fragment type matches no branch, which the callers treat as nothing
        // selected.
        var selectIds = ""
        when (listFragment) {
            is NovelListFragment -> selectIds = (listFragment as NovelListFragment).getSelectedBookIds()
            is BookReviewListFragment -> selectIds = (listFragment as BookReviewListFragment).getSelectedScoreIds()
            is SignForumListFragment -> selectIds = (listFragment as SignForumListFragment).getSelectedThreadIds()
            is BookListFragmentOld -> selectIds = (listFragment as BookListFragmentOld).getSelectedIds()
            is SpecialListFragment -> selectIds = (listFragment as SpecialListFragment).getSelectedIds()
            is ColumnArticleListFragment -> selectIds =
                (listFragment as ColumnArticleListFragment).getSelectedArticleIds()
        }
        return selectIds
    }

    /**
     * 确认关联按钮点击事件
     */
    private fun onConfirmRelationClick(view: View) {
        // Stops an empty selection before anything is posted or the page is closed.
        if (relations.size <= 0) {
            showToast("请最少选择一项进行关联")
            return
        }
        // The whole list is posted as one event; then the index page is opened and this page is
        // finished.
        EventBus.getDefault().post(relations)
        ActivityUtils.startActivity(ColumnRelationIndexActivity::class.java)
        finish()
    }

    /**
     * 转移到其他收藏夹
     */
    private fun onMoveClick(view: View) {
        val selectIds = getSelectedIds()
        // Checked here so the move dialog never opens without ids.
        if (selectIds.isNullOrEmpty()) {
            showToast("未选择任何项")
            return
        }
        XPopup.Builder(this@FavoriteFragmentActivity)
            .atView(view)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(favoriteListDialog.apply {
                // Set on every show because favoriteListDialog is a single lazy instance.
                typeIds = selectIds
                mOldFavoriteId = mFavoriteId
                mSendType = mType
            })
            .show()
    }

    /**
     * 删除选中项
     */
    private fun onDeleteClick(view: View) {
        // The selection is checked only after the user confirms, inside confirmDeleteDialog.
        XPopup.Builder(this@FavoriteFragmentActivity)
            .asCustom(confirmDeleteDialog)
            .show()
    }

    // 重新加载列表
    private fun reloadList() {
        // Each fragment is asked for page 1, though the method name differs by type; relation
        // fragments match no branch.
        when (listFragment) {
            is NovelListFragment -> (listFragment as NovelListFragment).loadData(1)
            is BookReviewListFragment -> (listFragment as BookReviewListFragment).loadData(1)
            is SignForumListFragment -> (listFragment as SignForumListFragment).loadPage(1)
            is BookListFragmentOld -> (listFragment as BookListFragmentOld).loadData(1)
            is SpecialListFragment -> (listFragment as SpecialListFragment).loadPage(1)
            is ColumnArticleListFragment -> (listFragment as ColumnArticleListFragment).loadData(1)
        }
    }

    /**
     * Delivered on the main thread, so relations and the button are only changed there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RelationEvent) {
        // Add appends, so the same relation sent twice is held twice; remove drops only the first
        // entry equal to it.
        event.isAdd.yes {
            relations.add(event.mRelation)
        }.otherwise {
            relations.remove(event.mRelation)
        }
        updateConfirmButton()
    }

    override fun onDestroy() {
        // Lets other pages refresh only when a rename, move or delete succeeded here.
        if (dataChanged)
            EventBus.getDefault().post(UpToDataEvent(true, mType))
        // Unregisters before super.onDestroy, pairing the registration made in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initViews() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // First access to titlePrefix, with listFragment following below, so the autowired fields
        // must already hold their values.
        binding.baseToolBar.setTitle(titlePrefix + mTitle)
        binding.addRelationLayout.isVisible = this.mIsAddRelation
        if (mIsAddRelation) {
            // Replaces the empty initial list with the relations passed in, before the button
            // count is first shown.
            relations = Gson().fromJson(
                mRelationListJson,
                object : TypeToken<MutableList<Relation>>() {}.type
            )
            updateConfirmButton()
            // The right text is blank and no right listener is set in this mode, so edit mode
            // stays off.
            binding.baseToolBar.setRightText("")
            binding.ensureButton.setOnClickListener { view -> onConfirmRelationClick(view) }
        } else {
            binding.baseToolBar.setOnRightTextViewClickListener {
                // The current label decides the direction: 编辑 enters edit mode and 取消 leaves it.
                applyEditMode(binding.baseToolBar.mRightTextView.text.toString() == "编辑")
            }
        }
        // commitNow attaches the fragment synchronously, so it is in place when initViews returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_fl, listFragment).commitNow()
        // Set in both modes, but the buttons live in bottomLayout, which is shown only in edit
        // mode.
        binding.moveButton.setOnClickListener { view -> onMoveClick(view) }
        binding.deleteButton.setOnClickListener { view -> onDeleteClick(view) }
    }

    override fun onContentReady() {
        super.onContentReady()
        listModel.batchCancelCollLiveData.observeResult {
            // The block runs only when getOrNull returns a value, so nothing is shown here for a
            // failed delete.
            it.getOrNull()?.also {
                showToast("删除成功")
                // Reloading from page 1 removes the deleted items, and dataChanged makes onDestroy
                // notify other pages.
                reloadList()
                dataChanged = true
            }
        }
    }
}
