/*
 * Robolectric tests for DebuggerManager: the debugger mode flag kept in memory versus in
 * preferences, the device id taken from the SDK's device info callback, SDK info delivery, and the
 * values passed to ATSDK when debugger mode opens. Each test sets a known Android ID and clears
 * the cached deviceId by reflection, so the tests do not depend on the order they run in.
 */
package com.anythink.debug.manager

import android.content.pm.PackageInfo
import android.provider.Settings
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.core.debugger.CoreDebuggerManager
import com.anythink.core.debugger.api.DebuggerDeviceInfo
import com.anythink.core.debugger.api.DebuggerSdkInfo
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.debug.util.DebugUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DebuggerManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DebugUtils.init(context)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
        // DebuggerManager keeps the first stored id in memory; each test starts without one.
        DebuggerManager::class.java.getDeclaredField("deviceId").apply { isAccessible = true }.set(null, "")
    }

    /**
     * fetchDeviceInfo may answer on another thread, so this polls getDeviceId every 20 ms, up to
     * 250 times (about 5 seconds), and returns an empty string if no id arrives.
     */
    private fun fetchedDeviceId(): String {
        DebuggerManager.fetchDeviceInfo()
        repeat(250) {
            DebuggerManager.getDeviceId().let { if (it.isNotEmpty()) return it }
            Thread.sleep(20)
        }
        return ""
    }

    @Test
    fun debuggerModeIsKeptInMemoryAndSavedApart() {
        assertFalse(DebuggerManager.loadDebuggerMode())
        DebuggerManager.setDebuggerMode(false)
        // Saving writes only preferences; the in-memory flag set just before stays false until
        // setDebuggerMode changes it.
        DebuggerManager.saveDebuggerMode(true)
        assertTrue(DebuggerManager.loadDebuggerMode())
        assertFalse(DebuggerManager.isDebuggerMode())
        DebuggerManager.setDebuggerMode(true)
        assertTrue(DebuggerManager.isDebuggerMode())
    }

    @Test
    fun deviceIdIsAndroidIdWithoutPlayServices() {
        assertEquals("android-id-1", fetchedDeviceId())
    }

    @Test
    fun deviceIdIsGaidWithPlayServices() {
        // Installing a package under the Play services name makes DebugUtils.useAndroidId return
        // false, so the GAID is expected to be used.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        var gaid = ""
        // CoreDebuggerManager calls the getter at once, and its GAID is made once per process, so
        // this captures the same value DebuggerManager should store.
        CoreDebuggerManager.getInstance().setDeviceInfoGetter(context, object : IDeviceInfoGetter {
            override fun onDeviceInfoCallback(deviceInfo: DebuggerDeviceInfo?) {
                gaid = deviceInfo!!.gaid
            }
        })
        assertEquals(gaid, fetchedDeviceId())
    }

    @Test
    fun sdkInfoReachesTheCallback() {
        var sdkInfo: DebuggerSdkInfo? = null
        DebuggerManager.requestSdkInfo { sdkInfo = it }
        assertNotNull(sdkInfo)
    }

    @Test
    fun openDebuggerModeHandsStoredIdAndConfigToSdk() {
        val deviceId = fetchedDeviceId()
        DebuggerManager.openDebuggerMode(context, ATDebuggerConfig(8, 1, 2, 3, 4, 5))
        // ATSDK logs one line under the tag "ATSDK" for each setDebuggerConfig call, so single()
        // fails unless openDebuggerMode called it exactly once.
        val log = ShadowLog.getLogsForTag("ATSDK").single().msg
        assertTrue(log, log.startsWith("setDebuggerConfig deviceId=$deviceId, networkFirmId=8, bannerType=1"))
        assertTrue(log, log.endsWith("nativeType=5"))
    }
}
