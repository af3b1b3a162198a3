/*
 * Round-trips one config of each of the three MediaPickerConfig subtypes through serializeToString
 * and deSerializeFromString.
 */
package com.gartatro.android.app.ui_components.media_picker

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaPickerConfigTest {

    @Test
    fun eachConfigIsReadBackAsTheSubtypeItWasWrittenAs() {
        val configs = listOf(
            MediaPickerConfig.GallerySelectorConfig(targetMediaMaxFrameSize = 640),
            MediaPickerConfig.MediaEditorConfig(media = Uri.parse("content://media/1")),
            MediaPickerConfig.CameraConfig(facingId = 0, flashOn = true)
        )
        // Equality with the original shows that both the subtype and its fields survive the
        // string.
        for (config in configs) {
            assertEquals(config, MediaPickerConfig.deSerializeFromString(config.serializeToString()))
        }
    }
}
