package com.taltedex.pushbook.testing

import app.api.UserApi2
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The README's start command: starts the stand-in server and the app's launcher under
 * Robolectric, follows the screens the app opens by itself, and prints what the last one shows.
 * -Dstart.mode=fresh (first launch, the default), returning (logged out) or loggedin
 * (13800000001); -Dstart.accept=true accepts the first-launch consent dialog.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StubBackend.connect()
        val mode = System.getProperty("start.mode", "fresh")
        if (mode != "fresh") MMKV.defaultMMKV().encode("mmkv_first_key", false)
        if (mode == "loggedin") {
            val user = StubBackend.await {
                BaseRepository().await(ServiceCreator.createService<UserApi2>().login("13800000001", "123456", ""))
            }.getOrThrow().data
            MMKV.defaultMMKV().encode("user_token", user.token)
            UserInfoManager.setUserInfo(user)
        }
        println("stand-in server: " + StubBackend.server.baseUrl())
        var activity = Screens.launch()
        var hops = 0
        while (hops++ < 4) {
            activity = Screens.followStarted() ?: break
        }
        println("screen: " + activity.javaClass.name)
        print(Screens.dump(activity.window.decorView))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
