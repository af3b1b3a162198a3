/*
 * Drives MediaResolutionProviderImpl with a real AspectRatioProviderImpl and checks the story and
 * post sizes it derives.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sizes the recorder captures stories and posts at.
 */
@RunWith(RobolectricTestRunner::class)
class MediaResolutionProviderImplTest {

    private val provider = MediaResolutionProviderImpl(AspectRatioProviderImpl())

    @Test
    fun storyRatioNeverNarrowsBelowNineSixteenthsAndVideoHeightsAreEven() {
        // 0.5 is narrower than 9/16 = 0.5625, so the ratio is raised to 9/16 and the video becomes
        // 720x1280.
        provider.updateStoryAspectRatio(0.5f)
        assertEquals(9f / 16f, provider.momentAspectRatio)
        assertEquals(Size(720, 1280), provider.momentVideoResolution)

        // 720 / 0.65 = 1107.7: the picture keeps the truncated height, the video rounds it up to even.
        provider.updateStoryAspectRatio(0.65f)
        provider.updateStoryAspectRatio(0.6f)
        // The later 0.6 is narrower than the 0.65 already set, so the ratio stays at 0.65.
        assertEquals(0.65f, provider.momentAspectRatio)
        assertEquals(Size(720, 1107), provider.momentPictureResolution)
        assertEquals(Size(720, 1108), provider.momentVideoResolution)

        // Post sizes are both 3:4 and do not follow the story ratio.
        assertEquals(Size(480, 640), provider.postVideoResolution)
        assertEquals(Size(675, 900), provider.postPictureResolution)
    }
}
