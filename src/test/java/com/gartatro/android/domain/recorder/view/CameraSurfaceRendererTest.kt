/*
 * Tests CameraSurfaceRenderer.choosePreviewSize over five preview sizes. It picks a size of the
 * configured aspect ratio whose long side stays within a maximum, and falls back when no size
 * fits. The sizes are built through camera.Size, an inner class of a Robolectric camera, so a
 * Camera is opened and released around them.
 */
package com.gartatro.android.domain.recorder.view

import android.hardware.Camera
import com.gartatro.android.domain.recorder.CameraController.AspectRatio
import com.gartatro.android.domain.recorder.CameraController.CameraConfig
import com.gartatro.android.domain.recorder.CameraController.CameraFacing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class CameraSurfaceRendererTest {

    @Test
    fun previewHasTheConfiguredShapeWithinTheMaximumVideoHeight() {
        val camera = Camera.open()
        val sizes = listOf(3840 to 2160, 1920 to 1080, 1280 to 720, 1440 to 1080, 640 to 480)
            .map { (width, height) -> camera.Size(width, height) }
        fun chosen(config: CameraConfig) =
            CameraSurfaceRenderer.choosePreviewSize(sizes, config)?.let { it.width to it.height }
        val config = CameraConfig(CameraFacing.BACK, AspectRatio.RATIO_16_9)

        // Without a maximum the long side stays within 1920.
        assertEquals(1920 to 1080, chosen(config))
        // maxVideoHeight limits the long side: 1920 is above 1280, so 1280×720 is chosen.
        assertEquals(1280 to 720, chosen(config.copy(maxVideoHeight = 1280)))
        // Of the 4:3 sizes, 1440×1080 has the largest long side within the default 1920.
        assertEquals(1440 to 1080, chosen(config.copy(aspectRatio = AspectRatio.RATIO_4_3)))
        // Nothing of the shape fits: the largest of the nearest shape is taken.
        assertEquals(640 to 480, chosen(config.copy(maxVideoHeight = 700)))
        camera.release()
    }
}
