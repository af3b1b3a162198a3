/*
 * Declares one zoom-level update that implementers receive as a float.
 */
package com.gartatro.android.domain.recorder

interface PreviewController {
    fun updateZoomLevel(zoomLevel: Float)

}
