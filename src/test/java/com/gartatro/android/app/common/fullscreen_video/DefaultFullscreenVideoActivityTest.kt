package com.gartatro.android.app.common.fullscreen_video

import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** Full-screen video (job 47) in the app's own application: the screen plays the video it is opened with, and stops it when closed. */
@RunWith(RobolectricTestRunner::class)
class DefaultFullscreenVideoActivityTest {

    @Test
    fun theGivenVideoPlaysUntilTheScreenCloses() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // What Firebase's own provider does at a process start, and Robolectric doesn't.
        FirebaseApp.initializeApp(app)
        val url = "http://127.0.0.1/media/clip.mp4"
        val screen = Robolectric.buildActivity(DefaultFullscreenVideoActivity::class.java, DefaultFullscreenVideoActivity.createIntent(app, url)).setup()
        val video = shadowOf(screen.get().findViewById<VideoView>(R.id.video_view))
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        screen.pause().stop().destroy()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
    }
}
