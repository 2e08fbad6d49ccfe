/*
 * Forwards messages to android.util.Log under a tag that defaults to FORUM_LOG_TAG, and drops any
 * call whose level ranks below the current level.
 */
package com.taltedex.baselib.util

import android.util.Log

object LogUtil {
    private const val LEVEL_VERBOSE = 1
    private const val LEVEL_DEBUG = 2
    private const val LEVEL_INFO = 3
    private const val LEVEL_WARN = 4
    private const val LEVEL_ERROR = 5
    private const val LEVEL_ASSERT = 6

    /**
     * A call logs when level is at or below its constant; starting at LEVEL_VERBOSE everything
     * logs, while LEVEL_WARN would keep warn and error but drop info and debug.
     */
    private var level = LEVEL_VERBOSE

    private fun setLevel(mLevel: Int) {
        level = mLevel
    }

    fun debug(msg: String, mTag: String = "FORUM_LOG_TAG") {
        if (level <= LEVEL_DEBUG) {
            Log.d(mTag, msg)
        }
    }

    fun error(msg: String, mTag: String = "FORUM_LOG_TAG") {
        if (level <= LEVEL_ERROR) {
            Log.e(mTag, msg)
        }
    }

    fun info(msg: String, mTag: String = "FORUM_LOG_TAG") {
        if (level <= LEVEL_INFO) {
            Log.i(mTag, msg)
        }
    }

    fun verbose(msg: String, mTag: String = "FORUM_LOG_TAG") {
        if (level <= LEVEL_VERBOSE) {
            Log.v(mTag, msg)
        }
    }

    fun warn(msg: String, mTag: String = "FORUM_LOG_TAG") {
        if (level <= LEVEL_WARN) {
            Log.w(mTag, msg)
        }
    }

}
