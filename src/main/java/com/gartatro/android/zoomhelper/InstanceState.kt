package com.gartatro.android.zoomhelper

/**
 * Lazily creates one shared ZoomHelper; after release, the next read of zoomHelper builds a new
 * one.
 */
internal object InstanceState {
    private var helper: ZoomHelper? = null

    val zoomHelper: ZoomHelper
        get() {
            if (helper == null) helper = ZoomHelper()
            return helper!!
        }

    fun release() {
        helper = null
    }
}
