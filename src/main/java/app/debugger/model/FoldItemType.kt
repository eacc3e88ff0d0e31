/*
 * Lists four item kinds; FoldItem defaults to BASIC_INFO.
 */
package app.debugger.model

enum class FoldItemType {
    BASIC_INFO,
    BASIC_INFO_SUB,
    INTEGRATE_STATUS,
    DEBUGGER_INFO
}
