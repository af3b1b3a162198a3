package com.gartatro.android.widgets.recordingbutton

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordingButtonTest {

    private val events = mutableListOf<String>()
    private val button = RecordingButton(ApplicationProvider.getApplicationContext()).apply {
        setActionListener(object : RecordingButton.ActionListener {
            override fun onStartRecord() { events += "start" }
            override fun onEndRecord() { events += "end" }
            override fun onSingleTap() { events += "tap" }
        })
        setRecordingMotionDataListener { x, y -> events += "move $x,$y" }
    }

    private fun touch(action: Int, x: Float = 10f, y: Float = 20f) {
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun holdPastLongPress() {
        ShadowLooper.idleMainLooper(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50L))
    }

    @Test
    fun shortTapTakesPhotoAndHoldRecordsUntilRelease() {
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf("tap"), events)

        events.clear()
        touch(MotionEvent.ACTION_DOWN)
        holdPastLongPress()
        touch(MotionEvent.ACTION_MOVE, 30f, 40f)
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf("start", "move 30.0,40.0", "end"), events)
    }

    @Test
    fun stopRequestedFromOutsideEndsHoldWithoutEndEvent() {
        touch(MotionEvent.ACTION_DOWN)
        holdPastLongPress()
        button.requestStopState()
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf("start"), events)
    }

    @Test
    fun disabledButtonIgnoresTouchesUntilEnabled() {
        button.setDisabledState()
        touch(MotionEvent.ACTION_DOWN)
        holdPastLongPress()
        touch(MotionEvent.ACTION_UP)
        assertEquals(emptyList<String>(), events)

        button.setEnabledState()
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf("tap"), events)
    }
}
