/*
 * Holds the debugger's privacy data as classes nested in one sealed class, though none of them
 * extends it. PrivacyConfig carries the personalized-ad status, one SDK-level SdkPrivacyInfoSwitch
 * and a list of NetworkPrivacyInfoSwitch entries. The computed descriptions pair each raw number
 * with a localized label fetched through DebugUtils.getString.
 */
package app.debugger.model

import com.anythink.debug.R
import com.anythink.debug.util.DebugUtils

sealed class PrivacyModels {
    /**
     * The second map ties each string key to the permission names still lacking for it, kept apart
     * from the flat applied list.
     */
    data class Permissions(val appliedPermissionList: List<String>, val networkLackPermissionList: Map<String, List<String>>)

    data class PrivacyConfig(var personalizedAdStatus: Int = 1,
        var sdkPrivacyInfo: SdkPrivacyInfoSwitch? = null, var networkPrivacyInfoList: MutableList<NetworkPrivacyInfoSwitch>? = null) {
        val personalizedAdStatusDescription: String
            get() {
                // Only 1 counts as allowed, so any other value, such as 0 or 2, gets the unallowed
                // label.
                val description = if (personalizedAdStatus == 1) DebugUtils.getString(R.string.anythink_debug_persionalized_allow)
                else DebugUtils.getString(R.string.anythink_debug_persionalized_unallow)
                // For example, status 1 renders as "1(" plus the allowed label plus ")".
                return String.format("%s(%s)", personalizedAdStatus.toString(), description)
            }
    }

    data class SdkPrivacyInfoSwitch(
        var deniedUploadDeviceInfoList: MutableList<String>? = null, var settingDeviceInfoList: MutableMap<String, String>? = null, val gdprLevel: Int = 0,
        val coppaSetting: Int = 0, val ccpaSetting: Int = 0) {
        val gdprLevelDescription: String
            get() {
                // Only 0 and 1 have their own labels, so a level such as 2 or -1 falls to the
                // unknown label.
                val description = when (gdprLevel) {
                    0 -> DebugUtils.getString(R.string.anythink_debug_gdpr_device_upload)
                    1 -> DebugUtils.getString(R.string.anythink_debug_gdpr_device_not_upload)
                    else -> DebugUtils.getString(R.string.anythink_debug_gdpr_unknown)
                }
                return String.format("%s(%s)", gdprLevel.toString(), description)
            }
    }

    data class NetworkPrivacyInfoSwitch(var settingDeviceInfoList: MutableMap<String, String>? = null)
}
