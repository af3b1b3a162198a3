/*
 * Registers five marker bitmaps in a map Style under string IDs, then builds SymbolOptions that
 * refer to those IDs. The helpers choose an icon for a post from two flags, whether it is a story
 * and whether it is a favorite. markerImageFor returns a Style ID, and markerImageResFor returns
 * the matching drawable resource. initMapStyle has to run on a Style before symbols built here are
 * shown on it, or their icon IDs have no image to resolve to. Location component options use the
 * same color for the user's position marker and for its accuracy circle.
 */
package com.gartatro.android.map.utils

import android.content.Context
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Property
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.getBitmap
import com.gartatro.android.common.utils.getColor

private const val MARKER_ICON_OPACITY = 1f
/**
 * These IDs are keys into the Style's image set. initMapStyle adds an image under each one, and
 * symbols name the image by this key.
 */
private const val SELECTED_PLACE_ICON_ID = "selected-place"
private const val POST_REGULAR_ICON_ID = "post-regular"
private const val POST_FAVORITE_ICON_ID = "post-favorite"
private const val STORY_REGULAR_ICON_ID = "story-regular"
private const val STORY_FAVORITE_ICON_ID = "story-favorite"

const val GEO_JSON_OPTIONS_TOLERANCE = 0.4f

private const val LOCATION_ELEVATION = 5f
private const val LOCATION_ACCURACY_ALPHA = 0.3f

/**
 * The color tints the puck and fills the accuracy circle, which is drawn at 0.3 alpha so the map
 * shows through. The stale state is enabled.
 */
fun buildLocationComponentOptions(context: Context): LocationComponentOptions {
    val locationComponentColor = getColor(context, R.color.my_location_marker_color)

    return LocationComponentOptions.builder(context)
        .elevation(LOCATION_ELEVATION)
        .enableStaleState(true)
        .foregroundTintColor(locationComponentColor)
        .accuracyColor(locationComponentColor)
        .accuracyAlpha(LOCATION_ACCURACY_ALPHA)
        .build()
}

/**
 * Each ID here must get the same drawable that markerImageResFor returns for the same flags, or
 * map symbols and resource-based icons will differ.
 */
fun initMapStyle(context: Context, mapStyle: Style) {
    mapStyle.addImage(POST_REGULAR_ICON_ID, getBitmap(context, R.drawable.ic_circle_blue))
    mapStyle.addImage(POST_FAVORITE_ICON_ID, getBitmap(context, R.drawable.ic_star_blue))
    mapStyle.addImage(STORY_REGULAR_ICON_ID, getBitmap(context, R.drawable.ic_circle_orange))
    mapStyle.addImage(STORY_FAVORITE_ICON_ID, getBitmap(context, R.drawable.ic_star_orange))
    mapStyle.addImage(SELECTED_PLACE_ICON_ID, getBitmap(context, R.drawable.ic_location_blue))
}

/**
 * The icon is centered on the coordinate, not anchored at its bottom edge. By default the opacity
 * is fully opaque.
 */
fun symbolOptions(
    locationOnMap: LatLng,
    markerImage: String,
    markerOpacity: Float = MARKER_ICON_OPACITY
): SymbolOptions {
    return SymbolOptions()
        .withLatLng(locationOnMap)
        .withIconImage(markerImage)
        .withIconOpacity(markerOpacity)
        .withIconAnchor(Property.ICON_ANCHOR_CENTER)
}

fun toMapSymbol(postGeoInfo: PostGeoInfo): SymbolOptions {
    return symbolOptions(postGeoInfo.location.toMapLocation(), markerImageFor(postGeoInfo))
}

/**
 * Both overloads use the selected-place icon instead of a post icon, so a picked location looks
 * different from posts.
 */
fun LatLng.toMapSymbol() = symbolOptions(this, SELECTED_PLACE_ICON_ID)
fun Coordinates.toMapSymbol() = symbolOptions(LatLng(latitude, longitude), SELECTED_PLACE_ICON_ID)

private fun markerImageFor(postGeoInfo: PostGeoInfo): String {
    return markerImageFor(postGeoInfo.isStory, postGeoInfo.isFavorite)
}

fun markerImageResFor(postGeoInfo: PostGeoInfo): Int {
    // Story status sets the color (orange rather than blue), and favorite status sets the shape
    // (star rather than circle). For example, a non-story favorite gets the blue star.
    return when {
        postGeoInfo.isStory && postGeoInfo.isFavorite -> R.drawable.ic_star_orange
        postGeoInfo.isStory -> R.drawable.ic_circle_orange
        postGeoInfo.isFavorite -> R.drawable.ic_star_blue
        else -> R.drawable.ic_circle_blue
    }
}

/**
 * This uses the same branch order as markerImageResFor. If one changes without the other, IDs and
 * drawables stop matching.
 */
fun markerImageFor(postIsStory: Boolean, postAuthorIsFavorite: Boolean): String {
    return when {
        postIsStory && postAuthorIsFavorite -> STORY_FAVORITE_ICON_ID
        postIsStory -> STORY_REGULAR_ICON_ID
        postAuthorIsFavorite -> POST_FAVORITE_ICON_ID
        else -> POST_REGULAR_ICON_ID
    }
}
