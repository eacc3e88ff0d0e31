/*
 * Keeps the debugger's mode flag and device id, and passes the debugger config to ATSDK. The mode
 * lives in two places: an in-memory flag read by isDebuggerMode, and a preference written by
 * saveDebuggerMode and read by loadDebuggerMode. Neither updates the other, so callers must copy a
 * loaded value in with setDebuggerMode. The device id reaches preferences only through a core
 * callback registered by fetchDeviceInfo. openDebuggerMode therefore sends whatever id was stored
 * before it runs.
 */
package com.anythink.debug.manager

import android.content.Context
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.core.api.ATSDK
import com.anythink.core.debugger.api.DebuggerDeviceInfo
import com.anythink.core.debugger.api.DebuggerSdkInfo
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.core.debugger.api.ISdkInfoGetter
import com.anythink.debug.util.DebugLog
import com.anythink.debug.util.DebugUtils
import com.anythink.debug.util.PreferenceHelper

object DebuggerManager {
    private const val DEBUGGER_MODE_KEY = "debugger_mode_key"
    private var debuggerModeCache = false

    private const val DEVICE_ID_KEY = "debugger_device_id_key"
    private var deviceId = ""

    private var debuggerMode: Boolean = false


    /**
     * 获取模式
     */
    fun isDebuggerMode(): Boolean {
        return debuggerMode
    }

    /**
     * This reads the preference only and leaves the in-memory flag unchanged.
     */
    fun loadDebuggerMode(): Boolean {
        return PreferenceHelper.get(DEBUGGER_MODE_KEY, false)
    }

    /**
     * This changes only the in-memory flag and persists nothing.
     */
    fun setDebuggerMode(mode: Boolean) {
        debuggerMode = mode
    }

    fun saveDebuggerMode(mode: Boolean) {
        PreferenceHelper.put(DEBUGGER_MODE_KEY, mode)
        debuggerModeCache = mode
    }

    private fun saveDeviceId(deviceId: String) {
        PreferenceHelper.put(DEVICE_ID_KEY, deviceId)
    }

    fun getDeviceId(): String {
        // The preference is read only while the cached id is empty, so an id saved after a
        // non-empty read is not picked up in this process.
        if (deviceId.isEmpty()) {
            deviceId = PreferenceHelper.get(DEVICE_ID_KEY, "")
        }
        DebugLog.d(DebuggerManager::class.java.simpleName, "getDeviceIdFromSp() >>> deviceId: $deviceId")
        return deviceId
    }

    /**
     * The callback is wrapped as the core SDK-info getter and runs whenever the core calls it
     * back.
     */
    fun requestSdkInfo(callback: (DebuggerSdkInfo) -> Unit) {
        CoreDebuggerBridge.setSdkInfoGetter(ISdkInfoGetter { callback(it) })
    }

    /**
     * Called on the main thread, the registration goes to the worker pool; on any other thread it
     * runs in place.
     */
    fun fetchDeviceInfo() {
        MainThreadDispatcher.runOnCurrentOrPost(DeviceInfoRegistrar())
    }

    fun openDebuggerMode(context: Context, debuggerConfig: ATDebuggerConfig) {
        DebugLog.d(
            DebuggerManager::class.java.simpleName,
            "openDebuggerMode() >>> debuggerConfig: networkFirmId = ${debuggerConfig.networkFirmId}, " +
                    "bannerType = ${debuggerConfig.bannerType}, interstitialType = ${debuggerConfig.interstitialType}, " +
                    "splashType = ${debuggerConfig.splashType}, rewarderVideoType = ${debuggerConfig.rewarderVideoType}, " +
                    "nativeType = ${debuggerConfig.nativeType}"
        )

        // If no id has been stored yet, the id passed here is whatever getDeviceId reads back as
        // the default.
        ATSDK.setDebuggerConfig(context, getDeviceId(), debuggerConfig)
    }

    private class DeviceInfoRegistrar : Runnable {

        private class DeviceInfoCallback : IDeviceInfoGetter {
            override fun onDeviceInfoCallback(deviceInfo: DebuggerDeviceInfo?) {
                // A null result is ignored, so the previously stored id is kept.
                if (deviceInfo == null) {
                    return
                }
                // DebugUtils chooses the source: the Android ID when it returns true, the
                // advertising id otherwise.
                if (DebugUtils.useAndroidId()) {
                    saveDeviceId(deviceInfo.androidId)
                } else {
                    saveDeviceId(deviceInfo.gaid)
                }
            }
        }

        override fun run() {
            CoreDebuggerBridge.setDeviceInfoGetter(DeviceInfoCallback())
        }
    }
}
