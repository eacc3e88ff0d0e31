// Stand-in for the ad SDK's ATSDK (the maker's SDK is not fetched): it only logs what it is handed.
package com.anythink.core.api

import android.content.Context
import android.util.Log

object ATSDK {
    fun setDebuggerConfig(context: Context, deviceId: String, config: ATDebuggerConfig) {
        Log.d(
            "ATSDK",
            "setDebuggerConfig deviceId=$deviceId, networkFirmId=${config.networkFirmId}, " +
                "bannerType=${config.bannerType}, interstitialType=${config.interstitialType}, " +
                "splashType=${config.splashType}, rewarderVideoType=${config.rewarderVideoType}, " +
                "nativeType=${config.nativeType}"
        )
    }
}
