/*
 * Tests MediaRecorderImpl's still pictures and its stop without a recording. It uses a fake video
 * source with a 1080×1920 screen whose bitmap comes from a lambda. takePicture is checked for its
 * output size, and for failing with IllegalStateException when the source gives no bitmap or is
 * not initialized.
 */
package com.gartatro.android.domain.recorder

import android.graphics.Bitmap
import com.gartatro.android.domain.recorder.encoder.MediaVideoEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaRecorderImplTest {

    private class Source(
        override val isInitialized: Boolean = true,
        private val bitmap: () -> Bitmap?
    ) : MediaRecorder.VideoSource {
        override val videoSourceWidth = 1080
        override val videoSourceHeight = 1920
        override fun setEncoder(videoEncoder: MediaVideoEncoder) = Unit
        override fun releaseEncoder() = Unit
        override fun flipFrames() = false
        /**
         * Calls back synchronously, so the picture's Single has its value by the time test()
         * returns.
         */
        override fun getCurrentBitmap(callback: (Bitmap?) -> Unit) = callback(bitmap())
    }

    private fun screen(): Bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)

    @Test
    fun pictureHasTheRequestedSizeWhateverTheScreensShape() {
        val recorder = MediaRecorderImpl(Source { screen() })

        // 3:4 from a 9:16 screen is cut, 9:16 is only scaled; both come in the asked size.
        val cut = recorder.takePicture(720, 960).test().values().single()
        // 540/960 equals 1080/1920, the same 9:16 shape, so this picture is only scaled, by one
        // half.
        val scaled = recorder.takePicture(540, 960).test().values().single()

        assertEquals(720 to 960, cut.width to cut.height)
        assertEquals(540 to 960, scaled.width to scaled.height)
    }

    @Test
    fun pictureFailsWithoutAScreenOrAReadySource() {
        MediaRecorderImpl(Source { null }).takePicture(720, 960).test()
            .assertError(IllegalStateException::class.java)
        MediaRecorderImpl(Source(isInitialized = false) { screen() }).takePicture(720, 960).test()
            .assertError(IllegalStateException::class.java)
    }

    @Test
    fun stoppingWithoutARecordingFails() {
        val recorder = MediaRecorderImpl(Source { screen() })

        recorder.stopRecording().test().assertError(IllegalStateException::class.java)
        // A failed stop leaves no output file path.
        assertNull(recorder.getCurrentOutputFilePath())
    }
}
