/*
 * Holds parameters for searching posts inside a map bounding box, filtered by post type, owner or
 * user group, with sort and limit defaults.
 */
package com.gartatro.android.app.common_models.searchposts

import com.mapbox.mapboxsdk.geometry.LatLngBounds

data class LocationPostsSearchQuery(
    val boundingBox: LatLngBounds,
    val postType: PostType = PostType.REGULAR,
    val sort: SortType = DEFAULT_SEARCH_RESULT_SORT,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
    val ownerKey: String? = null,
    val userGroup: String? = null
) {

    /**
     * Joins corners in the order northwest latitude, longitude, southeast latitude, longitude,
     * e.g. bounds north 10, west 20, south 5, east 30 give "10.0,20.0,5.0,30.0".
     */
    val coordinatesString: String
        get() = boundingBox.northWest.latitude.toString() + "," +
                boundingBox.northWest.longitude.toString() + "," +
                boundingBox.southEast.latitude.toString() + "," +
                boundingBox.southEast.longitude.toString()
}
