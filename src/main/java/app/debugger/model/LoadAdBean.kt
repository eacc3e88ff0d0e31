/*
 * Bundles the inputs for loading an ad and switches between two containers, a test view and a
 * display FrameLayout. clearContainers and toggleContainerVisibility flip the same pair in
 * opposite directions, and any container left null is skipped.
 */
package app.debugger.model

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.anythink.debug.view.ViewUtils

/**
 * 存放加载广告需要的参数
 */
data class LoadAdBean(
    val context: Context?,
    val adFormat: DebugModels.AdFormat?,
    var placementId: String = "",
    var localExtra: Map<String, Any>? = null,
    var flAdTestContainer: View? = null,
    var flAdShowContainer: FrameLayout? = null,
    var firmId: Int = 0,
    var debugType: Int = 0
) {
    /**
     * 清除容器中的广告视图
     */
    fun clearContainers() {
        flAdTestContainer?.let { ViewUtils.show(it) }
        flAdShowContainer?.let { ViewUtils.hide(it) }
        // Unlike toggleContainerVisibility, clearing also drops the child views, so a shown ad
        // does not stay inside the hidden container.
        flAdShowContainer?.removeAllViews()
    }

    /**
     * 检查firmId是否为15
     */
    fun isFirmType15(): Boolean = firmId == 15
    fun isFirmType8(): Boolean = firmId == 8

    /**
     * 检查flAdShowContainer是否可见
     */
    fun isShowContainerVisible(): Boolean = flAdShowContainer?.visibility == View.VISIBLE

    /**
     * 隐藏测试容器并显示展示容器
     */
    fun toggleContainerVisibility() {
        flAdTestContainer?.let { ViewUtils.hide(it) }
        flAdShowContainer?.let { ViewUtils.show(it) }
    }
}
