/*
 * Receives the x and y offset of the tracked pointer since its previous stored position.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

interface TranslateGestureDetectorListener {
    fun onTranslate(deltaX: Float, deltaY: Float)
}
