// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry): a map style that
// keeps the images, sources and layers added to it. Nothing is drawn.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

class Style internal constructor(val styleURI: String) {
    internal val images = HashMap<String, Bitmap>()
    internal val sources = LinkedHashMap<String, Source>()
    internal val layers = LinkedHashMap<String, Layer>()

    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun removeStyleLayer(layerId: String): Boolean = layers.remove(layerId) != null

    /** A source that a layer still uses stays. */
    fun removeStyleSource(sourceId: String): Boolean {
        if (layers.values.any { it.sourceId == sourceId }) return false
        return sources.remove(sourceId) != null
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
