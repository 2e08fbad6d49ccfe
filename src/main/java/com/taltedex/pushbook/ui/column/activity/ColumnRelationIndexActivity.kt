/*
 * Lets the user pick relations from three pager tabs and hands the chosen list back to
 * PushColumnActivity. Relations chosen earlier arrive as JSON through ARouter injection and are
 * parsed into selectedRelations. Tab fragments post RelationEvent over EventBus to add or remove
 * an item, and each change refreshes the confirm button. Confirming posts the whole list on
 * EventBus and unwinds the stack to PushColumnActivity. In collection mode the search bar is
 * hidden and three collection-list fragments receive the current selection as JSON. Otherwise the
 * toolbar's right text opens this same route in collection mode.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnRelationIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.column.fragment.ColumnBookListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnRelationListFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnSearchNovelListFragment
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.mine.model.RelationEvent
import com.taltedex.pushbook.ui.widget.TabNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@Route(path = "/activity/column_relation_index")
class ColumnRelationIndexActivity : BaseBindingActivity<ActivityColumnRelationIndexBinding>() {

    /**
     * Set from the intent extra of the same name and parsed into selectedRelations in initEvent.
     */
    @Autowired
    @JvmField
    var mRelationListJson = ""

    @Autowired
    @JvmField
    var isCollection = false

    /**
     * Replaced wholesale in initEvent, then changed in place by onMessageEvent and posted as this
     * same list on confirm.
     */
    var selectedRelations: MutableList<Relation> = mutableListOf()

    // Picking from the user's collections shows collection lists instead of the search pages
    private val fragments: List<Fragment> by lazy {
        // The lazy body runs once, on first access. Collection fragments therefore get a JSON
        // snapshot of selectedRelations as it was then, and later selections are not re-sent to
        // them.
        if (isCollection) {
            mutableListOf(
                ARouter.getInstance().build("/fragment/collection_list").withString("mType", "book")
                    .withBoolean("mIsAddRelation", true)
                    .withString("mRelationListJson", Gson().toJson(selectedRelations)).navigation() as Fragment,
                ARouter.getInstance().build("/fragment/collection_list").withString("mType", "booklist")
                    .withBoolean("mIsAddRelation", true)
                    .withString("mRelationListJson", Gson().toJson(selectedRelations)).navigation() as Fragment,
                ARouter.getInstance().build("/fragment/collection_list").withString("mType", "column_article")
                    .withBoolean("mIsAddRelation", true)
                    .withString("mRelationListJson", Gson().toJson(selectedRelations)).navigation() as Fragment
            )
        } else {
            // The order is fixed: the search handler casts indices 0, 1 and 2 to these three
            // fragment types.
            mutableListOf(
                ARouter.getInstance().build("/fragment/column_search_novel_list").navigation() as Fragment,
                ARouter.getInstance().build("/fragment/column_book_list").withString("mListType", "search_post")
                    .navigation() as Fragment,
                ARouter.getInstance().build("/fragment/column_relation_list").withString("mListType", "search_post")
                    .navigation() as Fragment
            )
        }
    }

    private fun updateConfirmButton() {
        // Shows the current count, and the button takes its selected state only when at least one
        // relation is chosen.
        binding.ensureBtn.text = "确认关联（${selectedRelations.size})"
        binding.ensureBtn.isSelected = selectedRelations.size > 0
    }

    override fun initEvent() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            if (this@ColumnRelationIndexActivity.isCollection) {
                searchCl.visibility = View.GONE
                baseToolBar.setRightText("")
            } else {
                // Starts a second instance in collection mode that carries the current selection.
                // Its confirm finishes every activity above PushColumnActivity, this one included.
                baseToolBar.setOnRightTextViewClickListener {
                    ARouter.getInstance().build("/activity/column_relation_index").withBoolean("isCollection", true)
                        .withString("mRelationListJson", Gson().toJson(selectedRelations))
                        .navigation()
                }
            }
            // Every fragment gets the keyword, and the flag is true only for the page on screen.
            // For example, on tab 1 only ColumnBookListFragment receives true.
            searchTv.setOnClickListener {
                val text = searchEt.text
                if (text == null || text.isEmpty()) {
                    "请输入要搜索的关键词".showToast()
                } else {
                    LogUtils.d("currentItem:" + viewpager2.currentItem)
                    (fragments[0] as ColumnSearchNovelListFragment).updateKeyword(
                        searchEt.text.toString(),
                        viewpager2.currentItem == 0
                    )
                    (fragments[1] as ColumnBookListFragment).applySearch(
                        searchEt.text.toString(),
                        viewpager2.currentItem == 1
                    )
                    (fragments[2] as ColumnRelationListFragment).search(
                        searchEt.text.toString(),
                        viewpager2.currentItem == 2
                    )
                }
            }
            deleteIbtn.setOnClickListener { searchEt.setText("") }
            // The delete button stays hidden while the field is empty and shows as soon as it
            // holds any text.
            searchEt.textChangeEvents().subscribe {
                deleteIbtn.visibility =
                    if (it.text.toString().isEmpty()) View.GONE else View.VISIBLE
            }
            ensureBtn.setOnClickListener {
                if (selectedRelations.size <= 0) {
                    "请最少选择一项进行关联".showToast()
                } else {
                    // Subscribers receive the MutableList itself, matched by its type.
                    EventBus.getDefault().post(selectedRelations)
                    ActivityUtils.finishToActivity(PushColumnActivity::class.java, false)
                }
            }

            // Returning false still lets the default editor-action handling run after the search
            // is triggered.
            searchEt.setOnEditorActionListener { textView, actionId, keyEvent: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchTv.callOnClick()
                }
                return@setOnEditorActionListener false
            }

            // Runs before updateConfirmButton and initViewPager, so the count and the lazily built
            // fragments both see the incoming selection.
            selectedRelations = Gson().fromJson(
                mRelationListJson,
                object : TypeToken<MutableList<Relation>>() {}.type
            )
            updateConfirmButton()
            initViewPager()
        }
    }

    private fun initViewPager() {
        binding.apply {
            // The adapter hands out the same fragment instances held in the list instead of
            // creating new ones.
            viewpager2.adapter = object : FragmentStateAdapter(this@ColumnRelationIndexActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            // The titles line up with the fragment order, and tapping a tab moves the pager to
            // that index.
            val commonNavigator = TabNavigator(
                this@ColumnRelationIndexActivity,
                listOf("小说", "书单", "专栏")
            ) { index ->
                viewpager2.currentItem = index
            }
            commonNavigator.mLineHeight = dpToPx(2.5f)
            commonNavigator.mYOffset = 0f
            commonNavigator.mTextSize = 16f
            commonNavigator.mIsAdjustMode = true
            commonNavigator.mSelectColorRes = R.color.tsj_colorPrimary
            commonNavigator.mNormalColorRes = R.color.text_color_gray
            tab.navigator = commonNavigator
            // Keeps the tab indicator in step when the user swipes between pages instead of
            // tapping.
            viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so updateConfirmButton can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RelationEvent) {
        // Adds when isAdd is true and wraps the result in Some, whose value is then ignored.
        // Otherwise the when removes the first element equal to event.mRelation.
        val booleanExt = if (event.isAdd) {
            Some(selectedRelations.add(event.mRelation))
        } else {
            Otherwise
        }
        when (booleanExt) {
            is Otherwise -> selectedRelations.remove(event.mRelation)
            is Some<*> -> booleanExt.data
        }
        updateConfirmButton()
    }
}
