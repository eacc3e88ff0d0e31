package app.debugger.model

import app.debugger.info.DebuggerInfo
import app.debugger.info.NetworkStatus

/**
 * 基础数据
 */
data class FoldItem(
    val title: String = "",
    val content: String = "",
    val type: FoldItemType = FoldItemType.BASIC_INFO,
    val networkStatus: NetworkStatus? = null,
    val debuggerInfo: DebuggerInfo? = null,
    var isInDebuggerMode: Boolean = false    // 是否处于调试模式
)
