/*
 * Lets the user pick people to mention, from their followed users or from search results for the
 * typed text, and hands the picks to other screens over EventBus. Every load goes through
 * loadUsers, which chooses the follow list or search by whether the search box is empty. Both
 * LiveData results are fed into the same list view. Tapping an item toggles its selection and
 * shows the confirm area while anything is selected. Confirming posts the selected items and
 * closes the screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityAtUserListBinding
import com.taltedex.pushbook.logic.model.ATUserModel
import com.taltedex.pushbook.ui.mine.adapter.SimpleUserListAdapter
import com.taltedex.pushbook.ui.mine.model.ATUserEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/at_user_list")
class ATUserLisActivity : BaseBindingActivity<ActivityAtUserListBinding>() {
    // Set when the search text changes; handed to the list for the next search result
    private var searching = false
    private val viewModel by viewModels<ATUserModel>()
    private val simpleUserListAdapter by lazy { SimpleUserListAdapter() }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // The first page is requested before the observers are registered, so the result is
        // delivered when observation starts.
        loadUsers(1)
        viewModel.listUserFollowLiveData.observeResult { it.getOrNull()?.let { response ->
            binding.srv.loadData(
                response.data.data,
                response.data.total
            )
        } }
        viewModel.searchUserLiveData.observeResult { it.getOrNull()?.let { response ->
            binding.srv.loadData(response.data.data, response.data.total, searching)
            searching = false
        } }
    }

    override fun initViews() {
        binding.cancelTv.setOnClickListener { finish() }
        binding.srv.adapter = simpleUserListAdapter.apply {
            setLoadMoreListener { loadUsers(it) }
            setOnItemClickListener { adapter, view, position ->
                val bean = getItemOrNull(position)
                // A position with no item yields null, so the tap is ignored.
                bean?.apply {
                    isSelected = !isSelected
                    notifyItemChanged(position)
                    // Scans the whole adapter list on every toggle, so the confirm area stays
                    // visible exactly while at least one loaded item is selected.
                    binding.ensureFl.isVisible = simpleUserListAdapter.data.filter { it.isSelected }.isNotEmpty()
                }
            }
        }
        binding.srv.setOnRefreshListener { loadUsers(1) }
        binding.searchUserEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearing the box, and always restarts from page
                // 1.
                searching = true
                loadUsers(1)
            }

        })
        binding.ensureBtn.setOnClickListener {
            // The event carries only selected items, in their list order.
            EventBus.getDefault().post(ATUserEvent(simpleUserListAdapter.data.filter { it.isSelected }))
            finish()
        }
    }

    private fun loadUsers(page: Int) {
        // Every page-1 load (first open, pull-to-refresh, text change) hides the confirm area
        // until an item is toggled again.
        if (page == 1) binding.ensureFl.isVisible = false
        // An empty box falls back to the follow list; otherwise the full current text is searched
        // at the given page.
        if (binding.searchUserEdit.text.isNullOrEmpty()) {
            viewModel.listUserFollow(page)
        }else {
            viewModel.searchUser(binding.searchUserEdit.text.toString(), page)
        }
    }

}
