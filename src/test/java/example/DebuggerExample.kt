package example

import android.provider.Settings
import app.debugger.model.DebugModels
import app.debugger.model.PrivacyModels
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.debug.R
import com.anythink.debug.manager.DebuggerManager
import com.anythink.debug.util.DebugUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A host app's use of the library, run under Robolectric: `mvn -B test -Dtest=DebuggerExample`.
 * It prints what comes back and asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DebuggerExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's device has no Android ID of its own, as a real one has.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "example-android-id")
        DebugUtils.init(context)

        DebuggerManager.fetchDeviceInfo()
        var deviceId = ""
        for (attempt in 1..250) {
            deviceId = DebuggerManager.getDeviceId()
            if (deviceId.isNotEmpty()) break
            Thread.sleep(20)
        }
        println("device id: $deviceId")

        DebuggerManager.openDebuggerMode(context, ATDebuggerConfig(8, 1, 1, 1, 1, 1))
        println("debugger mode opened for network firm 8")

        DebuggerManager.requestSdkInfo { println("SDK info came back") }

        val native = DebugModels.NetworkDebuggerInfo(DebugUtils.getString(R.string.anythink_debug_ad_native), "native", 1)
        println("ad format: ${native.getAdFormat()}")
        println("personalized ads: ${PrivacyModels.PrivacyConfig(0).personalizedAdStatusDescription}")
    }
}
