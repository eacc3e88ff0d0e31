/*
 * Optionally supplies a child DebuggerShareBean; implementations that don't override it return
 * null.
 */
package fold

import app.debugger.model.DebuggerShareBean

interface ShareBeanProvider {
    fun getChild(): DebuggerShareBean? = null
}
