/*
 * Forwards device-info and SDK-info getters to the core debugger singleton, so callers in this
 * module use one entry point.
 */
package com.anythink.debug.manager

import com.anythink.core.debugger.CoreDebuggerManager
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.core.debugger.api.ISdkInfoGetter
import com.anythink.debug.util.DebugUtils

object CoreDebuggerBridge {

    /**
     * Fetched lazily, on the first setter call rather than when the object loads.
     */
    private val debuggerManager: CoreDebuggerManager by lazy {
        CoreDebuggerManager.getInstance()
    }

    fun setDeviceInfoGetter(deviceInfoGetter: IDeviceInfoGetter) {
        // The context comes from DebugUtils, so callers pass only the getter.
        debuggerManager.setDeviceInfoGetter(DebugUtils.getContext(), deviceInfoGetter)
    }

    fun setSdkInfoGetter(sdkInfoGetter: ISdkInfoGetter) {
        debuggerManager.setSdkInfoGetter(sdkInfoGetter)
    }
}
