package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors

interface GestureDetectorListener {
    /**
     * @param scale current scale, kept within the minimal and maximal scale
     * @param deltaX translation along the X axis
     * @param deltaY translation along the Y axis
     * @param angle angle which rotates photo
     */
    fun onTransformation(scale: Float = 1f, deltaX: Float = 0f, deltaY: Float = 0f, angle: Float = 0f)
    /**
     * Called for every move event that the tap detector does not consume, so it repeats during a
     * gesture. onGesturesStopped follows on up or cancel.
     */
    fun onGesturesStarted()
    fun onGesturesStopped()
    fun onClick()
}
