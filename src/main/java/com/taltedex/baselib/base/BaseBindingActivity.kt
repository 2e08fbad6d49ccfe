/*
 * Base activity that inflates its view binding from the generic type argument, runs a fixed chain
 * of setup hooks, and turns LiveData of Result into UI updates. onCreate injects router fields,
 * sets the content view, then calls initViews, initView, initEvent, initObserve, observeResults,
 * initData and onContentReady in that order, so every hook can use binding. Failed results hide
 * the loading popup and stop pull-to-refresh on a SmartRecyclerView with id Ka. A 401 error opens
 * the login route, and a 400 error can show a StateView below the view with id U0. Every observe
 * form funnels into observeKt.
 */
package com.taltedex.baselib.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.R
import com.taltedex.baselib.network.ApiException
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.baselib.widget.StateView

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; reading it or any alias below earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** Other names screens use for [binding]. */
    val mBinding: VB get() = binding
    val _mBinding: VB get() = binding
    @JvmName("bindingOf")
    fun getBinding(): VB = binding
    fun requireBinding(): VB = binding

    /**
     * The popup is built on first use, so the first showLoading or hideLoading call creates it.
     */
    private val mLoadingPopup by lazy {
        XPopup.Builder(this).asLoading("加载中")
    }

    /**
     * One StateView per activity is reused; it is added to and removed from the root rather than
     * recreated.
     */
    private val stateView by lazy { StateView(this) }

    /**
     * Height 0, with the top constrained below U0 and the bottom to the parent, makes the state
     * view fill the space under U0; this takes effect only when the binding root is a
     * ConstraintLayout holding a view with id U0.
     */
    val layoutParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            topToBottom = R.id.U0
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("启动：Activity_name:$localClassName")
        BarUtils.setStatusBarLightMode(this, true)
        // Injection runs before inflation and the hooks, so routed fields are already filled when
        // initViews and later hooks read them.
        ARouter.getInstance().inject(this)
        // 绑定 view
        binding = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater).also {
            setContentView(it.root)
        }
        ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
        // These run on every creation, also when recreated from saved state: the new binding needs
        // its views, events, observers and data again.
        initViews()
        initView()
        initEvent()
        initObserve()
        observeResults()
        initData()
        onContentReady()
    }

    /**
     * The root is cast to ViewGroup, so a binding whose root is not a ViewGroup throws
     * ClassCastException here.
     */
    fun showStateView() {
        stateView.setSate(0)
        (binding.root as ViewGroup).addView(stateView, layoutParams)
    }

    /** Hides the action bar, if the theme gives one. */
    fun noActionBar() {
        supportActionBar?.hide()
    }

    /** Shows the state view in its loading state; the same as [showStateView]. */
    fun showLoadingView() = showStateView()

    open fun hideLoading() {
        mLoadingPopup.dismiss()
    }


    /**
     * 加载框
     */
    open fun showLoading(title: String = "加载中") {
        mLoadingPopup.setTitle(title)
        mLoadingPopup.show()
    }

    /**
     * 首次加载完成
     */
    open fun onContentReady() {

    }

    /**
     * getResources is called for its side effect of resetting the configuration's font scale; its
     * return value is unused.
     */
    open override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f) {
            getResources()
        }
    }

    /**
     * Any fontScale other than 1 makes the whole default Configuration get applied, not only
     * fontScale, so text ignores the system font size; for example, a system scale of 1.3 is reset
     * on the next call.
     */
    open override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1.0F) {
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }


    open fun initViews() {}
    open fun initView() {}
    open fun loadData() {}
    open fun initEvent() {}
    open fun initData() {}
    /** Hooks for attaching observers; they run after initEvent and before initData. */
    open fun initObserve() {}
    open fun observeResults() {}

    fun showLoadingDialog(title: String = "加载中") = showLoading(title)

    /** Forms of [observeKt]; the alias parameters are the names different screens pass. */
    fun <T> LiveData<Result<T>>.observeResult(
        isShowError: Boolean = false, isShowErrorToast: Boolean = isShowError, isShowToastMessage: Boolean = isShowErrorToast,
        dismissLoading: Boolean = true, isDismissLoading: Boolean = dismissLoading, hideLoading: Boolean = isDismissLoading,
        after: (() -> Unit)? = null, onSuccess: ((Result<T>) -> Unit)? = null, callback: (Result<T>) -> Unit = onSuccess ?: {}
    ) = observeKt(isShowToastMessage, hideLoading, after, callback)

    /**
     * Each alias defaults to the one before it, so the last one passed in a chain wins. The chain
     * for isCgue runs through autoLoading, hideLoading, isDismissLoading and dismissLoading down
     * to autoDismiss. Passing only autoDismiss=false gives refreshOnAny false, but also passing
     * hideLoading=true makes it true. toast becomes showStateOnError, and doOnCompletion becomes
     * onStart, which runs on failure only.
     */
    fun <T> observeResult(
        liveData: LiveData<Result<T>>, toast: Boolean = false, autoDismiss: Boolean = true, onFinally: (() -> Unit)? = null,
        onSuccess: ((Result<T>) -> Unit)? = null, dismissLoading: Boolean = autoDismiss, isDismissLoading: Boolean = dismissLoading,
        hideLoading: Boolean = isDismissLoading, autoLoading: Boolean = hideLoading, isCgue: Boolean = autoLoading,
        successData: (() -> Unit)? = onFinally, doOnCompletion: (() -> Unit)? = successData,
        success: (Result<T>) -> Unit = onSuccess ?: {}
    ) = liveData.observeKt(toast, isCgue, doOnCompletion, success)

    /**
     * isDismissLoading becomes refreshOnAny; the other observeKt defaults stay, so no state view
     * is shown and no failure callback runs.
     */
    fun <T> LiveData<Result<T>>.observe(isDismissLoading: Boolean = true, success: (Result<T>) -> Unit) =
        observeKt(refreshOnAny = isDismissLoading, block = success)

    fun <T> observe(liveData: LiveData<Result<T>>, onSuccess: (Result<T>) -> Unit) = liveData.observeKt(block = onSuccess)

    fun <T> LiveData<Result<T>>.eventNet(isDismissLoading: Boolean = true, success: (Result<T>) -> Unit) =
        observeKt(refreshOnAny = isDismissLoading, block = success)

    fun <T> LiveData<Result<T>>.onFailureResponse(result: (Result<T>) -> Unit) = observeKt(block = result)

    fun <T> observeData(
        liveData: LiveData<Result<T>>, toast: Boolean = false, autoDismiss: Boolean = true, onFinally: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) = liveData.observeKt(toast, autoDismiss, onFinally, block)

    /**
     * isShowLoading is passed as refreshOnAny, so it decides whether loading is hidden and refresh
     * is stopped after a success; it does not show anything.
     */
    fun <T> LiveData<Result<T>>.observeLiveData(isShowLoading: Boolean = true, block: (Result<T>) -> Unit) =
        observeKt(refreshOnAny = isShowLoading, block = block)

    fun <T> observeLiveData(liveData: LiveData<Result<T>>, block: (Result<T>) -> Unit) = liveData.observeKt(block = block)


    /**
     * Any state view is removed first. On each value, a failure or refreshOnAny stops refresh and
     * hides loading. A success goes to block. A failure never reaches block; instead it hides
     * loading, runs onStart, then acts on ApiException codes.
     */
    fun <T> LiveData<Result<T>>.observeKt(
        showStateOnError: Boolean = false,
        refreshOnAny: Boolean = true,
        onStart: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        (binding.root as ViewGroup).removeView(stateView)
        // The activity is the lifecycle owner, so values arrive only while it is started. Each
        // call adds another observer, so calling twice on one LiveData runs block twice per value.
        observe(this@BaseBindingActivity) { result ->
            if (result.isFailure || refreshOnAny) {
                (binding.root as ViewGroup).findViewById<SmartRecyclerView<*>>(R.id.Ka)
                    ?.let {
                        if (it.isRefreshing) {
                            it.setRefreshing(false)
                        }
                    }
                hideLoading()
            }
            if (result.isSuccess) {
                block(result)
            } else {
                hideLoading()
                onStart?.invoke()

                result.exceptionOrNull()?.let { throwable ->
                    if (throwable is ApiException) {
                        LogUtils.d("errorCode:${throwable.code},message:${throwable.message}")
                        // Other codes are only logged, and failures that are not ApiException get
                        // nothing beyond hiding loading and onStart.
                        when (throwable.code) {
                            401 -> {
                                ARouter.getInstance().build("/activity/login").navigation()
                            }
                            400 -> {
                                // The view is removed before it is added again, because a view
                                // that already has a parent cannot be added a second time.
                                if (showStateOnError) {
                                    stateView.setMessage(throwable.message ?: "")
                                    stateView.setSate(4)
                                    (binding.root as ViewGroup).removeView(stateView)
                                    (binding.root as ViewGroup).addView(stateView, layoutParams)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
