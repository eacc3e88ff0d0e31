/*
 * Reads and writes boolean and string values in one private SharedPreferences file, fetched on
 * each call through the context DebugUtils holds, so DebugUtils.init must run first; writes are
 * applied asynchronously.
 */
package com.anythink.debug.util

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    private const val PREFERENCES_NAME = "anythink_debugger"

    private fun preferences(): SharedPreferences =
        DebugUtils.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean): Boolean = preferences().getBoolean(key, default)

    /**
     * getString can return null, so the caller's default is used in that case.
     */
    fun get(key: String, default: String): String = preferences().getString(key, default) ?: default

    fun put(key: String, value: Boolean) {
        preferences().edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }
}
