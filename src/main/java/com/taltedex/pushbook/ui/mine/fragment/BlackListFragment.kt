/*
 * Shows the blacklist in one list view that switches between user, book and author entries through
 * a radio group. blackType decides which adapter is shown and which BlackListModel request
 * loadBlacklist sends. Each type has its own LiveData observer, and it applies results only while
 * that type is still selected. A radio switch sets pendingReset, so the first result after the
 * switch reaches srv.loadData with that flag raised; the flag is cleared right afterwards.
 * initData installs the user adapter as the starting one.
 */
package com.taltedex.pushbook.ui.mine.fragment

import adapter.BlackAuthorListAdapter
import adapter.BlackBookListAdapter
import adapter.BlackUserListAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentBlackListBinding
import com.taltedex.pushbook.logic.model.BlackListModel

@Route(path = "/fragment/black_list")
class BlackListFragment : BaseBindingFragment<FragmentBlackListBinding>() {
    private val blackListModel: BlackListModel by viewModels()

    companion object {
        // 黑名单类型
        const val TYPE_USER = "user"
        const val TYPE_AUTHOR = "author"
        const val TYPE_BOOK = "book"
    }

    /**
     * 是否等待切换黑名单重载
     */
    private var pendingReset = false

    /**
     * 黑名单类型
     */
    private var blackType = TYPE_USER

    /**
     * Each type keeps its own adapter, which is created on first use and reused on every later
     * switch.
     */
    private val userAdapter by lazy { BlackUserListAdapter(arrayListOf()) }
    private val authorAdapter by lazy { BlackAuthorListAdapter(arrayListOf()) }
    private val bookAdapter by lazy { BlackBookListAdapter(arrayListOf()) }

    /**
     * Requests one page for the current blackType, and the matching observer in onLazyLoad
     * receives the result. Any value other than the three constants requests nothing.
     */
    private fun loadBlacklist(page: Int) {
        when (blackType) {
            TYPE_USER -> {
                blackListModel.listUserBlacklist(page)
            }

            TYPE_BOOK -> {
                blackListModel.listBookBlacklist(page)
            }

            TYPE_AUTHOR -> {
                blackListModel.listAuthorBlacklist(page)
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadBlacklist(1)
        // The blackType check drops late answers for a type the user has already left. For
        // example, a user page that returns after the switch to books would otherwise be loaded
        // into srv while the book adapter is showing.
        observe(blackListModel.listUserBlacklistLiveData) {
            val result = it.getOrNull()
            if (result != null && blackType == TYPE_USER) {
                // pendingReset is true only for the first result after a radio switch. Clearing it
                // here means later pages and refreshes pass false.
                binding.srv.loadData(result.data.data, result.data.total, pendingReset)
                pendingReset = false
            }
        }

        observe(blackListModel.listAuthorBlacklistLiveData) {
            val result = it.getOrNull()
            if (result != null && blackType == TYPE_AUTHOR) {
                binding.srv.loadData(result.data.data, result.data.total, pendingReset)
                pendingReset = false
            }
        }

        observe(blackListModel.listBookBlacklistLiveData) {
            val result = it.getOrNull()
            if (result != null && blackType == TYPE_BOOK) {
                binding.srv.loadData(result.data.data, result.data.total, pendingReset)
                pendingReset = false
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(userAdapter)
        // Refresh reloads page 1 of the current type without setting pendingReset.
        binding.srv.setOnRefreshListener {
            loadBlacklist(1)
        }
        // Every load-more listener calls loadBlacklist, which reads blackType when it runs, so the
        // requested page is for the type selected at that moment.
        userAdapter.setLoadMoreListener {
            loadBlacklist(it)
        }

        bookAdapter.setLoadMoreListener {
            loadBlacklist(it)
        }

        authorAdapter.setLoadMoreListener {
            loadBlacklist(it)
        }

        // The adapter is swapped before blackType changes, then page 1 is requested with
        // pendingReset raised. An unmatched checkedId keeps the adapter and type as they are but
        // still reloads page 1 of the current type with the reset flag.
        binding.selectRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.user_rbtn -> {
                    binding.srv.setAdapter(userAdapter)
                    blackType = TYPE_USER
                }

                R.id.book_rbtn -> {
                    binding.srv.setAdapter(bookAdapter)
                    blackType = TYPE_BOOK
                }

                R.id.author_rbtn -> {
                    binding.srv.setAdapter(authorAdapter)
                    blackType = TYPE_AUTHOR
                }
            }
            pendingReset = true
            showLoading()
            loadBlacklist(1)
        }
    }
}
