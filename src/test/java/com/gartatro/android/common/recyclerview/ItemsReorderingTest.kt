/*
 * Drives the item-touch callback from createItemTouchHelperForItemsReordering directly against a
 * real RecyclerView that Robolectric lays out, without simulating any touch. setUp builds the
 * adapter over the items list and lays it out so that every row has a view holder. The tests then
 * call onMove and clearView in the order a drag would. They check the items list given to setItems
 * and the (from, to) name pairs that the callback reports.
 */
package com.gartatro.android.common.recyclerview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemsReorderingTest {

    /**
     * There are two item types because the callback is typed to Media, so AddButton stands for a
     * row that a drag must not move.
     */
    private data class Media(val name: String) : GenericItem()
    private data class AddButton(val name: String) : GenericItem()

    private val items: MutableList<GenericItem> =
        mutableListOf(Media("a"), Media("b"), Media("c"), AddButton("+"))
    /**
     * Each finished drag that the callback's lambda reports, stored as a pair of names.
     */
    private val moves = mutableListOf<Pair<String, String>>()

    private lateinit var recycler: RecyclerView

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter's placeholder views are empty: the rows get a height so that none is
            // recycled as off screen.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = 100
                }
            })
            adapter = GenericDelegateAdapter<GenericItem>().apply { setItems(this@ItemsReorderingTest.items) }
            measure(
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
            )
            // Measuring and laying out at 500×500 makes the layout manager bind rows, so
            // findViewHolderForAdapterPosition finds their holders. With the 100 px offset per
            // empty row, all four rows take 400 px and fit.
            layout(0, 0, 500, 500)
        }
    }

    /**
     * UP or DOWN allows vertical drags only; the first test shows the lambda running once per
     * drag, at the drop.
     */
    private val callback = createItemTouchHelperForItemsReordering<Media>(ItemTouchHelper.UP or ItemTouchHelper.DOWN) { from, to ->
        moves.add(from.name to to.name)
    }

    /**
     * The `!!` makes the test fail here if the layout did not place the row at that position.
     */
    private fun holder(position: Int) = recycler.findViewHolderForAdapterPosition(position)!!

    @Test
    fun draggedItemMovesStepByStepAndTheMoveIsReportedOnceAtTheDrop() {
        val dragged = holder(0)

        // The same dragged holder is passed for each step while it passes over b and then c.
        callback.onMove(recycler, dragged, holder(1))
        callback.onMove(recycler, dragged, holder(2))
        assertEquals(emptyList<Pair<String, String>>(), moves)
        // Ending the drag brings the one report, from the start to the end of the whole drag: a to
        // c.
        callback.clearView(recycler, dragged)

        assertEquals(listOf("b", "c", "a", "+"), items.map { (it as? Media)?.name ?: (it as AddButton).name })
        assertEquals(listOf("a" to "c"), moves)
    }

    @Test
    fun itemsOfAnotherTypeDoNotMove() {
        // Media c over the AddButton row is refused, so onMove returns false.
        assertFalse(callback.onMove(recycler, holder(2), holder(3)))
        callback.clearView(recycler, holder(2))

        assertEquals(Media("c"), items[2])
        assertEquals(emptyList<Pair<String, String>>(), moves)
    }
}
