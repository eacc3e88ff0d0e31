/*
 * Checks that PresenterFactory builds a presenter by passing the item to a constructor that takes
 * the item's type, and that it returns null for a presenter class without such a constructor.
 */
package presenter

import app.debugger.model.FoldItem
import fold.BasePresenter
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PresenterFactoryTest {
    class ItemPresenter(val item: FoldItem) : BasePresenter

    class PlainPresenter : BasePresenter

    @Test
    fun presenterIsBuiltAroundTheItemOrNullWithoutSuchConstructor() {
        val item = FoldItem("title", "content")
        val presenter = PresenterFactory.createPresenter(item, FoldItem::class.java, ItemPresenter::class.java)
        assertSame(item, presenter!!.item)
        assertNull(PresenterFactory.createPresenter(item, FoldItem::class.java, PlainPresenter::class.java))
    }
}
