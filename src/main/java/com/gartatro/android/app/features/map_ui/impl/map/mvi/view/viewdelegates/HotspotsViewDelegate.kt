/*
 * Draws each hotspot on a Mapbox map as two annotation layers: a translucent black polygon for its
 * area and a point icon showing its picture code. renderHotspots compares the incoming list with
 * hotspotsAnnotationsPolygons by key. It tears down the managers of keys that vanished and creates
 * a polygon manager and a point manager for each new key. Zoom limits on the two layers show the
 * icon when zoomed out and the polygon from the zoom where it reaches a minimum size. Both
 * annotation kinds carry the key as JSON data, which the click listeners read back; polygon clicks
 * go through an AccumulatorAction, whose ready() is called by the map click listener registered
 * when mapStyle is set.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.SizeF
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.MapFragmentBinding
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.model.MapboxHotspotMarkerData
import com.gartatro.android.app.features.map_ui.impl.model.MapHotspot
import com.gartatro.android.app.features.map_ui.impl.utils.toPoint
import com.gartatro.android.behaviour.AccumulatorAction
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.calcBoundsForCoordinates
import com.gartatro.android.common.utils.getBitmap
import kotlin.math.log
import kotlin.math.max

/**
 * Numerator in both zoom formulas, zoom = log2(LONGITUDE_PER_POINT_AT_0 / degrees per point), so
 * each zoom step halves the degrees per point.
 */
private const val LONGITUDE_PER_POINT_AT_0 = 0.7031249931226

/**
 * Each prefix is joined with the hotspot key to give every hotspot its own pair of layer ids,
 * which are later looked up in the style to set zoom limits.
 */
private const val HOTSPOTS_SPOT_LAYER_ID_PREFIX = "HOTSPOTS_SPOT_LAYER_ID_PREFIX_"
private const val HOTSPOTS_ICON_LAYER_ID_PREFIX = "HOTSPOTS_ICON_LAYER_ID_PREFIX_"

class HotspotsViewDelegate(
    private val binding: MapFragmentBinding,
    private val mapView: MapView,
) : HotspotsView {

    private val context get() = binding.root.context
    private val resources get() = context.resources
    private val mapbox get() = mapView.getMapboxMap()

    override var hotspotIconClickListener: ((String) -> Unit)? = null
    override var hotspotSpotClickListener: ((List<String>) -> Unit)? = null

    override var mapStyle: Style? = null
        set(value) {
            field = value

            // Every assignment adds another map click listener. It calls ready() on the
            // accumulator and returns false, so the click is not consumed.
            mapbox.addOnMapClickListener {
                onPolygonAnnotationClickListener.ready()
                false
            }
        }

    /**
     * Keyed by hotspot key; the pair is (polygon manager, point manager) in that order, as the
     * removal loop destructures it.
     */
    private val hotspotsAnnotationsPolygons = mutableMapOf<String, Pair<PolygonAnnotationManager, PointAnnotationManager>>()

    /**
     * Polygon clicks pass keys in through onItem, and hotspotSpotClickListener receives them as a
     * list; ready() comes from the map click listener set up in mapStyle.
     */
    private val onPolygonAnnotationClickListener = AccumulatorAction<String>(
        itemThreshold = 100,
        handler = Handler(Looper.getMainLooper()),
    ) {
        hotspotSpotClickListener?.invoke(it)
    }

    /**
     * Returns true, consuming the click, after the icon's key is passed on.
     */
    private val hotspotIconClickListenerInternal = OnPointAnnotationClickListener { annotation ->
        hotspotIconClickListener?.invoke(getHotspotMarkerData(annotation).key)
        return@OnPointAnnotationClickListener true
    }

    /**
     * Returns false so the tap is not consumed here.
     */
    private val hotspotSpotClickListenerInternal = OnPolygonAnnotationClickListener {
        onPolygonAnnotationClickListener.onItem(getHotspotMarkerData(it).key)
        return@OnPolygonAnnotationClickListener false
    }

    /**
     * Hotspots whose key is already stored keep their annotations as they are, even if their
     * polygon or picture code changed; only vanished and new keys are touched.
     */
    override fun renderHotspots(hotspots: List<MapHotspot>) {
        val currentHotspotsKeys = hotspots.map { it.hotspotKey }
        val oldHotspots = hotspotsAnnotationsPolygons.keys.filter { it !in currentHotspotsKeys }
        val activeHotspots = hotspotsAnnotationsPolygons.keys.filter { it in currentHotspotsKeys }
        val newHotspots = hotspots.filter { it.hotspotKey !in activeHotspots }

        // Listeners are detached before each manager is removed from the map view; the map entries
        // are dropped afterwards, outside this loop.
        oldHotspots.mapNotNull { hotspotsAnnotationsPolygons[it] }.forEach { (polygonManager, pointManager) ->
            polygonManager.removeClickListener(hotspotSpotClickListenerInternal)
            pointManager.removeClickListener(hotspotIconClickListenerInternal)
            mapView.annotations.removeAnnotationManager(polygonManager)
            mapView.annotations.removeAnnotationManager(pointManager)
        }
        oldHotspots.forEach { hotspotsAnnotationsPolygons.remove(it) }

        newHotspots.forEach {
            val hotspotSpotLayerId = "$HOTSPOTS_SPOT_LAYER_ID_PREFIX${it.hotspotKey}"
            val hotspotIconLayerId = "$HOTSPOTS_ICON_LAYER_ID_PREFIX${it.hotspotKey}"

            // The icon layer id is given to the polygon manager below as belowLayerId, so each
            // spot is drawn under its own icon.
            val hotspotIconManager = mapView.annotations.createPointAnnotationManager(
                mapView,
                AnnotationConfig(
                    layerId = hotspotIconLayerId,
                )
            )
            hotspotIconManager.addClickListener(hotspotIconClickListenerInternal)
            val hotspotSpotManager = mapView.annotations.createPolygonAnnotationManager(
                mapView,
                AnnotationConfig(
                    belowLayerId = hotspotIconLayerId,
                    layerId = hotspotSpotLayerId,
                )
            )
            hotspotSpotManager.addClickListener(hotspotSpotClickListenerInternal)

            addHotspotMarker(hotspotIconManager, it)
            addHotspotSpot(hotspotSpotManager, it)

            // The spot layer shows from zoomLevel up to maxZoomLevel and the icon layer only below
            // zoomLevel, so zooming in swaps the icon for the area; if mapStyle is null or a layer
            // isn't found, no limits are set.
            val zoomLevel = calcZoomLevelForHotspot(it.polygon)
            val maxZoomLevel = calcMaxZoomLevelForHotspot(it.polygon)

            mapStyle?.let { style ->
                style.getLayer(hotspotSpotLayerId)?.let { layer ->
                    layer.minZoom(zoomLevel)
                    layer.maxZoom(maxZoomLevel)
                }
            }
            mapStyle?.let { style -> style.getLayer(hotspotIconLayerId)?.let { layer -> layer.maxZoom(zoomLevel) } }

            hotspotsAnnotationsPolygons[it.hotspotKey] = hotspotSpotManager to hotspotIconManager
        }
    }

    private fun addHotspotSpot(annotationManager: PolygonAnnotationManager, marker: MapHotspot) {
        // withPoints takes a list of rings, so the polygon is wrapped as a single outer ring; the
        // key is attached as data for click lookup.
        annotationManager.create(
            PolygonAnnotationOptions()
                .withPoints(listOf(marker.polygon.map { it.toPoint() }))
                .withFillColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.black,
                        null
                    )
                )
                .withFillOpacity(0.15)
                .withData(convertMapboxHotspotMarkerData(marker)),
        )
    }

    private fun addHotspotMarker(annotationManager: PointAnnotationManager, marker: MapHotspot) {
        // If the background drawable can't be loaded, no icon is created for this hotspot.
        getBitmap(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_map_hotspot_marker_bg
            ) ?: return
        ).let { bitmapBase ->
            val resultBitmap = Bitmap.createBitmap(
                bitmapBase.width,
                bitmapBase.height,
                Bitmap.Config.ARGB_8888
            )

            // The background is copied onto a fresh ARGB_8888 bitmap of the same size so the code
            // can be drawn over it.
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(bitmapBase, 0f, 0f, null)

            val paint = Paint()
            paint.textAlign = Paint.Align.CENTER

            paint.textSize = resources.getDimension(R.dimen.map_hotspot_marker_text_size)

            // The y value is a baseline and ascent is negative: with ascent -30 and descent 8, the
            // baseline sits 11 px below the center, which puts the text's middle at the center.
            canvas.drawText(
                marker.pictureCode,
                canvas.width / 2f,
                canvas.height / 2f - (paint.descent() + paint.ascent()) / 2f,
                paint
            )

            annotationManager.create(
                PointAnnotationOptions()
                    .withPoint(Point.fromLngLat(marker.coordinates.longitude, marker.coordinates.latitude))
                    .withIconImage(resultBitmap)
                    .withData(convertMapboxHotspotMarkerData(marker)),
            )
        }
    }

    /**
     * Uses the longer side of the polygon's bounds to find the zoom at which that side spans the
     * minimum spot dimension. For example, a longitudeDelta of 0.01 over a 100 px minimum width
     * gives a delta of 1e-4, and log2(0.703125 / 1e-4) is about 12.78.
     */
    private fun calcZoomLevelForHotspot(polygon: List<Coordinates>): Double {
        val polygonMapBounds = calcBoundsForCoordinates(polygon)
        val minAcceptableImageSize = SizeF(
            resources.getDimension(R.dimen.map_hotspot_spot_min_width),
            resources.getDimension(R.dimen.map_hotspot_spot_min_height),
        )

        val zoomRatio = LONGITUDE_PER_POINT_AT_0

        val delta = run {
            // When the two spans are equal, the height branch is taken.
            if (polygonMapBounds.span.latitudeDelta < polygonMapBounds.span.longitudeDelta) {
                // on width
                polygonMapBounds.span.longitudeDelta.toFloat() / minAcceptableImageSize.width
            } else {
                // on height
                polygonMapBounds.span.latitudeDelta.toFloat() / minAcceptableImageSize.height
            }
        }

        return log(zoomRatio / delta, 2.0)
    }

    /**
     * Zoom at which the polygon fills 80% of the map view on its tighter axis; taking the larger
     * degrees-per-pixel ratio keeps both sides inside. The map view must already be measured,
     * since measuredWidth and measuredHeight form the divisors.
     */
    private fun calcMaxZoomLevelForHotspot(polygon: List<Coordinates>): Double {
        val polygonMapBounds = calcBoundsForCoordinates(polygon)
        val requestedImageSize = SizeF(
            mapView.measuredWidth * 0.8f,
            mapView.measuredHeight * 0.8f,
        )

        val zoomRatio = LONGITUDE_PER_POINT_AT_0

        val delta = max(
            polygonMapBounds.span.longitudeDelta.toFloat() / requestedImageSize.width,
            polygonMapBounds.span.latitudeDelta.toFloat() / requestedImageSize.height
        )
        return log(zoomRatio / delta, 2.0)
    }

    /**
     * Only the key is stored; both getHotspotMarkerData overloads read it back into the same
     * class.
     */
    private fun convertMapboxHotspotMarkerData(hotspot: MapHotspot): JsonElement {
        return Gson().toJsonTree(MapboxHotspotMarkerData(hotspot.hotspotKey))
    }

    private fun getHotspotMarkerData(annotation: PolygonAnnotation): MapboxHotspotMarkerData {
        return Gson().fromJson(annotation.getData(), MapboxHotspotMarkerData::class.java)
    }

    private fun getHotspotMarkerData(annotation: PointAnnotation): MapboxHotspotMarkerData {
        return Gson().fromJson(annotation.getData(), MapboxHotspotMarkerData::class.java)
    }

}
