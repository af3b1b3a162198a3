package com.gartatro.android.app.common.fullscreen_video

import android.view.KeyEvent
import android.widget.VideoView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.resetRx
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVideoView
import replacement.server.Media
import replacement.server.Post
import replacement.server.now

/**
 * Full-screen video: from the start, signed up, a video post's fullscreen button in the
 * spotlight opens the screen, which plays the post's video until the system's back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultFullscreenVideoActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = RealApp.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = RealApp.stopServer()
    }

    @Before
    fun dropComponents() = RealApp.dropComponents()

    @After
    fun stop() = resetRx()

    @Test
    fun aFeedVideosFullscreenButtonPlaysItUntilTheScreenCloses() {
        val clip = videoPost("skipper", "Waves at noon")
        // While the feed's video plays, its progress bar animates anew every 300 ms, and Robolectric's
        // Choreographer moves the clock on a frame at each frame of an animation, so the looper never
        // idles; paused, time passes as the looper idles.
        val start = signedUpStart("watcher") { ShadowChoreographer.setPaused(true) }

        start.tap(start.shownView("the video's fullscreen button") { it.id == R.id.fullscreen_button })
        assertEquals(DefaultFullscreenVideoActivity::class.java, start.started.last())
        val video = shadowOf(start.shown.findViewById<VideoView>(R.id.video_view))
        assertTrue(video.videoURIString, video.videoURIString.endsWith("/media/${clip.key}/video.mp4"))
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { start.shown.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        start.settle()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
    }

    /** A published post of a new user [owner] with one processed video (and its preview picture); gives the video. */
    private fun videoPost(owner: String, caption: String): Media = synchronized(server.store) {
        val user = server.store.newUser(owner)
        val key = "p${server.store.posts.size + 1}"
        val clip = Media("m$key", user.key, "post", key).apply {
            bytes = ByteArray(16); type = "video/mp4"; thumb = ByteArray(4); width = 4; height = 3; duration = 3_000; processed = true
        }
        server.store.media[clip.key] = clip
        server.store.posts[key] = Post(key, user.key, "regular", now()).apply { draft = false; this.caption = caption; media = listOf(clip.key) }
        clip
    }
}
