// Stand-in for the Mapbox Maps SDK v10 style extension (com.mapbox.extension:maps-style; not served by the
// registry): where an icon sits against its point.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor {
    CENTER,
    BOTTOM,
}
