/*
 * Shares one StubServer per JVM, created lazily on port 0, which lets the system pick a free port,
 * and prepares each test's new Application to use it. connect resets the state that Robolectric
 * carries across tests in static fields, then writes the server's URL under the MMKV service key.
 * The wait helpers run the main looper in a loop because responses are delivered there.
 * returningUser and login build on connect to sign a user in as the app does.
 */
package com.taltedex.pushbook.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.api.UserApi2
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer

/**
 * The stand-in server shared by all tests of one JVM, and the MMKV key that points the app's
 * ServiceCreator at it (ServiceCreator reads it once, so there is one server for the whole run).
 */
object StubBackend {
    val server: StubServer by lazy { StubServer.start(0) }

    /**
     * Does what the device does at a process start and Robolectric leaves out (it makes a manifest
     * provider only when something asks for it): starts the manifest's content providers, such as
     * utilcode's, which initialises that library on the main thread. Then points the app at the
     * server; call before anything touches ServiceCreator.
     */
    fun connect(): StubServer {
        val context = RuntimeEnvironment.getApplication()
        // Builds each provider listed by GET_PROVIDERS and calls create with its manifest info, so
        // its onCreate runs as at process start; a package without providers gives null and is
        // skipped.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            .providers?.forEach { info ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<ContentProvider>
                Robolectric.buildContentProvider(type).create(info)
            }
        // ARouter keeps the first Application it was started with; a device has one per process,
        // while Robolectric makes a new one for each test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, context)
        // Night-mode changes reach every activity AppCompat still lists, the earlier tests' too.
        Class.forName("androidx.appcompat.app.AppCompatDelegate").getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null).let { (it as MutableCollection<*>).clear() }
        // Earlier tests' screens stay registered on the default EventBus, and would take this test's events.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The signed-in user is cached in memory, which outlives a test's Application here.
        UserInfoManager.setUserInfo(null)
        // A device has its external storage (the app's cache folder) mounted; Robolectric reports none.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        MMKV.defaultMMKV().encode("mmkv_service_key", server.baseUrl())
        return server
    }

    /** Runs the main looper until [condition] holds: Retrofit answers on the main thread. */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // The condition is checked before each looper run. Each miss runs the queued main-thread
        // work and then sleeps 5 ms, giving the server's thread time to answer.
        while (!condition()) {
            // check throws IllegalStateException, which Screens.waitFor and awaitToast catch and
            // rethrow with more context.
            check(System.currentTimeMillis() < end) { "timed out waiting for the stand-in server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more run after success handles work queued by whatever made the condition true; with
        // a condition of true, as many callers pass, this is the only run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts a suspending call and waits for its result, running the main looper meanwhile. */
    fun <T> await(block: suspend CoroutineScope.() -> T): Result<T> {
        // Unconfined starts the block on this thread up to its first suspension, and it resumes
        // wherever the suspended call resumes it, which the looper loop below keeps going.
        val deferred: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async(block = block)
        idleUntil { deferred.isCompleted }
        // An exception from the block comes back as a failed Result instead of being thrown here.
        return runCatching { @Suppress("OPT_IN_USAGE") deferred.getCompleted() }
    }

    /** Connects as a returning user (past the first launch's consent and guide), signed in as [phone] when one is given. */
    fun returningUser(phone: String? = null, password: String = ""): UserInfoBean? {
        connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        // Without a phone, no one signs in and null is returned.
        return phone?.let { login(it, password) }
    }

    /** Signs a stored user in through UserApi2.login and keeps the session as the app does. */
    fun login(phone: String, password: String): UserInfoBean {
        // getOrThrow rethrows any failure from the call, so the caller fails at once.
        val user = await { BaseRepository().await(ServiceCreator.createService<UserApi2>().login(phone, password, "")) }
            .getOrThrow().data
        // The session is kept both in MMKV and in memory; connect clears only the in-memory user.
        MMKV.defaultMMKV().encode("user_token", user.token)
        UserInfoManager.setUserInfo(user)
        return user
    }
}
