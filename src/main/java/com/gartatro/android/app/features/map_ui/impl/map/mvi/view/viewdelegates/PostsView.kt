/*
 * Contract for drawing post markers on the map and reporting taps on post and moment markers back
 * by id through the two listener properties.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import androidx.annotation.WorkerThread
import com.mapbox.maps.Style
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.location.MapBounds

interface PostsView {
    var onPostMarkerClickListener: (id: String) -> Unit
    var onMomentMarkerClickListener: (id: String) -> Unit

    fun initMarkersStyle(style: Style)
    fun clearPostsRenderer()
    /**
     * Annotated to be called off the main thread.
     */
    @WorkerThread
    fun renderPosts(
        markers: List<MapPostMarker>,
        currentBounds: MapBounds,
        showPreviews: Boolean = true
    )
}
