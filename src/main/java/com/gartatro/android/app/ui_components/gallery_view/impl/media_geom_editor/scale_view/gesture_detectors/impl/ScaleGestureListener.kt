/*
 * Receives the ratio of current to previous finger distance, where 1 means no change.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

interface ScaleGestureListener {
    fun onScaleChanged(deltaScale: Float)
}
