// Stand-in for the Mapbox Maps SDK v10 style extension (com.mapbox.extension:maps-style; not served by the
// registry): a GeoJSON source, keeping its data.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource(id: String) : Source(id) {
    var data: String? = null
        private set

    fun data(json: String) = apply { data = json }
}

fun geoJsonSource(id: String, block: GeoJsonSource.() -> Unit): GeoJsonSource = GeoJsonSource(id).apply(block)
