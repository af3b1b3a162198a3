/*
 * Tests the video presenter together with RecyclerViewVideoHandlerImpl, against a VideoPlayer
 * built as a java.lang.reflect.Proxy that logs each call as text and a presenter view recorded by
 * recordingView. The handler starts with post1 holding a and b and post2 holding c, so the
 * presenter's video b sits at player index 1. The tests read both logs to check seeks, play and
 * pause as visibility changes, the end state of a finished video, and how adding and removing
 * items changes the player's list.
 */
package com.gartatro.video_player.impl.view.behavior

import android.view.View
import com.gartatro.android.app.features.recordingView
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandlerImpl
import com.gartatro.video_player.impl.helpers.VideoState
import com.gartatro.video_player.impl.helpers.download_helper.DefaultRecyclerViewItemPriorityHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class VideoPlayerActionPresenterDefaultImplTest {

    private val playerCalls = mutableListOf<String>()
    private val viewCalls = mutableListOf<String>()
    /**
     * Returned by the proxy for getCurrentTime; a test sets it before pausing to fix the position
     * that gets saved.
     */
    private var currentTime = 0L

    /** Records the player calls of the feed's video items; the current time is set by the test. */
    @Suppress("UNCHECKED_CAST")
    private val player = Proxy.newProxyInstance(
        VideoPlayer::class.java.classLoader, arrayOf(VideoPlayer::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getCurrentTime" -> currentTime
            "seekToIndex" -> { playerCalls += "seekToIndex(${args[0]}, ${args[1]})"; true }
            "addVideo" -> { playerCalls += "addVideo(${(args[0] as Array<MediaEntity>).joinToString { it.url }})"; null }
            else -> { playerCalls += "${method.name}(${args.orEmpty().joinToString()})"; null }
        }
    } as VideoPlayer<View>

    /**
     * The handler's own calls to the player show up in playerCalls.
     */
    private val handler = RecyclerViewVideoHandlerImpl(
        player, hashMapOf(), recordingView<DefaultRecyclerViewItemPriorityHandler>(mutableListOf())
    )

    private val presenter = VideoPlayerActionPresenterDefaultImpl(player, handler).apply {
        attach(recordingView<VideoPlayerActionView>(viewCalls))
        // Video b is the second video of post1, hence index 1 in the seeks below.
        setVideoId("b")
    }

    private fun video(url: String) = MediaEntity(url, MediaEntity.Dimensions(720, 1280), 10_000)

    /**
     * Runs after the property initializers above, so handler and player exist; clearing the log
     * drops the addVideo calls made here.
     */
    init {
        handler.addVideo("post1", video("a"), video("b"))
        handler.addVideo("post2", video("c"))
        playerCalls.clear()
    }

    @Test
    fun videoPlaysWhileVisibleAndResumesWhereItWasPaused() {
        presenter.setVisibleInWindow(true)
        // A repeated report of the same visibility changes nothing.
        presenter.setVisibleInWindow(true)
        assertEquals(listOf("seekToIndex(1, 0)", "play()"), playerCalls)
        // initSurface is the only view call on becoming visible.
        assertEquals(listOf("initSurface()"), viewCalls)

        currentTime = 4_200
        presenter.onPauseAction()
        presenter.setVisibleInWindow(false)
        // drop(1) skips the initSurface from the first visibility: pausing adds showDarkVeil, and
        // hiding adds onGone.
        assertEquals(listOf("showDarkVeil()", "onGone()"), viewCalls.drop(1))
        assertEquals("pause()", playerCalls.last())

        playerCalls.clear()
        presenter.setVisibleInWindow(true)
        // The resume seeks to 4200, the currentTime reported at pause.
        assertEquals(listOf("seekToIndex(1, 4200)", "play()"), playerCalls)
    }

    @Test
    fun endedVideoShowsItsEndUntilRestarted() {
        presenter.onVideoEndAction()
        currentTime = 3_000
        // Pausing an ended video keeps its end state.
        presenter.onPauseAction()
        // The position stays 0 and isEnded stays true, although currentTime was 3000 at pause.
        assertEquals(VideoState(0, isEnded = true), handler.getVideoByVideoId("b")!!.videoState)

        playerCalls.clear()
        viewCalls.clear()
        presenter.onPlayAction()
        // Playing an ended video seeks to 0 and pauses instead of playing.
        assertEquals(listOf("seekToIndex(1, 0)", "pause()"), playerCalls)
        assertEquals(listOf("initSurface()", "setMaxProgress()"), viewCalls)

        playerCalls.clear()
        viewCalls.clear()
        presenter.onVideoRestartAction()
        // The null is the position argument the player received for the restart.
        assertEquals(listOf("seekToIndex(1, null)", "play()"), playerCalls)
        assertEquals(listOf("setMinProgress(true)"), viewCalls)
        assertEquals(VideoState(0, isEnded = false), handler.getVideoByVideoId("b")!!.videoState)
    }

    @Test
    fun removingAnItemDropsOnlyItsVideosFromThePlayer() {
        // An item added twice is added once.
        handler.addVideo("post2", video("c"))
        handler.addVideo("post3", video("d"))
        // Only d reaches the player, as one addVideo with a single url.
        assertEquals(listOf("addVideo(d)"), playerCalls)

        playerCalls.clear()
        handler.removeVideo("post1")
        // 0 and 2 match post1's first index and its two videos, a and b.
        assertEquals("removeVideoByRange(0, 2)", playerCalls.first())
        assertEquals(null, handler.getVideoByVideoId("a"))

        playerCalls.clear()
        handler.playVideoByVideoId("d", 500)
        // With a and b gone, c and d sit at indices 0 and 1, so d is sought at 1 with the given
        // 500.
        assertEquals(listOf("seekToIndex(1, 500)"), playerCalls)
    }
}
