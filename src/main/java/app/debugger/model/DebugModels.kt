/*
 * Holds the debugger's model types, all nested in one sealed class: an ad format enum, per-network
 * status records, format info that maps a display name to a format and an icon, and a grouping of
 * statuses into three lists that line up with the three MediationStatus values.
 * NetworkDebuggerInfo works out its format by comparing adFormatName against localized strings at
 * call time, so its results follow whatever the current string resources hold.
 */
package app.debugger.model

import com.anythink.debug.R
import com.anythink.debug.util.DebugUtils

/**
 * Data classes and enums for the Network Debugger
 */
sealed class DebugModels {
    // Ad format types
    enum class AdFormat {
        NATIVE,
        BANNER,
        INTERSTITIAL,
        REWARD_VIDEO,
        SPLASH
    }

    // Network status for results
    data class NetworkStatus(
        val firmId: Int = 0,
        val iconResId: Int = R.drawable.anythink_debug_ic_launcher,
        val name: String? = "",
        var version: String? = "-",
        var adapterVersion: String? = "-",
        var status: MediationStatus = MediationStatus.UNMEDIATED,
        val mediatedAdvice: String? = "",
        var mediatedErrorMsg: String = ""
    )

    // Network debugger information
    data class NetworkDebuggerInfo(
        val adFormatName: String,
        val adFormatTypeName: String,
        val debugType: Int
    ) {
        // Get the AdFormat enum based on the adFormatName
        fun getAdFormat(): AdFormat {
            // Each branch compares against a string read from resources on every call. A name that
            // matches none of the four, including any banner name or unknown text, yields BANNER.
            return when (adFormatName) {
                DebugUtils.getString(R.string.anythink_debug_ad_reward_video) -> AdFormat.REWARD_VIDEO
                DebugUtils.getString(R.string.anythink_debug_ad_native) -> AdFormat.NATIVE
                DebugUtils.getString(R.string.anythink_debug_ad_interestial) -> AdFormat.INTERSTITIAL
                DebugUtils.getString(R.string.anythink_debug_ad_splash) -> AdFormat.SPLASH
                else -> AdFormat.BANNER
            }
        }
        
        // Get the icon resource ID based on the ad format
        fun getIconResource(): Int {
            // Uses the same name checks as getAdFormat, so each format gets its matching icon and
            // unmatched names fall back to the banner icon.
            return when (adFormatName) {
                DebugUtils.getString(R.string.anythink_debug_ad_reward_video) -> R.drawable.anythink_debug_rewarded
                DebugUtils.getString(R.string.anythink_debug_ad_native) -> R.drawable.anythink_debug_native
                DebugUtils.getString(R.string.anythink_debug_ad_interestial) -> R.drawable.anythink_debug_interstitial
                DebugUtils.getString(R.string.anythink_debug_ad_splash) -> R.drawable.anythink_debug_splash
                else -> R.drawable.anythink_debug_banner
            }
        }
    }

    data class NetworkStatusList(
        val succeedList: List<NetworkStatus>,
        val failedList: List<NetworkStatus>,
        val unMediatedList: List<NetworkStatus>
    )

    // Results status enum
    enum class MediationStatus {
        SUCCEED, FAILED, UNMEDIATED
    }
}
