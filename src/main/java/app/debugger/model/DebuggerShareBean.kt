/*
 * Wraps a single nullable JSON text string in a data class.
 */
package app.debugger.model

data class DebuggerShareBean(
    val jsonData: String?
)
