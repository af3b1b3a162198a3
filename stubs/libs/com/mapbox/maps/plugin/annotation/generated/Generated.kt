// Stand-in for the Mapbox Maps SDK v10 annotation plugin (com.mapbox.plugin:maps-annotation; not served by the
// registry): point and polygon annotations and their managers.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.styleOf

class PointAnnotation internal constructor(val options: PointAnnotationOptions) {
    fun getData(): JsonElement? = options.data
}

class PolygonAnnotation internal constructor(val options: PolygonAnnotationOptions) {
    fun getData(): JsonElement? = options.data
}

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set
    var iconImage: String? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var iconOffset: List<Double>? = null
        private set
    var symbolSortKey: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }

    fun withIconImage(bitmap: Bitmap) = apply { iconImageBitmap = bitmap }

    fun withIconImage(imageId: String) = apply { iconImage = imageId }

    fun withIconAnchor(anchor: IconAnchor) = apply { iconAnchor = anchor }

    fun withIconOffset(offset: List<Double>) = apply { iconOffset = offset }

    fun withSymbolSortKey(sortKey: Double) = apply { symbolSortKey = sortKey }

    fun withData(data: JsonElement) = apply { this.data = data }
}

class PolygonAnnotationOptions {
    var points: List<List<Point>> = emptyList()
        private set
    var fillColor: Int? = null
        private set
    var fillOpacity: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoints(points: List<List<Point>>) = apply { this.points = points }

    fun withFillColor(color: Int) = apply { fillColor = color }

    fun withFillOpacity(opacity: Double) = apply { fillOpacity = opacity }

    fun withData(data: JsonElement) = apply { this.data = data }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

fun interface OnPolygonAnnotationClickListener {
    fun onAnnotationClick(annotation: PolygonAnnotation): Boolean
}

/** Keeps what it creates until deleted; its layer (the config's layer id) joins the map's style when one is loaded. */
abstract class BaseAnnotationManager<A, O, L> internal constructor(
    private val factory: (O) -> A,
) : AnnotationManager() {
    private val created = ArrayList<A>()
    private val clickListeners = ArrayList<L>()

    val annotations: List<A>
        get() = created.toList()

    fun create(option: O): A = factory(option).also { created += it }

    fun create(options: List<O>): List<A> = options.map(::create)

    fun delete(annotation: A) {
        created -= annotation
    }

    fun delete(annotations: List<A>) {
        created.removeAll(annotations.toSet())
    }

    fun deleteAll() {
        created.clear()
    }

    /**
     * Listeners are only stored in this stub and are never called, because nothing is drawn; in
     * the Mapbox plugin a tap on a drawn annotation calls them.
     */
    fun addClickListener(listener: L): Boolean = clickListeners.add(listener)

    fun removeClickListener(listener: L): Boolean = clickListeners.remove(listener)
}

class PointAnnotationManager internal constructor() :
    BaseAnnotationManager<PointAnnotation, PointAnnotationOptions, OnPointAnnotationClickListener>(::PointAnnotation)

class PolygonAnnotationManager internal constructor() :
    BaseAnnotationManager<PolygonAnnotation, PolygonAnnotationOptions, OnPolygonAnnotationClickListener>(::PolygonAnnotation)

private class AnnotationLayer(layerId: String) : Layer(layerId, layerId)

private fun <M : AnnotationManager> AnnotationPlugin.add(mapView: MapView, config: AnnotationConfig?, manager: M): M {
    managers += manager
    val layerId = config?.layerId
    val style = mapView.styleOf()
    /**
     * In this stub a layer is added only when the config names a layer id and a style is already
     * loaded, and no source is added; the Mapbox plugin also puts a GeoJSON source for the
     * annotations into the style.
     */
    if (layerId != null && style != null && style.getLayer(layerId) == null) style.addLayer(AnnotationLayer(layerId))
    return manager
}

fun AnnotationPlugin.createPointAnnotationManager(mapView: MapView, annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    add(mapView, annotationConfig, PointAnnotationManager())

fun AnnotationPlugin.createPolygonAnnotationManager(mapView: MapView, annotationConfig: AnnotationConfig? = null): PolygonAnnotationManager =
    add(mapView, annotationConfig, PolygonAnnotationManager())
