/*
 * Base dialog fragment that inflates its view binding from the generic type, hands the created
 * view to onViewReady, and calls onFirstResume only on the first resume. Loading calls are
 * forwarded to a hosting BaseBindingActivity. Its observeKt follows the activity version without
 * the state view: failures stop refresh and dismiss loading, and with handleErrors a 401
 * ApiException opens the login route.
 */
package com.taltedex.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.taltedex.baselib.R
import com.taltedex.baselib.network.ApiException
import com.taltedex.baselib.widget.SmartRecyclerView

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    val binding: VB get() = _binding!!

    var isLoaded = false

    open fun onFirstResume() {}

    /**
     * If the host is not a BaseBindingActivity, the as? cast yields null and nothing is shown;
     * dismissLoading behaves the same way.
     */
    open fun showLoading(title: String = "加载中") {
        (activity as? BaseBindingActivity<*>)?.showLoading(title)
    }

    open fun dismissLoading() {
        (activity as? BaseBindingActivity<*>)?.hideLoading()
    }

    open fun onViewReady(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ARouter.getInstance().inject(this)
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

    override fun onResume() {
        super.onResume()
        // isLoaded belongs to the fragment instance, so it survives view recreation but starts
        // false again in a newly created instance.
        if (!isLoaded) {
            LogUtils.d("启动：DialogFragment_name:${this::class.java.name}")
            onFirstResume()
            isLoaded = true
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released.
        _binding = null
    }

    fun <T> LiveData<Result<T>>.observeKt(
        handleErrors: Boolean = false,
        refreshOnAny: Boolean = true,
        block: (Result<T>) -> Unit
    ) {
        // Failures call block never; with handleErrors false they only stop refresh and dismiss
        // loading, and other error codes are only logged.
        observe(this@BaseBindingDialogFragment) { result ->
            if (result.isFailure || refreshOnAny) {
                (binding.root as ViewGroup).findViewById<SmartRecyclerView<*>>(R.id.Ka)
                    ?.let {
                        if (it.isRefreshing) {
                            it.setRefreshing(false)
                        }
                    }
                dismissLoading()
            }
            if (result.isSuccess) {
                block(result)
            } else if (handleErrors) {
                result.exceptionOrNull()?.let { throwable ->
                    if (throwable is ApiException) {
                        LogUtils.d("errorCode:${throwable.code},message:${throwable.message}")
                        when (throwable.code) {
                            401 -> {
                                ARouter.getInstance().build("/activity/login").navigation()
                            }
                        }
                    }
                }
            }
        }
    }
}
