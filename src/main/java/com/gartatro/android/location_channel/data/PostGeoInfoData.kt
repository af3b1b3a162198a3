package com.gartatro.android.location_channel.data

import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.map.utils.markerImageFor
import com.gartatro.android.map.utils.symbolOptions

/**
 * Model to provide Post view data.
 * */
data class PostGeoInfoData(
    val key: String,
    val type: PostType,
    val isFavorite: Boolean,
    val location: GeoLocation
) {

    /**
     * @return `true` if this post is a story. `false` otherwise
     * */
    private fun isStory() = type == PostType.STORY

    /**
     * @return [SymbolOptions] focused to adding new symbol into loaded style
     * */
    fun toMapSymbol(): SymbolOptions {
        // The marker image depends on both the story type and the favorite flag.
        val image = markerImageFor(isStory(), isFavorite)
        // Location is converted to map coordinates on every call; nothing is cached.
        return symbolOptions(location.toMapLocation(), image)
    }
}
