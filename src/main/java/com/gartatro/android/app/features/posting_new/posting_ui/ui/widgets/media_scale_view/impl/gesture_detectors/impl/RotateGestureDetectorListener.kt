package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

interface RotateGestureDetectorListener {
    /**
     * deltaAngle is in degrees since the previous two-finger move, not an absolute angle.
     */
    fun onRotate(deltaAngle: Float)
}
