// Stand-in for the Mapbox Maps SDK v10 style extension (com.mapbox.extension:maps-style; not served by the
// registry): layers of a style. They keep their settings; nothing is drawn.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer(val layerId: String, val sourceId: String?) {
    var minZoom: Double = 0.0
        private set
    var maxZoom: Double = 24.0
        private set

    fun minZoom(minZoom: Double) = apply { this.minZoom = minZoom }

    fun maxZoom(maxZoom: Double) = apply { this.maxZoom = maxZoom }
}

fun Style.addLayer(layer: Layer) {
    check(layer.layerId !in layers) { "Layer ${layer.layerId} already exists" }
    layers[layer.layerId] = layer
}

fun Style.getLayer(layerId: String): Layer? = layers[layerId]
