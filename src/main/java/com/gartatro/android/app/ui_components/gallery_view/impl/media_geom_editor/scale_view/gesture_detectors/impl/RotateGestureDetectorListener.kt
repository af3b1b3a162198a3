/*
 * Receives the turn, in degrees, since the previous two-finger move.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

interface RotateGestureDetectorListener {
    fun onRotate(deltaAngle: Float)
}
