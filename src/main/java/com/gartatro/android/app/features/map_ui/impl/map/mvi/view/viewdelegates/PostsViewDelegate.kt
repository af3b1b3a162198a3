/*
 * Shows posts and moments as Mapbox point annotations. Each is either a small typed icon
 * registered in the style or a highlighted marker whose preview image is loaded and drawn inside a
 * frame bitmap. renderPosts is the main path: it works out the wanted keys and the highlighted
 * subset, reads back the key and highlight flag stored as JSON in each existing annotation, and
 * creates, swaps or deletes annotations to match. Highlighted annotations appear later, after an
 * image load, and pendingHighlightedKeys links renderPosts to those callbacks so stale or
 * duplicate loads are dropped. initMarkersStyle must run on the style before plain icons can show.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.annotations
import com.gartatro.android.app.features.map_domain.model.MarkerType
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.findMarkersWithHighlights
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.model.MapboxPostMarkerData
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.common.location.MapBounds
import com.gartatro.android.common.utils.getBitmap
import com.gartatro.android.common_ui.extensions.loadImageToBitmap
import com.gartatro.android.utils.MediaModelUtils

internal class PostsViewDelegate(
    private val context: Context,
    private val mapView: MapView
) : PostsView {

    /**
     * Receives the key of a tapped POST or POST_FAVORITE annotation and does nothing until the
     * owner assigns it.
     */
    override var onPostMarkerClickListener: (postId: String) -> Unit = {}

    override var onMomentMarkerClickListener: (momentId: String) -> Unit = {}

    private val resources: Resources get() = context.resources

    // Keys whose highlighted annotation is still waiting for its preview image.
    private val pendingHighlightedKeys = mutableSetOf<String>()

    /**
     * Built on first access, which is also when the tap listener is attached; because it is lazy,
     * postMarkerClickListener below is already initialized by then.
     */
    private val postAnnotationManager: PointAnnotationManager by lazy {
        mapView.annotations
            .createPointAnnotationManager(mapView).apply {
                addClickListener(postMarkerClickListener)
            }
    }

    /**
     * Decodes the tapped annotation's JSON data and passes its key to the post or moment listener
     * according to its type; returning true marks the click as handled.
     */
    private val postMarkerClickListener = OnPointAnnotationClickListener { annotation ->
        val postMomentMarkerData = annotation.getPostMomentMarkerData()

        when (postMomentMarkerData.type) {
            MarkerType.POST,
            MarkerType.POST_FAVORITE -> {
                onPostMarkerClickListener?.invoke(postMomentMarkerData.key)
            }

            MarkerType.MOMENT,
            MarkerType.MOMENT_FAVORITE -> {
                onMomentMarkerClickListener?.invoke(postMomentMarkerData.key)
            }

            else -> {}
        }
        true
    }

    /**
     * Only detaches the tap listener and leaves annotations on the map; reading
     * postAnnotationManager here builds the manager if it does not exist yet.
     */
    override fun clearPostsRenderer() {
        postAnnotationManager.removeClickListener(postMarkerClickListener)
    }

    /**
     * Registers each MapMarkerImage bitmap in the style under its imageName, the name that plain
     * annotations pass to withIconImage.
     */
    override fun initMarkersStyle(style: Style) {
        MapMarkerImage.values().forEach { marker ->
            style.addImage(marker.imageName, getBitmap(context, marker.imageResource))
        }
    }

    /**
     * Diffs the wanted markers against the annotations already on the map instead of redrawing
     * everything. Example: markers A, B and C with highlights {B, C}, on a map holding A
     * highlighted, B plain and D plain, remove D, add a highlighted C, change B to highlighted and
     * swap A back to plain.
     */
    override fun renderPosts(
        markers: List<MapPostMarker>,
        currentBounds: MapBounds,
        showPreviews: Boolean
    ) {
        val markersToRender = markers.map {
            it.postKey
        }

        // Keys that should show a preview. With showPreviews false this is empty, so every marker
        // is drawn plain and any highlighted ones are swapped back.
        val markersWithPreviewToRender = if (showPreviews) {
            findMarkersWithHighlights(
                context = context,
                posts = markers.filter {
                    it.type == MarkerType.POST || it.type == MarkerType.POST_FAVORITE
                },
                moments = markers.filter {
                    it.type == MarkerType.MOMENT || it.type == MarkerType.MOMENT_FAVORITE
                },
                mapBounds = currentBounds,
                mapScreenWidthPx = mapView.width,
                mapScreenHeightPx = mapView.height
            )
        } else listOf()

        // Drops pending loads for keys that are no longer highlighted, so a late image callback
        // for such a key returns early instead of adding a highlighted annotation.
        pendingHighlightedKeys.retainAll(markersWithPreviewToRender.toSet())

        val currentMarkersOnMap = postAnnotationManager.annotations

        val currentMarkersOnMapIds = currentMarkersOnMap.map {
            it.getPostMomentMarkerData().key
        }

        // Keys on the map are split by their stored highlight flag to tell which existing
        // annotations must switch style.
        val currentPostMarkersWithPreviewOnMap = currentMarkersOnMap.map {
            it.getPostMomentMarkerData()
        }.filter { it.isHighlighted }.map { it.key }

        val currentPostMarkersWithoutPreviewOnMap = currentMarkersOnMap.map {
            it.getPostMomentMarkerData()
        }.filter { it.isHighlighted.not() }.map { it.key }

        // Computed before any of the creations below, so it holds only annotations that existed on
        // entry and whose key is no longer wanted.
        val markersToRemove = currentMarkersOnMap.filter {
            it.getPostMomentMarkerData().key !in markersToRender
        }

        val markersToCreate = markers.filter {
            it.postKey !in markersWithPreviewToRender &&
                it.postKey !in currentMarkersOnMapIds
        }

        val markersWithPreviewToCreate = markers.filter {
            it.postKey in markersWithPreviewToRender && it.postKey !in currentMarkersOnMapIds
        }

        // Keys already on the map as plain that should now be highlighted.
        val markersToChange = markers.filter {
            it.postKey in markersWithPreviewToRender && it.postKey in currentMarkersOnMapIds &&
                it.postKey in currentPostMarkersWithoutPreviewOnMap
        }

        // Keys on the map as highlighted that should now be plain.
        val markersWithoutPreviewToCreate = markers.filter {
            it.postKey !in markersWithPreviewToRender && it.postKey in currentMarkersOnMapIds &&
                it.postKey in currentPostMarkersWithPreviewOnMap
        }

        addNotHighlightedPostsMarkers(markersToCreate)

        markersWithPreviewToCreate.forEach { marker ->
            addHighlightedPostMarker(marker)
        }

        markersToChange.forEach { marker ->
            // The highlighted annotation is created inside an image-load callback, which also
            // deletes the old plain annotation once its replacement appears.
            addHighlightedPostMarker(marker)
        }

        // The plain replacement is created before the old annotation with that key is deleted, so
        // the marker is never missing between the two calls.
        markersWithoutPreviewToCreate.forEach { marker ->
            val currentMarker = postAnnotationManager.annotations.filter { annotation ->
                Gson().fromJson(annotation.getData(), MapboxPostMarkerData::class.java).key == marker.postKey
            }

            addNotHighlightedPostsMarkers(listOf(marker))

            postAnnotationManager.delete(currentMarker)
        }

        postAnnotationManager.delete(markersToRemove)
    }

    /**
     * Composites a marker's preview into its frame without blocking. Nothing is added when no
     * preview URL fits the height, or when a load for this key is already pending, so repeated
     * renders do not start duplicate loads.
     */
    private fun putPostMarkerWithPreview(
        marker: MapPostMarker,
        @DimenRes pictureWidthResId: Int,
        @DimenRes pictureHeightResId: Int,
        @DrawableRes frameResId: Int,
        @DimenRes pictureLeftMarginResId: Int,
        @DimenRes pictureTopMarginResId: Int
    ) {
        // Whole-pixel sizes for the image load; the margins below are read as floats for drawing.
        val width = resources.getDimensionPixelSize(pictureWidthResId)
        val height = resources.getDimensionPixelSize(pictureHeightResId)
        val modelUrl =
            MediaModelUtils.findMinimumFitImage(marker.previewUrls, height)?.url ?: return
        if (!pendingHighlightedKeys.add(marker.postKey)) return

        loadImageToBitmap(
            context = context,
            url = modelUrl,
            width = width,
            height = height,
            callback = callback@{ pictureBitmap ->
                if (!pendingHighlightedKeys.remove(marker.postKey)) return@callback
                // The callback continues only if its key was still pending. The output bitmap
                // takes the frame's size.
                val frame = BitmapFactory.decodeResource(resources, frameResId)
                val markerWithPreview = Bitmap.createBitmap(
                    frame.width,
                    frame.height,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(markerWithPreview)

                val pictureLeft = resources.getDimension(pictureLeftMarginResId)
                val pictureTop = resources.getDimension(pictureTopMarginResId)

                // The picture is drawn at its own pixel size, offset by the margins; for example,
                // 4 px margins and a 40x40 picture give RectF(4, 4, 44, 44). The frame is drawn
                // afterwards, on top of the picture.
                canvas.drawBitmap(
                    pictureBitmap,
                    null,
                    RectF(
                        pictureLeft,
                        pictureTop,
                        pictureLeft + pictureBitmap.width,
                        pictureTop + pictureBitmap.height
                    ),
                    null
                )

                canvas.drawBitmap(frame, 0f, 0f, null)

                // Anchored at the icon's bottom, with sort key 1.0 against 0.0 for plain markers;
                // the bitmap is passed directly rather than by style image name.
                postAnnotationManager.create(
                    PointAnnotationOptions().withPoint(
                        Point.fromLngLat(
                            marker.coordinates.longitude,
                            marker.coordinates.latitude
                        )
                    )
                        .withIconAnchor(IconAnchor.BOTTOM)
                        .withIconOffset(listOf(0.0, 8.0))
                        .withSymbolSortKey(1.0)
                        .withIconImage(markerWithPreview)
                        .withData(marker.toMapboxPostMarkerData(isHighlighted = true))
                )

                // Deletes the plain annotation with the same key only after the highlighted one
                // exists, which completes a plain-to-highlighted change.
                postAnnotationManager.delete(postAnnotationManager.annotations.filter { annotation ->
                    annotation.getPostMomentMarkerData().let { data ->
                        data.key == marker.postKey && data.isHighlighted.not()
                    }
                })
            })
    }

    /**
     * Picks the post or moment frame and dimension resources by type; any other type adds nothing.
     */
    private fun addHighlightedPostMarker(marker: MapPostMarker) = when (marker.type) {
        MarkerType.POST,
        MarkerType.POST_FAVORITE -> {
            putPostMarkerWithPreview(
                marker = marker,
                pictureWidthResId = R.dimen.map_marker_post_picture_width,
                pictureHeightResId = R.dimen.map_marker_post_picture_height,
                frameResId = R.drawable.post_frame,
                pictureLeftMarginResId = R.dimen.map_marker_post_picture_left_margin,
                pictureTopMarginResId = R.dimen.map_marker_post_picture_top_margin
            )
        }

        MarkerType.MOMENT,
        MarkerType.MOMENT_FAVORITE -> {
            putPostMarkerWithPreview(
                marker = marker,
                pictureWidthResId = R.dimen.map_marker_moment_picture_width,
                pictureHeightResId = R.dimen.map_marker_moment_picture_height,
                frameResId = R.drawable.moment_frame,
                pictureLeftMarginResId = R.dimen.map_marker_moment_picture_left_margin,
                pictureTopMarginResId = R.dimen.map_marker_moment_picture_top_margin
            )
        }

        else -> {}
    }

    /**
     * Builds every option first and creates them in one call, with the icon looked up by style
     * image name and the data flagged as not highlighted.
     */
    private fun addNotHighlightedPostsMarkers(markers: List<MapPostMarker>) {
        val annotations = markers.map { marker ->
            PointAnnotationOptions()
                .withPoint(
                    Point.fromLngLat(
                        marker.coordinates.longitude,
                        marker.coordinates.latitude
                    )
                )
                .withSymbolSortKey(0.0)
                .withIconImage(
                    when (marker.type) {
                        MarkerType.POST -> MapMarkerImage.MAP_MARKER_POST_IMAGE_NAME
                        MarkerType.POST_FAVORITE -> MapMarkerImage.MAP_MARKER_POST_FAVORITE_IMAGE_NAME
                        MarkerType.MOMENT -> MapMarkerImage.MAP_MARKER_MOMENT_IMAGE_NAME
                        MarkerType.MOMENT_FAVORITE -> MapMarkerImage.MAP_MARKER_MOMENT_FAVORITE_IMAGE_NAME
                    }.imageName
                )
                .withData(marker.toMapboxPostMarkerData(isHighlighted = false))
        }

        postAnnotationManager.create(annotations)
    }

    /**
     * Reads back the JSON written by toMapboxPostMarkerData; every diff in renderPosts depends on
     * this key and flag.
     */
    private fun PointAnnotation.getPostMomentMarkerData(): MapboxPostMarkerData =
        Gson().fromJson(this.getData(), MapboxPostMarkerData::class.java)

    private fun MapPostMarker.toMapboxPostMarkerData(isHighlighted: Boolean): JsonElement =
        Gson().toJsonTree(
            MapboxPostMarkerData(
                key = postKey,
                type = type,
                isHighlighted = isHighlighted
            )
        )

    /**
     * Each entry pairs the name used inside the style with the drawable that is loaded for it.
     */
    private enum class MapMarkerImage(val imageName: String, @DrawableRes val imageResource: Int) {
        MAP_MARKER_POST_IMAGE_NAME("POST_IMAGE_NAME", R.drawable.ic_post_16),
        MAP_MARKER_MOMENT_IMAGE_NAME("MOMENT_IMAGE_NAME", R.drawable.ic_story_16),
        MAP_MARKER_POST_FAVORITE_IMAGE_NAME(
            "POST_FAVORITE_IMAGE_NAME",
            R.drawable.ic_post_favorite_16
        ),
        MAP_MARKER_MOMENT_FAVORITE_IMAGE_NAME(
            "MOMENT_FAVORITE_IMAGE_NAME",
            R.drawable.ic_story_favorite_16
        )
    }
}
