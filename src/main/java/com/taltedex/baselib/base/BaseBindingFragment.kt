/*
 * Base fragment that builds its view binding from the subclass's generic type argument, runs
 * one-time data loading on first resume, and turns `LiveData<Result<T>>` results into callbacks
 * with loading and refresh cleanup. `onCreateView` injects ARouter fields and inflates the
 * binding, which stays usable until `onDestroyView` clears it. `onViewCreated` calls `initViews`
 * then `initView`. The first `onResume` calls `initData` then `onLazyLoad`. Every observe helper
 * ends in `observeKt`, which ends a running pull-to-refresh, hides the host's loading dialog and
 * runs the block only for successful results.
 */
package com.taltedex.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.taltedex.baselib.R
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.network.ApiException
import com.taltedex.baselib.widget.SmartRecyclerView

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Nullable backing field, so the views can be released in `onDestroyView` while the fragment
     * instance lives on.
     */
    private var _binding: VB? = null

    /**
     * Set after the first `onResume` and not cleared when the view is destroyed, so the first-load
     * hooks run once per instance unless a caller resets this.
     */
    var isLoaded = false

    /**
     * Renamed on the JVM because the property's own getter already has the signature `isLoaded()`.
     */
    @JvmName("hasLoaded")
    fun isLoaded(): Boolean = isLoaded

    /**
     * Throws NullPointerException before `onCreateView` or after `onDestroyView`.
     */
    val binding: VB
        get() = _binding!!

    /** Other names screens use for [binding]. */
    val mBinding: VB get() = binding
    val _mBinding: VB get() = binding

    /**
     * Does nothing unless the host activity is a `BaseBindingActivity`.
     */
    open fun dismissLoading() = with(activity) {
        if (this is BaseBindingActivity<*>) {
            hideLoading()
        }
    }

    fun <T> LiveData<Result<T>>.observeKt(
        showErrorLog: Boolean = false,
        canDismiss: Boolean = true,
        block: Result<T>.() -> Unit
    ) {
        observe(this@BaseBindingFragment) {
            // Cleanup runs on every failure, but on success only when `canDismiss` is true; with
            // `canDismiss = false`, a successful result leaves the loading dialog showing.
            if (it.isFailure || canDismiss) {
                // Looks up `R.id.Ka` in the binding's root; if no such view exists, only the
                // loading dialog is dismissed.
                val smartRecyclerView = (binding.root as ViewGroup).findViewById<SmartRecyclerView<*>>(R.id.Ka)
                if (smartRecyclerView != null) {
                    if (smartRecyclerView.isRefreshing) {
                        smartRecyclerView.isRefreshing = false
                        Some(Unit)
                    } else {
                        Otherwise
                    }
                }
                dismissLoading()
            }
            // The block sees only successes; a failure with `showErrorLog` false is dropped
            // silently.
            if (it.isSuccess) {
                it.block()
            } else if (showErrorLog) {
                val exception = it.exceptionOrNull()
                // Failures that are not `ApiException` are not logged.
                if (exception is ApiException) {
                    LogUtils.d("errorCode:${exception.code},message:${exception.message}")
                    when (exception.code) {
                       // Only code 401 triggers navigation, to the login route.
                       401 -> {
                           ARouter.getInstance().build("/activity/login")
                               .navigation()
                       }
                    }
                }
            }
        }
    }

    open fun showLoading(title: String = "加载中") = with(activity) {
        if (this is BaseBindingActivity<*>) {
            showLoading(title)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before inflation, so routed fields are set before `initViews` and
        // `initView` can read them.
        ARouter.getInstance().inject(this)
        // Infers the binding class from `VB`, so subclasses must give a concrete type; not
        // attached to the container because the fragment manager adds the view.
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // `initData` runs before `onLazyLoad`, and the flag is set only after both return.
        if (!isLoaded) {
            LogUtils.d("启动：Fragment_name:${javaClass.name}")
            initData()
            onLazyLoad()
            isLoaded = true
        }
    }

    open fun initViews(view: View) {}
    open fun onLazyLoad() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initView()
    }

    open fun initView() {}
    open fun initData() {}

    /** Shows the host's loading dialog; the next observed result dismisses it. */
    fun observeLoading() = showLoading()

    fun loadingDialog() = showLoading()

    /** Forms of [observeKt] taking a plain (Result) -> Unit; the aliases are the names screens pass. */
    fun <T> LiveData<Result<T>>.observeResult(isShowError: Boolean = false, success: (Result<T>) -> Unit) =
        observeKt(isShowError) { success(this) }

    /**
     * `promptFailure` only supplies the default for `isShowErrorToast`, which is the value
     * actually passed on as `showErrorLog`.
     */
    fun <T> observeResult(
        liveData: LiveData<Result<T>>, promptFailure: Boolean = false, isShowErrorToast: Boolean = promptFailure,
        onSuccess: (Result<T>) -> Unit
    ) = liveData.observeResult(isShowErrorToast, onSuccess)

    fun <T> LiveData<Result<T>>.observe(isDismissLoading: Boolean = true, block: (Result<T>) -> Unit) =
        observeKt(canDismiss = isDismissLoading) { block(this) }

    @JvmName("observeOf")
    fun <T> observe(liveData: LiveData<Result<T>>, autoHideLoadingView: Boolean = true, block: (Result<T>) -> Unit) =
        liveData.observe(isDismissLoading = autoHideLoadingView, block = block)

    /**
     * Never logs errors, and dismisses loading on every result.
     */
    fun <T> observeLiveData(liveData: LiveData<Result<T>>, block: (Result<T>) -> Unit) = liveData.observeResult(success = block)
}
