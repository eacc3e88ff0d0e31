/*
 * Builds a presenter by reflection, passing the view to the presenter's constructor.
 */
package presenter

import fold.BasePresenter
import app.debugger.model.FoldItem

class PresenterFactory {
    companion object {
        fun <V : FoldItem, P : BasePresenter> createPresenter(

            view: V, viewClass: Class<V>, presenterClass: Class<P>
        ): P? {
            var presenter: P? = null
            try {
                // The constructor must declare exactly viewClass as its parameter. Any failure is
                // printed and yields null.
                presenter = presenterClass.getDeclaredConstructor(viewClass).newInstance(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return presenter
        }
    }
}
