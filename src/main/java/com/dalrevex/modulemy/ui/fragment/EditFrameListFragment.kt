/*
 * Shows avatar frames in a three-column grid, either the user's own frames (groupId -1) or the
 * frames of one group, and lets the user preview, wear, take off or get them. initData reads
 * groupId from the arguments before anything touches the lazy adapter, because that first access
 * fixes which adapter type is built. Wear and take-off clicks store the row in selectedIndex and
 * call the view model. The LiveData observers then read that row back, update the worn flags and
 * pass the frame URL to the hosting EditAvatarAndFrameActivity. loadFrames always restarts at page
 * 1, while the adapter's loadMoreAction fetches the later pages.
 */
package com.dalrevex.modulemy.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.setList
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.EditInfoModel
import com.taltedex.pushbook.ui.mine.activity.EditAvatarAndFrameActivity
import com.taltedex.pushbook.ui.mine.adapter.EditAvatarFrameAdapter
import com.taltedex.pushbook.ui.mine.adapter.EditAvatarFrameMineAdapter
import com.taltedex.pushbook.ui.mine.dialog.AvatarFrameDetailDialog
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean

class EditFrameListFragment : BaseBindingFragment<LayoutRecyclerViewBinding>() {

    companion object {

        /**
         * The default of -1 builds the fragment for the user's own frames; any other value is
         * treated as a group id.
         */
        fun newInstance(groupId: Int = -1): EditFrameListFragment {
            val fragment = EditFrameListFragment()
            val args = Bundle()
            args.putInt("groupId", groupId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A value of -1 selects the own-frames mode in the adapter choice, in loadFrames, in the
     * observers and in onResume.
     */
    private var groupId = -1

    private val viewModel: EditInfoModel by viewModels()
    /**
     * The adapter is lazy so that groupId, set in initData, is already known when the branch below
     * runs; an access before that would build the own-frames adapter for good.
     */
    private val adapter: BaseQuickLoadMoreAdapter<AvatarFrameBean, out RecyclerView.ViewHolder> by lazy {
        if (groupId == -1) {
            EditAvatarFrameMineAdapter().apply {
                // Each load-more request asks for the adapter's current pageNumber, so paging
                // continues from where loadFrames reset it.
                loadMoreAction = {
                    viewModel.getMyAvatarFrame(this.pageNumber)
                }

                // The row is saved before the request because the doWareFrameLiveData observer
                // finds the frame to mark only through selectedIndex.
                addOnItemChildClickListener(R.id.btn_ware){ adapter, _, position ->
                    val bean = adapter.getItem(position) ?: return@addOnItemChildClickListener
                    this@EditFrameListFragment.showLoading()
                    selectedIndex = position
                    viewModel.doWearFrame(bean.avatar_frame_id)
                }
                addOnItemChildClickListener(R.id.btn_take_off){ adapter, _, position ->
                    val bean = adapter.getItem(position) ?: return@addOnItemChildClickListener
                    this@EditFrameListFragment.showLoading()
                    selectedIndex = position
                    viewModel.takeoffFrame(bean.avatar_frame_id)
                }
            }
        } else {
            EditAvatarFrameAdapter().apply {
                loadMoreAction = {
                    viewModel.getAvatarFrameByGroup(groupId, this.pageNumber)
                }

                // A plain tap only previews the frame on the activity; it does not apply it.
                setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.getItem(position) ?: return@setOnItemClickListener
                    previewAvatar(bean.image)
                }

                addOnItemChildClickListener(R.id.tv_tip){ adapter, _, position ->
                    val bean = adapter.getItem(position) ?: return@addOnItemChildClickListener
                    // Frames already owned need no action; others open the product page or the detail dialog
                    if (bean.is_get){
                        Otherwise
                    }else{
                        Some(
                            if (bean.is_can_buy) {
                                // target_param must hold a whole number, since toInt throws on any
                                // other text.
                                ARouter.getInstance().build("/mall/activity/product_details")
                                    .withInt("productId", bean.target_param.toInt()).navigation()
                            } else {
                                XPopup.Builder(this.context)
                                    .asCustom(
                                        AvatarFrameDetailDialog(this.context, bean)
                                    ).show()
                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * The activity cast requires this fragment to be hosted by EditAvatarAndFrameActivity, or it
     * throws ClassCastException.
     */
    private fun previewAvatar(url:String) {
        (activity as EditAvatarAndFrameActivity).setFrameOnFrameFragments(url)
    }

    /**
     * Unlike previewAvatar this selects the frame; the take-off observer passes an empty string
     * here.
     */
    private fun applyAvatar(url:String) {
        (activity as EditAvatarAndFrameActivity).selectFrame(url)
    }

    private fun loadFrames() {
        // Resetting to page 1 makes the next result replace the list instead of extending it.
        adapter.pageNumber = 1
        if (groupId == -1) {
            viewModel.getMyAvatarFrame(adapter.pageNumber)
        } else {
            viewModel.getAvatarFrameByGroup(groupId, adapter.pageNumber)
        }
    }

    /**
     * Stays -1 until a wear or take-off click; written by the click handlers and read by the
     * result observers.
     */
    private var selectedIndex = -1

    /**
     * Only used in group mode, so that the group list is fetched once rather than on every resume.
     */
    private var firstLoad = true

    override fun initData() {
        // With no arguments the fragment falls back to own-frames mode.
        groupId = arguments?.getInt("groupId") ?: -1

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@EditFrameListFragment.adapter.concatAdapter
        }

        if (groupId == -1) {
            observeResult(viewModel.myAvatarFrameLiveData) {
                it.getOrNull()?.let { data ->
                    val pageListData = data.data
                    binding.recyclerView.apply {
                        layoutManager = GridLayoutManager(this@EditFrameListFragment.context, 3)
                    }
                    adapter.setList(pageListData.data, lastPage = 1)
                }
            }
            observeResult(viewModel.doWareFrameLiveData) {
                it.getOrNull()?.let {
                    // Every worn flag is cleared first so that at most one row shows as worn; e.g.
                    // if row 0 is worn and row 2 is chosen, row 0 is cleared and redrawn, then row
                    // 2 is set.
                    adapter.items.forEachIndexed { index, bean ->
                        if (bean.is_wear) {
                            bean.is_wear = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                    adapter.getItem(selectedIndex)?.is_wear = true
                    adapter.notifyItemChanged(selectedIndex)
                    // If selectedIndex has no item, an empty URL is applied.
                    val avatarUrl = adapter.getItem(selectedIndex)?.image ?: ""
                    applyAvatar(avatarUrl)
                }
            }
            observeResult(viewModel.takeoffFrameLiveData) {
                it.getOrNull()?.let {
                    adapter.getItem(selectedIndex)?.is_wear = false
                    adapter.notifyItemChanged(selectedIndex)
                    applyAvatar("")
                }
            }
        } else {
            observeResult(viewModel.avatarFrameListDataData) {
                it.getOrNull()?.let{ data ->
                    val pageListData = data.data
                    adapter.setList(pageListData.data, lastPage = 1)
                }
            }

        }
    }

    /**
     * The own list reloads on every resume, so wearing changes made elsewhere show up on return; a
     * group list loads only the first time.
     */
    override fun onResume() {
        super.onResume()
        if (groupId == -1) {
            loadFrames()
        } else {
            if (firstLoad) {
                loadFrames()
                firstLoad = false
            }
        }
    }


}
