// Stand-ins for the ad SDK's debugger callback types (the maker's SDK is not fetched).
package com.anythink.core.debugger.api

class DebuggerDeviceInfo(val androidId: String, val gaid: String)

class DebuggerSdkInfo

interface IDeviceInfoGetter {
    fun onDeviceInfoCallback(deviceInfo: DebuggerDeviceInfo?)
}

fun interface ISdkInfoGetter {
    fun onSdkInfoCallback(sdkInfo: DebuggerSdkInfo)
}
