/*
 * Tests ViewZoomEventProcessorImpl by feeding it hand-built MotionEvents in screen coordinates
 * while Robolectric runs the main looper. The init block lays out two 200×200 views, makes only
 * the first zoomable, and idles the looper so that positions are settled before any event arrives.
 * A second finger over the zoomable view opens a dialog holding a scaled copy and hides the view.
 * Lifting a finger closes the dialog once the dismiss time has run.
 */
package com.gartatro.android.common.utils

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewZoomEventProcessorImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val image = View(activity)
    private val other = View(activity)
    private val processor = ViewZoomEventProcessorImpl().apply {
        // The dismiss duration of 100 is well under the 500 ms that the first test idles for.
        initWithConfig(ViewZoomEventProcessor.ViewZoomEventProcessorConfig(themeId = 0, dismissDuration = 100))
    }

    init {
        activity.setContentView(FrameLayout(activity).apply {
            addView(image, FrameLayout.LayoutParams(200, 200))
            // topMargin 300 puts the other view 100 px below the bottom of the zoomable one, so
            // the two never overlap.
            addView(other, FrameLayout.LayoutParams(200, 200).apply { topMargin = 300 })
        })
        image.makeZoomable()
        // Runs pending main-thread work such as layout, so that getLocationOnScreen returns final
        // positions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun event(action: Int, vararg points: Pair<Float, Float>): MotionEvent {
        val properties = points.indices.map { MotionEvent.PointerProperties().apply { id = it } }.toTypedArray()
        val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y } }.toTypedArray()
        // Pointer ids are the indexes 0, 1 and so on. The later arguments set meta state and
        // button state to 0, both precisions to 1, and device id, edge flags, source and flags to
        // 0.
        return MotionEvent.obtain(0, 0, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /**
     * Puts pointer index 1 into the action, so a POINTER_DOWN or POINTER_UP refers to the second
     * finger.
     */
    private fun pointerAction(action: Int) = action or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)

    private fun View.screenX() = IntArray(2).also { getLocationOnScreen(it) }[0].toFloat()
    private fun View.screenY() = IntArray(2).also { getLocationOnScreen(it) }[1].toFloat()

    @Test
    fun pinchOnAZoomableViewZoomsItsCopyUntilAFingerLifts() {
        val x = image.screenX()
        val y = image.screenY()
        // A single finger is not a zoom, so the event is left to the screen and false comes back.
        assertFalse(processor.dispatchZoomMotionEvent(event(MotionEvent.ACTION_DOWN, x + 80 to y + 100), activity))

        val pinch = arrayOf(x + 80 to y + 100, x + 120 to y + 100)
        assertTrue(processor.dispatchZoomMotionEvent(event(pointerAction(MotionEvent.ACTION_POINTER_DOWN), *pinch), activity))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(0f, image.alpha)

        // The fingers move twice as far apart: the copy is twice as large.
        val wider = arrayOf(x + 60 to y + 100, x + 140 to y + 100)
        assertTrue(processor.dispatchZoomMotionEvent(event(MotionEvent.ACTION_MOVE, *wider), activity))
        val root = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The fingers start 40 px apart and end 80 px apart, so the copy (the first child of the
        // dialog's content root) scales by 80/40 = 2.
        assertEquals(2f, root.getChildAt(0).scaleX, 0.001f)

        assertTrue(processor.dispatchZoomMotionEvent(event(pointerAction(MotionEvent.ACTION_POINTER_UP), *wider), activity))
        // Idles past the dismiss duration so that the dismissal finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertFalse(dialog.isShowing)
        assertEquals(1f, image.alpha)
        // Once the dialog is gone, a new single touch is again not consumed.
        assertFalse(processor.dispatchZoomMotionEvent(event(MotionEvent.ACTION_DOWN, x + 80 to y + 100), activity))
    }

    @Test
    fun pinchElsewhereIsLeftToTheScreen() {
        val x = other.screenX()
        val y = other.screenY()
        val pinch = arrayOf(x + 80 to y + 100, x + 120 to y + 100)

        // The pinch falls on the view that is not zoomable, so nothing is consumed and its alpha
        // stays at 1.
        assertFalse(processor.dispatchZoomMotionEvent(event(pointerAction(MotionEvent.ACTION_POINTER_DOWN), *pinch), activity))
        assertEquals(1f, other.alpha)
    }
}
