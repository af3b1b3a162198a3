// Stand-in for the Mapbox Maps SDK v10 style extension (com.mapbox.extension:maps-style; not served by the
// registry): sources of a style.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String)

fun Style.addSource(source: Source) {
    check(source.sourceId !in sources) { "Source ${source.sourceId} already exists" }
    sources[source.sourceId] = source
}
