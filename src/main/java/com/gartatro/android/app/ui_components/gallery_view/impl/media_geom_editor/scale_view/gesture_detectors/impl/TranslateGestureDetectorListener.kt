/*
 * Receives translation deltas along the X and Y axes.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

interface TranslateGestureDetectorListener {
    fun onTranslate(deltaX: Float, deltaY: Float)
}
