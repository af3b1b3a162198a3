package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

interface ScaleGestureListener {
    /**
     * deltaScale is a ratio of finger distances: above 1 when spreading, below 1 when pinching.
     */
    fun onScaleChanged(deltaScale: Float)
}
