// Stand-in for the ad SDK's debugger manager (the maker's SDK is not fetched): it answers each
// getter at once, with this device's Android ID and a GAID made once per process.
package com.anythink.core.debugger

import android.content.Context
import android.provider.Settings
import com.anythink.core.debugger.api.DebuggerDeviceInfo
import com.anythink.core.debugger.api.DebuggerSdkInfo
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.core.debugger.api.ISdkInfoGetter
import java.util.UUID

object CoreDebuggerManager {
    private val gaid = UUID.randomUUID().toString()

    fun getInstance(): CoreDebuggerManager = this

    fun setDeviceInfoGetter(context: Context, getter: IDeviceInfoGetter) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        getter.onDeviceInfoCallback(DebuggerDeviceInfo(androidId, gaid))
    }

    fun setSdkInfoGetter(getter: ISdkInfoGetter) {
        getter.onSdkInfoCallback(DebuggerSdkInfo())
    }
}
