package com.gartatro.android.common.recyclerview.stickyheaders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickyHeadersGridLayoutManagerTest {

    /**
     * 40 items of 100 px in two columns; every tenth is a header over both columns.
     */
    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {
        override fun isStickyHeader(position: Int) = position % 10 == 0
        override fun getItemCount() = 40
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.tag = position
        }
    }

    private val created = mutableListOf<Any?>()
    private val scrapped = mutableListOf<Any?>()
    private var current: View? = null

    private val recycler: RecyclerView = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get()).apply {
        val adapter = Adapter()
        layoutManager = StickyHeadersGridLayoutManager<Adapter>(
            context, 2,
            object : StickyHeadersGridLayoutManager.StickyContainerListener {
                override fun onStickyContainerCreated(container: ViewGroup?) {
                    created.add(container?.tag)
                    current = container
                }

                override fun onStickyContainerScrapped(container: ViewGroup?) {
                    scrapped.add(container?.tag)
                    current = null
                }
            }
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (adapter.isStickyHeader(position)) 2 else 1
            }
        }
        this.adapter = adapter
        measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1000, 1000)
    }

    /**
     * The shown copy of a header, if any.
     */
    private fun sticky(): View? = current?.takeIf { it.parent === recycler }

    @Test
    fun headerStaysAtTheTopUntilTheNextHeaderPushesItOut() {
        assertEquals(emptyList<Any?>(), created)

        // Header 0 went above the top: its copy stands at the top.
        recycler.scrollBy(0, 150)
        assertEquals(listOf<Any?>(0), created)
        assertEquals(0, sticky()?.top)

        // Header 10 (row 6, at 600) is 50 px under the top and pushes the copy half out.
        recycler.scrollBy(0, 400)
        assertEquals(-50, sticky()?.top)

        // Once header 10 passed the top it takes the place of header 0.
        recycler.scrollBy(0, 100)
        assertEquals(listOf<Any?>(0, 10), created)
        assertEquals(listOf<Any?>(0), scrapped)
        assertEquals(10, sticky()?.tag)

        // Back at the start the real header shows and the copy goes.
        recycler.scrollBy(0, -650)
        assertEquals(listOf<Any?>(0, 10), scrapped)
        assertNull(sticky())
    }
}
