/*
 * Forwards messages to Android's Log at debug priority under the caller's tag.
 */
package com.anythink.debug.util

import android.util.Log

object DebugLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
