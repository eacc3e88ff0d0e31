/*
 * Groups fold items under a titled list, and flattens lists into one JSON object mapping item
 * titles to contents.
 */
package app.debugger.model

import org.json.JSONObject

/**
 * 基础数据列表
 */
data class FoldListData(
    val title: String,
    val itemList: MutableList<FoldItem>,
    val titleShowArrow: Boolean = true
)

fun List<FoldListData>.toJson(): JSONObject {
    val json = JSONObject()
    /**
     * Items sharing a title overwrite earlier ones, because JSONObject.put replaces existing keys;
     * with two "IP" items, the last one's content is kept.
     */
    forEach { item ->
        item.itemList.forEach { subItem ->
            json.put(subItem.title, subItem.content)
        }
    }
    return json
}

/**
 * Does the same flattening as toJson, then serializes the result to a string.
 */
fun List<FoldListData>.toDebuggerShareBean(): DebuggerShareBean {
    val json = JSONObject()
    forEach { item ->
        item.itemList.forEach { subItem ->
            json.put(subItem.title, subItem.content)
        }
    }
    return DebuggerShareBean(json.toString())
}
