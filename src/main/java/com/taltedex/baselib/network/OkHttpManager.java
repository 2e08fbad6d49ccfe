/*
 * A process-wide holder that builds its client once, on the first getInstance call, with a
 * 15-second connect timeout and 30-second read and write timeouts. Callers fetch the client
 * through getOkHttpClient instead of building their own, and the client never changes after
 * construction.
 */
package com.taltedex.baselib.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that the app's network calls share, so they share its connection
 * pool and timeouts.
 */
public final class OkHttpManager {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed manager rather than a partly built one.
     */
    private static volatile OkHttpManager instance;
    private final OkHttpClient okHttpClient;

    private OkHttpManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                // Checked again under the class lock, because two threads can both pass the first
                // check; only the first to take the lock builds the manager.
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
