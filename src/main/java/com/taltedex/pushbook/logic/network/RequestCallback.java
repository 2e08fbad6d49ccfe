/*
 * Callback contract for one network request: completion, nullable success result, integer progress
 * and nullable error message.
 */
package com.taltedex.pushbook.logic.network;

import org.jetbrains.annotations.Nullable;

/**
 * RequestCallback
 * 网络请求回调监听
 */
public interface RequestCallback {

    void onComplete();
    void onSuccess(@Nullable String result);
    void onProgress(int progress);
    void onError(@Nullable String errorMsg);
}
