/*
 * Binds a FoldItem to its view; click handling returns false unless overridden.
 */
package fold

import android.view.View
import app.debugger.model.FoldItem

interface FoldItemListener {
    fun bindFoldItem(itemView: View, foldItem: FoldItem)
    fun handleFoldItemClick(itemView: View, foldItem: FoldItem): Boolean = false
}
