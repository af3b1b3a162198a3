/*
 * Checks the attribute readers. readAspectRatio gives width divided by height or NO_ASPECT_RATIO,
 * and readPriority only reads a priority that is followed by a comma. The display-height readers
 * combine a given bound with a height derived from a display width of 900 and the ratio.
 */
package com.gartatro.android.common.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The "priority,width:height" attribute of the fixed aspect ratio layouts.
 */
class AspectRatioAttributeTest {

    @Test
    fun ratioIsReadWithOrWithoutPriority() {
        assertEquals(16.0 / 9.0, readAspectRatio("16:9"), 1e-9)
        assertEquals(16.0 / 9.0, readAspectRatio("width,16:9"), 1e-9)
        // Parts that are no positive numbers are dropped before counting.
        assertEquals(16.0 / 9.0, readAspectRatio("16:x:9"), 1e-9)
        // A zero part, three positive parts, or no number at all each give NO_ASPECT_RATIO.
        listOf(null, "", "16:0", "16:9:4", "wide").forEach {
            // Each input doubles as the assertion message, so a failure names it. The delta 0.0
            // demands an exact match.
            assertEquals(it, NO_ASPECT_RATIO, readAspectRatio(it), 0.0)
        }
        assertFalse(isValidAspectRatio(readAspectRatio("16:0")))
    }

    @Test
    fun priorityNeedsItsDelimiter() {
        assertEquals(Priority.WIDTH, readPriority("W,16:9"))
        // "height" overrides the WIDTH default, and an unknown word falls back to that default.
        // Without a comma the result is null even when a default is given.
        assertEquals(Priority.HEIGHT, readPriority("height,16:9", Priority.WIDTH))
        assertEquals(Priority.WIDTH, readPriority("other,16:9", Priority.WIDTH))
        assertNull(readPriority("16:9", Priority.WIDTH))
    }

    @Test
    fun heightsFollowTheDisplayWithinTheirBounds() {
        // 900 * 16 / 9 = 1600.
        assertEquals(1600, readMinHeightToDisplay("16:9", 100, 900))
        // The minimum reader returns the larger of the bound and the derived 1600, and a null
        // ratio with -5 gives 0.
        assertEquals(2000, readMinHeightToDisplay("16:9", 2000, 900))
        assertEquals(0, readMinHeightToDisplay(null, -5, 900))
        // The maximum reader returns the smaller of the two: min(1000, 1600) is 1000 and
        // min(Int.MAX_VALUE, 1600) is 1600.
        assertEquals(1000, readMaxHeightToDisplay("16:9", 1000, 900))
        assertEquals(1600, readMaxHeightToDisplay("16:9", Int.MAX_VALUE, 900))
        // The display heights read the whole attribute, so a priority leaves them unbounded.
        assertEquals(Int.MAX_VALUE, readMaxHeightToDisplay("width,16:9", Int.MAX_VALUE, 900))
        // An unreadable ratio leaves the given bound of 700 unchanged.
        assertEquals(700, readMaxHeightToDisplay("bad", 700, 900))
    }
}
