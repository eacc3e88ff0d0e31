package app.debugger.model

import app.debugger.model.DebugModels.NetworkDebuggerInfo
import app.debugger.model.DebugModels.NetworkStatus

/**
 * 基础数据
 */
data class FoldItem(
    val title: String = "",
    val content: String = "",
    val type: FoldItemType = FoldItemType.BASIC_INFO,
    val networkStatus: NetworkStatus? = null,
    val debuggerInfo: NetworkDebuggerInfo? = null,
    var isInDebuggerMode: Boolean = false    // 是否处于调试模式
)
