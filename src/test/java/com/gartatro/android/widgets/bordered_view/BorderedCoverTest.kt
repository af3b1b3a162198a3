/*
 * Checks under Robolectric that a BorderedCover built from layout attributes with an opaque white
 * border colour draws in white, by recording the paint colour of each drawRoundRect call on a stub
 * Canvas.
 */
package com.gartatro.android.widgets.bordered_view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BorderedCoverTest {

    /** A border colour of opaque white in the layout is drawn white, like any other colour. */
    @Test
    fun anOpaqueWhiteBorderFromTheLayoutIsDrawnWhite() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.border_color, "#FFFFFFFF")
            .addAttribute(R.attr.border_width, "2px")
            .build()
        // The view is never attached or measured, so layout alone gives it the 20 by 20 bounds
        // that draw works with.
        val cover = BorderedCover(ApplicationProvider.getApplicationContext(), attrs).apply { layout(0, 0, 20, 20) }
        val drawn = mutableListOf<Int>()
        cover.draw(object : Canvas() {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                drawn += paint.color
            }
        })
        // A single-entry list also requires exactly one rounded rectangle to be drawn.
        assertEquals(listOf(Color.WHITE), drawn)
    }
}
