/*
 * Holds fixed constants: the debugger version name and a UI tag.
 */
package app.debugger.core

class DebuggerConfig {

    companion object {
        const val VERSION_NAME = "1.0.0"
        const val UI_TAG = "anythink_debugger_ui"
    }
}
