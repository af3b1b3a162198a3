package com.gartatro.video_player.impl.helpers.download_helper

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Video preload in feed lists: every video is queued when its line appears; the one shown gets the
 * top priority, the next five of its line and three on either side of the selected one of the
 * lines below are preloaded, a line scrolled past drops back, and a line taken out leaves the queue.
 */
class DefaultRecyclerViewItemPriorityHandlerImplTest {

    private val priorities = linkedMapOf<String, Int>()
    private val handler = DefaultRecyclerViewItemPriorityHandlerImpl(object : NetworkDownloadHelper {
        override fun addVideoInQueue(data: NetworkDownloadHelper.DownloadData) { priorities[data.urlId] = data.priority }
        override fun removeVideoFromQueue(url: String) { priorities.remove(url) }
        override fun updateVideoPriority(data: NetworkDownloadHelper.DownloadData) { priorities[data.urlId] = data.priority }
        override fun destroy() = Unit
    })

    private fun line(id: String, size: Int) = handler.addMediaLine(id, (0 until size).map { MediaPriorityHandlerData("$id$it", 1_000L) })

    private fun of(id: String) = priorities.filterKeys { it.startsWith(id) }.values.toList()

    @Test
    fun theShownVideoAndThoseAroundItArePreloadedAndALineScrolledPastDropsBack() {
        line("a", 8)
        line("b", 6)
        line("c", 2)
        assertEquals(List(16) { -1 }, priorities.values.toList())

        handler.onMediaSelected("a", "a0")
        assertEquals(listOf(5, 3, 3, 3, 3, 3, -1, -1), of("a"))
        assertEquals(listOf(3, 3, 3, 3, -1, -1), of("b"))

        handler.onMediaSelected("b", "b0")
        assertEquals(List(8) { 1 }, of("a"))
        assertEquals(listOf(5, 3, 3, 3, 3, 3), of("b"))
        assertEquals(listOf(3, 3), of("c"))

        handler.removeMediaLine("b")
        assertEquals(listOf("c0", "c1"), priorities.keys.filter { !it.startsWith("a") })
    }
}
