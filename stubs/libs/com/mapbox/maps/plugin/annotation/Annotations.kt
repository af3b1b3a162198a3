// Stand-in for the Mapbox Maps SDK v10 annotation plugin (com.mapbox.plugin:maps-annotation; not served by the
// registry): annotation managers of a map view. Each manager keeps its annotations and, when the map's style is
// loaded, a layer of its own in it. Nothing is drawn, so no click reaches the click listeners.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)

abstract class AnnotationManager internal constructor()

class AnnotationPlugin internal constructor() {
    internal val managers = ArrayList<AnnotationManager>()

    fun removeAnnotationManager(annotationManager: AnnotationManager) {
        managers -= annotationManager
    }
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
    get() = plugins.getOrPut(this) { AnnotationPlugin() }
