/*
 * Robolectric tests for the debugger's models: how ad-format names map to a format and an icon,
 * how privacy values render as a number with localized text, when SDK info counts as ready, how
 * fold lists flatten into one JSON, and how LoadAdBean toggles and clears its two containers.
 * setUp stores the application context in DebugUtils before each test, because the string lookups
 * go through it.
 */
package app.debugger.model

import android.view.View
import android.widget.FrameLayout
import com.anythink.debug.R
import com.anythink.debug.util.DebugUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    @Before
    fun setUp() {
        // Must come before any DebugUtils.getString call, since reading the lateinit context
        // before init throws.
        DebugUtils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun networkDebuggerInfoMapsFormatNameToFormatAndIcon() {
        // Each format name is read from resources and paired with the format and drawable it is
        // expected to yield.
        val cases = mapOf(
            R.string.anythink_debug_ad_reward_video to (DebugModels.AdFormat.REWARD_VIDEO to R.drawable.anythink_debug_rewarded),
            R.string.anythink_debug_ad_native to (DebugModels.AdFormat.NATIVE to R.drawable.anythink_debug_native),
            R.string.anythink_debug_ad_interestial to (DebugModels.AdFormat.INTERSTITIAL to R.drawable.anythink_debug_interstitial),
            R.string.anythink_debug_ad_splash to (DebugModels.AdFormat.SPLASH to R.drawable.anythink_debug_splash)
        )
        cases.forEach { (nameRes, expected) ->
            val info = DebugModels.NetworkDebuggerInfo(DebugUtils.getString(nameRes), "type", 0)
            assertEquals(expected, info.getAdFormat() to info.getIconResource())
        }
        // A name that matches none of the cases above, here "Banner", is expected to give BANNER
        // and the banner icon.
        val other = DebugModels.NetworkDebuggerInfo("Banner", "type", 0)
        assertEquals(DebugModels.AdFormat.BANNER to R.drawable.anythink_debug_banner, other.getAdFormat() to other.getIconResource())
    }

    @Test
    fun privacyDescriptionsCarryValueAndText() {
        val allow = DebugUtils.getString(R.string.anythink_debug_persionalized_allow)
        val unallow = DebugUtils.getString(R.string.anythink_debug_persionalized_unallow)
        // The no-argument PrivacyConfig is expected to hold 1 and render as "1(" plus the allow
        // text plus ")"; a value of 2 gives the unallow text instead.
        assertEquals("1($allow)", PrivacyModels.PrivacyConfig().personalizedAdStatusDescription)
        assertEquals("2($unallow)", PrivacyModels.PrivacyConfig(2).personalizedAdStatusDescription)

        assertEquals("0(${DebugUtils.getString(R.string.anythink_debug_gdpr_device_upload)})",
            PrivacyModels.SdkPrivacyInfoSwitch(gdprLevel = 0).gdprLevelDescription)
        assertEquals("1(${DebugUtils.getString(R.string.anythink_debug_gdpr_device_not_upload)})",
            PrivacyModels.SdkPrivacyInfoSwitch(gdprLevel = 1).gdprLevelDescription)
        // A gdprLevel other than 0 or 1, here 5, is expected to show the unknown text.
        assertEquals("5(${DebugUtils.getString(R.string.anythink_debug_gdpr_unknown)})",
            PrivacyModels.SdkPrivacyInfoSwitch(gdprLevel = 5).gdprLevelDescription)
    }

    @Test
    fun sdkInfoIsReadyOnlyWhenInitStatusIsOne() {
        // A fresh SdkInfo is not ready; only initStatus 1 counts, so setting it to 2 makes it not
        // ready again.
        val info = DebuggerModels.SdkInfo("1.0.0", "6.0.0")
        assertFalse(info.isReady())
        info.initStatus = 1
        assertTrue(info.isReady())
        info.initStatus = 2
        assertFalse(info.isReady())
    }

    @Test
    fun foldListsFlattenToOneJsonWhereTheLaterTitleWins() {
        val groups = listOf(
            FoldListData("device", mutableListOf(FoldItem("brand", "A"), FoldItem("id", "first"))),
            FoldListData("sdk", mutableListOf(FoldItem("version", "6.0"), FoldItem("id", "second")))
        )
        val json = groups.toJson()
        // Four items give three keys because "id" appears in both groups and the later group's
        // "second" overwrites "first".
        assertEquals(3, json.length())
        assertEquals("A", json.getString("brand"))
        assertEquals("second", json.getString("id"))
        // Reparsing the share bean's jsonData and comparing its text with toJson checks that the
        // bean carries the same data.
        assertEquals(json.toString(), JSONObject(groups.toDebuggerShareBean().jsonData!!).toString())
    }

    @Test
    fun loadAdBeanTogglesAndClearsContainers() {
        val context = RuntimeEnvironment.getApplication()
        val testContainer = View(context)
        val showContainer = FrameLayout(context).apply { visibility = View.GONE; addView(View(context)) }
        val bean = LoadAdBean(context, DebugModels.AdFormat.BANNER, flAdTestContainer = testContainer, flAdShowContainer = showContainer, firmId = 15)
        assertTrue(bean.isFirmType15())
        assertFalse(bean.isFirmType8())

        // Toggling is expected to hide the test container and show the show container, which
        // started out GONE.
        bean.toggleContainerVisibility()
        assertEquals(View.GONE, testContainer.visibility)
        assertTrue(bean.isShowContainerVisible())

        // Clearing reverses the toggle and also removes every child view from the show container.
        bean.clearContainers()
        assertEquals(View.VISIBLE, testContainer.visibility)
        assertFalse(bean.isShowContainerVisible())
        assertEquals(0, showContainer.childCount)

        // A bean built with only a null context and a null format must toggle without throwing.
        LoadAdBean(null, null).toggleContainerVisibility()
    }
}
