// Stand-in for the Mapbox Maps SDK v10 scale bar plugin (com.mapbox.plugin:maps-scalebar; not served by the
// registry): nothing is drawn, the setting is kept.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ScaleBarPlugin internal constructor() {
    var enabled: Boolean = true
}

private val plugins = WeakHashMap<MapView, ScaleBarPlugin>()

val MapView.scalebar: ScaleBarPlugin
    get() = plugins.getOrPut(this) { ScaleBarPlugin() }
