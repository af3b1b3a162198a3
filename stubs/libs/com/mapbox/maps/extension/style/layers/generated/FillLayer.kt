// Stand-in for the Mapbox Maps SDK v10 style extension (com.mapbox.extension:maps-style; not served by the
// registry): a fill layer, keeping its colour and opacity.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    var fillColor: Int? = null
        private set
    var fillOpacity: Double? = null
        private set

    fun fillColor(color: Int) = apply { fillColor = color }

    fun fillOpacity(opacity: Double) = apply { fillOpacity = opacity }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
