package com.anythink.debug.util

import android.content.Context
import android.content.pm.PackageManager

object DebugUtils {
    private lateinit var context: Context

    /**
     * The host app calls this first; the application context is kept for the whole process.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context

    fun getString(resId: Int): String = context.getString(resId)

    /**
     * Without Google Play services no GAID can be had, so the Android ID serves instead.
     */
    fun useAndroidId(): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
            false
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
    }
}
