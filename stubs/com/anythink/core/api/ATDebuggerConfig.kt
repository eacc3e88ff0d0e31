// Stand-in for the ad SDK's debugger config (the maker's SDK is not fetched).
package com.anythink.core.api

class ATDebuggerConfig(
    val networkFirmId: Int,
    val bannerType: Int,
    val interstitialType: Int,
    val splashType: Int,
    val rewarderVideoType: Int,
    val nativeType: Int
)
