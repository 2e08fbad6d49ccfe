/*
 * The second preference screen loads the book types for mType and shows them in a three-column
 * grid. The user toggles between 2 and 5 of them, and saving sends mType and the selected ids
 * through BookPreferenceModel. When the save result arrives, mBegin decides the next step: open
 * the main screen, or reopen the first screen and post a UserInfoEvent describing the new
 * preference. In both cases this screen then closes. Selection is kept only in the adapter items'
 * isSelected flags, so every count is recomputed from the adapter data.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityBookpreferenceSecondBinding
import com.taltedex.pushbook.logic.model.BookPreferenceModel
import com.taltedex.pushbook.ui.mine.adapter.BookPrefreferenceTypeAdapter
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * @Description 书籍偏好设置
 */
@Route(path = "/activity/book_preference_second")
class BookPreferenceSecondActivity :
    BaseBindingActivity<ActivityBookpreferenceSecondBinding>() {

    /**
     * Holds 1 or 2 as chosen on the first screen. It selects which types are listed and is sent
     * back when saving.
     */
    @Autowired
    @JvmField
    var mType: Int = 1

    @Autowired
    @JvmField
    var mBegin: Boolean = false

    private val mBookPrefreferenceTypeAdapter: BookPrefreferenceTypeAdapter by lazy { BookPrefreferenceTypeAdapter() }

    private val viewModel by viewModels<BookPreferenceModel>()

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        binding.apply {
            if (mBegin.not()) {
                // Outside the setup flow (mBegin false), the button gets a different label than
                // the layout's default.
                button.text = "设置偏好"
            }
            typeRv.apply {
                layoutManager = GridLayoutManager(this@BookPreferenceSecondActivity, 3)
                addItemDecoration(SpaceItemDecoration(10.dp))
                adapter = mBookPrefreferenceTypeAdapter.apply {
                    // Worked example: with 5 types selected, tapping an unselected one shows the
                    // limit toast and changes nothing, while tapping a selected one deselects it
                    // and leaves 4.
                    setOnItemClickListener { adapter, view, position ->
                        // At the limit only already selected types may still be toggled off
                        if (getSelectedTypes().size >= 5 && getItemOrNull(position)?.isSelected != true) {
                            showToast("最多只能选择5种类型")
                            return@setOnItemClickListener
                        }

                        getItemOrNull(position)?.let { bean ->
                            bean.isSelected = !bean.isSelected
                            // Only the tapped cell is rebound, so it redraws with its new
                            // isSelected state.
                            notifyItemChanged(position)
                        }
                    }
                }
            }
            button.setOnClickListener { onSaveClick(it) }
        }
    }

    private fun onSaveClick(view: View) {
        val types = getSelectedTypes()
        // A count of 0 or 1 shows a toast and sends nothing.
        if (types.size < 2) {
            showToast("最少需要选择2种类型")
        } else {
            showLoading("设置中...")
            viewModel.userSetBookPreference(
                mType.toString(),
                types.map { it.type_id }.toString().replace("[", "")
                    .replace("]", "")
            )
        }
    }

    private fun getSelectedTypes(): List<ListBookTypeBean> {
        // The selection is derived from the adapter's current data on each call, so a call made
        // after setList reflects only the newly loaded items.
        return mBookPrefreferenceTypeAdapter.data.filter { it.isSelected }
    }

    override fun onContentReady() {
        super.onContentReady()
        // The state view is shown before the request so the screen has content while the types
        // load.
        showStateView()
        viewModel.listBookTypeById(mType)
        observe(viewModel.listBookTypeByIdLiveData) { result ->
            result.getOrNull()?.let { bean ->
                mBookPrefreferenceTypeAdapter.setList(bean.data.data)
            }
        }

        observe(viewModel.userSetBookPreferenceLiveData) { result ->
            result.getOrNull()?.let { bean ->
                if (mBegin) {
                    ARouter.getInstance().build("/activity/main").navigation()
                } else {
                    ActivityUtils.startActivity(BookPreferenceFirstActivity::class.java)
                    val data = bean.data
                    val types =
                        data.secondTypeSet.toString().replace("[", "").replace("]", "")
                    EventBus.getDefault()
                        .post(UserInfoEvent(bookType = "${data.firstTypeSet}-${types}"))
                }
                // Closing this screen in both branches keeps it out of the back stack.
                finish()
            }
        }
    }
}
