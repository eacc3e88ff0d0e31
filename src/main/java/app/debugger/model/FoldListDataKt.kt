package app.debugger.model

import org.json.JSONObject

fun List<FoldListData>.toJson(): JSONObject {
    val json = JSONObject()
    // All groups flatten into one object keyed by title; a later duplicate title overwrites
    // earlier content.
    forEach { item ->
        item.itemList.iterator().forEach { subItem ->
            json.put(subItem.title, subItem.content)
        }
    }
    return json
}

/**
 * Same flattening and overwrite rule as toJson, stored as a JSON string.
 */
fun List<FoldListData>.toDebuggerShareBean(): DebuggerShareBean {
    val json = JSONObject()
    forEach { item ->
        item.itemList.iterator().forEach { subItem ->
            json.put(subItem.title, subItem.content)
        }
    }
    return DebuggerShareBean(json.toString())
}
