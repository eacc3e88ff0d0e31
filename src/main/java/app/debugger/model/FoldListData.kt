package app.debugger.model

/**
 * 基础数据列表
 */
data class FoldListData(
    val title: String,
    val itemList: MutableList<FoldItem>,
    val titleShowArrow: Boolean = true
)
