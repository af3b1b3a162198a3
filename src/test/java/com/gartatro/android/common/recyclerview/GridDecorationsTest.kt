/*
 * Lays out a real RecyclerView inside a Robolectric activity at 900 by 900 pixels and reads the
 * offsets each item decoration gives to each item. grid builds the view with a layout manager, one
 * decoration, and an adapter of plain items. offsets then asks the layout manager to compute the
 * decoration rectangle for a laid-out position. One test covers the margin decoration on a
 * three-column grid and the other the staggered decoration on two columns.
 */
package com.gartatro.android.common.recyclerview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridDecorationsTest {

    /**
     * spaced is what the margin predicate below reads to decide whether an item gets offsets.
     */
    private class Item(val spaced: Boolean = true) : GenericItem()

    private fun grid(
        layoutManager: (Activity) -> RecyclerView.LayoutManager,
        decoration: RecyclerView.ItemDecoration,
        items: List<Item>
    ): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return RecyclerView(activity).apply {
            this.layoutManager = layoutManager(activity)
            addItemDecoration(decoration)
            adapter = GenericDelegateAdapter<Item>().apply { setItems(items) }
            // An exact measure and layout are needed so the view holders exist for
            // findViewHolderForAdapterPosition.
            measure(
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 900, 900)
        }
    }

    /**
     * left, top, right, bottom offsets of the item at [position].
     */
    private fun RecyclerView.offsets(position: Int): List<Int> {
        val rect = Rect()
        // Fails with a null error if the position was not laid out.
        layoutManager!!.calculateItemDecorationsForChild(findViewHolderForAdapterPosition(position)!!.itemView, rect)
        return listOf(rect.left, rect.top, rect.right, rect.bottom)
    }

    @Test
    fun gridRowsGetTheEdgeMarginOutsideAndHalfTheGapInside() {
        val recycler = grid(
            { GridLayoutManager(it, 3) },
            GridMarginItemDecoration(halfOfDistance = 4, marginStartEnd = 16) { (it as Item).spaced },
            listOf(Item(), Item(), Item(), Item(), Item(spaced = false))
        )

        // With three columns, the first column gets the 16 edge margin on the left and the last
        // column gets it on the right. Inner sides get 4 each, so neighbouring items are 8 apart,
        // and top and bottom are 4.
        assertEquals(listOf(16, 4, 4, 4), recycler.offsets(0))
        assertEquals(listOf(4, 4, 4, 4), recycler.offsets(1))
        assertEquals(listOf(4, 4, 16, 4), recycler.offsets(2))
        // Item 3 starts the second row, so it is back in the first column.
        assertEquals(listOf(16, 4, 4, 4), recycler.offsets(3))
        // Items the predicate turns down get no margin.
        assertEquals(listOf(0, 0, 0, 0), recycler.offsets(4))
    }

    @Test
    fun staggeredColumnsShareTheGapAndTheFirstRowGetsTheTopMargin() {
        val recycler = grid(
            { StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) },
            StaggeredGridItemDecoration(betweenMargin = 16, topMargin = 10),
            List(4) { Item() }
        )

        // With two columns, the 16 gap is split as 8 on each inner side, outer sides get 0, and
        // the first row gets the top margin of 10.
        assertEquals(listOf(0, 10, 8, 0), recycler.offsets(0))
        assertEquals(listOf(8, 10, 0, 0), recycler.offsets(1))
        // Rows after the first get the 16 between-margin on top instead of the top margin.
        assertEquals(16, recycler.offsets(2)[1])
        assertEquals(16, recycler.offsets(3)[1])
    }
}
